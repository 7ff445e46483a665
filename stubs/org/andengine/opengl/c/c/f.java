/* Stand-in for the 2D engine's tiled texture region (outside code that can't be had): an image cut into columns x rows tiles. */
package org.andengine.opengl.c.c;

/**
 * A tiled region; {@link #b()} and {@link #c()} give the size of one tile.
 */
public class f extends TextureRegion implements c {

    private final int tileCount;

    public f(String assetName, int imageWidth, int imageHeight, int columns, int rows) {
        super(assetName, imageWidth, imageHeight, (float) imageWidth / columns, (float) imageHeight / rows);
        this.tileCount = columns * rows;
    }

    @Override
    public int getTileCount() {
        return tileCount;
    }
}
