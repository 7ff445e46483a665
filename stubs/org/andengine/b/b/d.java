/* Stand-in for the 2D engine's update handler interface (outside code that can't be had). */
package org.andengine.b.b;

/**
 * Runs on every update of the scene or engine it is registered with.
 */
public interface d {

    /** Called every frame with the seconds of game time that passed. */
    void a(float secondsElapsed);

    /** Resets the handler. */
    void a();
}
