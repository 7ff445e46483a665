/* Stand-in for the 2D engine's scroll detector listener (outside code that can't be had). */
package org.andengine.input.a.b;

/**
 * Scroll listener: started, scrolled and finished, each with the pointer id and the finger's delta
 * since the last event in camera-screen units.
 */
public interface g {

    public void a(f detector, int pointerId, float distanceX, float distanceY);

    public void b(f detector, int pointerId, float distanceX, float distanceY);

    public void c(f detector, int pointerId, float distanceX, float distanceY);
}
