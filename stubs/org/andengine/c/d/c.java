/* Stand-in for the 2D engine's scene touch listener (outside code that can't be had). */
package org.andengine.c.d;

/**
 * Gets the touches of a scene that no child scene and no touch area consumed.
 */
public interface c {

    boolean a(e scene, org.andengine.input.a.a_2 event);
}
