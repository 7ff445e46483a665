/* Stand-in for the 2D engine's touch area interface (outside code that can't be had): what scenes register for touches. */
package org.andengine.c.d;

/**
 * A touch area: registered on a scene, it gets the touches that land on it.
 */
public interface d {

    /**
     * Called with a touch that landed on this area and its position inside the area.
     * Returns true when the touch is consumed; otherwise it passes on.
     */
    boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
