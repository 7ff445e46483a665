/* Stand-in for the 2D engine's hold detector listener (outside code that can't be had). */
package org.andengine.input.a.b;

/**
 * Hold listener: hold started (pointer, x, y), held (with the milliseconds held) and finished.
 * Positions are those of the touch events the detector was fed.
 */
public interface c {

    public void a(b detector, int pointerId, float x, float y);

    public void a(b detector, long holdMillis, int pointerId, float x, float y);

    public void b(b detector, long holdMillis, int pointerId, float x, float y);
}
