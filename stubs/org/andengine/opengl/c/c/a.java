/* Stand-in for the 2D engine's texture region subtype (outside code that can't be had): the element type of the game's region arrays. */
package org.andengine.opengl.c.c;

/**
 * Texture region as the factories return it.
 */
public interface a extends b {
}
