/* Stand-in for the 2D engine's texture region type (outside code that can't be had): the region every sprite is built from. */
package org.andengine.opengl.c.c;

/**
 * A texture region: an image placed in an atlas.
 */
public interface b {

    /** Width in pixels (of one tile for a tiled region). */
    float b();

    /** Height in pixels (of one tile for a tiled region). */
    float c();

    /** Asset name of the image the region shows now, e.g. "splashscreen1.png". */
    String getAssetName();
}
