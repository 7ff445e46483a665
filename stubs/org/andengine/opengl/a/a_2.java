/* Stand-in for the 2D engine's font (outside code that can't be had): keeps the size texts are measured with; no glyphs are drawn. */
package org.andengine.opengl.a;

import android.graphics.Typeface;

/**
 * A font on its own atlas. {@link #d()} loads it. Texts measure themselves with
 * {@link #getTextWidth(String)} and {@link #getLineHeight()}: nothing is rendered, so every glyph
 * counts as the same width.
 */
public class a_2 {

    /** Width of one glyph, as a share of the font size. */
    private static final float GLYPH_WIDTH = 0.6f;
    /** Height of one line, as a share of the font size. */
    private static final float LINE_HEIGHT = 1.2f;

    private final org.andengine.opengl.FontManager manager;
    private final org.andengine.opengl.c.a.a.a_2 atlas;
    private final float size;

    public a_2(org.andengine.opengl.FontManager manager, org.andengine.opengl.c.a.a.a_2 atlas,
            Typeface typeface, float size, boolean antialias, org.andengine.f.d.a color) {
        // Typeface, antialias and colour are ignored here; AndEngine draws its glyphs with them.
        this.manager = manager;
        this.atlas = atlas;
        this.size = size;
    }

    /** Loads the font and its atlas. */
    public void d() {
        atlas.f();
        manager.load(this);
    }

    /** Width of the widest line of the text. */
    public float getTextWidth(String text) {
        int widest = 0;
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, line.length());
        }
        return widest * size * GLYPH_WIDTH;
    }

    public float getLineHeight() {
        return size * LINE_HEIGHT;
    }
}
