/* Stand-in for the 2D engine's plain bitmap texture atlas (outside code that can't be had): images are placed at the x, y the caller gives. */
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.c.c.TextureRegion;

/**
 * Plain atlas: each image goes where the caller puts it.
 */
public class a_2 extends TextureAtlas {

    public a_2(org.andengine.opengl.TextureManager manager, int width, int height,
            org.andengine.opengl.c.f options) {
        super(manager, width, height, options);
    }

    /** Places the image at x, y; it must lie inside the atlas. */
    void add(TextureRegion region, int x, int y) {
        if (x < 0 || y < 0 || x + region.getImageWidth() > getWidth()
                || y + region.getImageHeight() > getHeight()) {
            throw new IllegalArgumentException(region.getAssetName() + " (" + region.getImageWidth()
                    + "x" + region.getImageHeight() + ") at " + x + "," + y + " does not fit the "
                    + getWidth() + "x" + getHeight() + " atlas");
        }
        sources.add(region);
        show(region, x, y);
    }
}
