/* Stand-in for the 2D engine's timer callback (outside code that can't be had). */
package org.andengine.b.b.c;

/**
 * Called when a timer fires, with the timer itself.
 */
public interface a {

    void a(b timer);
}
