/* Stand-in for the 2D engine's tiled texture region type (outside code that can't be had): the region tiled sprites are built from. */
package org.andengine.opengl.c.c;

/**
 * A region cut into equal tiles.
 */
public interface c extends b {

    int getTileCount();
}
