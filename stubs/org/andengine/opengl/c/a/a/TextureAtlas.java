/* Stand-in for the 2D engine's texture atlas base (outside code that can't be had): what both atlas kinds share; nothing reaches a GPU. */
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.andengine.opengl.c.c.TextureRegion;

/**
 * An atlas of a fixed size holding images; its texture options only matter for drawing. {@code k()}
 * clears the images added so far; the pixels on each spot stay until another image is placed
 * there, and a region on that spot then shows the new image (sprites keep their region across the
 * change).
 */
public abstract class TextureAtlas {

    private final org.andengine.opengl.TextureManager manager;
    private final int width;
    private final int height;
    /** Images added since the last clear. */
    final List<TextureRegion> sources = new ArrayList<TextureRegion>();
    /** The region last placed on each spot (top-left corner). */
    private final Map<Long, TextureRegion> spots = new HashMap<Long, TextureRegion>();

    TextureAtlas(org.andengine.opengl.TextureManager manager, int width, int height,
            org.andengine.opengl.c.f options) {
        this.manager = manager;
        this.width = width;
        this.height = height;
    }

    /** Loads the atlas. */
    public void f() {
        manager.load(this);
    }

    /** Unloads the atlas. */
    public void g() {
        manager.unload(this);
    }

    /** Clears the images added so far. */
    public void k() {
        sources.clear();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Puts the region's image at x, y; a region already on that spot shows it from now on. */
    void show(TextureRegion region, int x, int y) {
        region.place(x, y);
        TextureRegion previous = spots.put(((long) x << 32) | (y & 0xffffffffL), region);
        if (previous != null) {
            previous.replaceWith(region);
        }
    }
}
