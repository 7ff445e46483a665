/* Stand-in for the 2D engine's text (outside code that can't be had): a string in a font, sized by the font; nothing is drawn. */
package org.andengine.c.g;

/**
 * A text. Its size follows the string: the widest line by the font's line height times the lines.
 * The capacity (the longest string it is meant to take) only sizes the buffer on a device.
 */
public class b_2 extends org.andengine.c.Entity implements org.andengine.c.d.d {

    private final org.andengine.opengl.a.a_2 font;
    private String text;

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, String text,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        this(x, y, font, text, text.length(), vertexBufferObjectManager);
    }

    public b_2(float x, float y, org.andengine.opengl.a.a_2 font, String text, int capacity,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, 0, 0);
        this.font = font;
        a(text);
    }

    /** Sets the text. */
    public void a(String text) {
        // Unlike AndEngine, which throws when the text exceeds the capacity, this stub does not
        // check it.
        this.text = text;
        setSize(font.getTextWidth(text), font.getLineHeight() * text.split("\n", -1).length);
    }

    @Override
    protected String kind() {
        return "text";
    }

    @Override
    protected String details() {
        return " text=\"" + text.replace("\n", "\\n") + "\"";
    }
}
