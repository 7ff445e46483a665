/* Stand-in for the 2D engine's buildable bitmap texture atlas (outside code that can't be had): images are packed when a builder builds it. */
package org.andengine.opengl.c.a.a;

import java.util.List;

import org.andengine.opengl.c.c.TextureRegion;

/**
 * Buildable atlas: images are added first and get their places when {@link #a} packs them.
 */
public class c extends TextureAtlas {

    public c(org.andengine.opengl.TextureManager manager, int width, int height,
            org.andengine.opengl.c.f options) {
        super(manager, width, height, options);
    }

    public void add(TextureRegion region) {
        sources.add(region);
    }

    /** Packs the images added since the last clear; fails when they do not fit. */
    public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
        List<int[]> places = builder.pack(getWidth(), getHeight(), sources);
        for (int i = 0; i < sources.size(); i++) {
            show(sources.get(i), places.get(i)[0], places.get(i)[1]);
        }
    }
}
