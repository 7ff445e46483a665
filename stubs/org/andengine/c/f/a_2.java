/* Stand-in for the 2D engine's tiled sprite (outside code that can't be had): a sprite showing one tile of a tiled region; nothing is drawn. */
package org.andengine.c.f;

/**
 * A sprite built from a tiled region; it shows the region's first tile (the game never picks
 * another one: it swaps regions instead).
 */
public class a_2 extends c {

    public a_2(float x, float y, float width, float height, org.andengine.opengl.c.c.c region,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height, region, vertexBufferObjectManager);
    }

    @Override
    protected String kind() {
        return "tiled sprite";
    }

    @Override
    protected String details() {
        org.andengine.opengl.c.c.b region = E();
        return region instanceof org.andengine.opengl.c.c.c
                ? super.details() + " tile=0/" + ((org.andengine.opengl.c.c.c) region).getTileCount()
                : super.details();
    }
}
