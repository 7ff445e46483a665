/* Stand-in for the 2D engine's rectangle shape (outside code that can't be had): a plain coloured rectangle; nothing is drawn. */
package org.andengine.c.c;

/**
 * A plain rectangle (walls).
 */
public class a_2 extends org.andengine.c.Entity implements org.andengine.c.e.a {

    public a_2(float x, float y, float width, float height,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height);
    }

    @Override
    protected String kind() {
        return "rectangle";
    }

    @Override
    protected String details() {
        return " colour=" + s();
    }
}
