/* Stand-in for the 2D engine's scroll detector (outside code that can't be had). */
package org.andengine.input.a.b;

/**
 * Scroll detector with a trigger distance in camera-screen units (10 when none is given).
 */
public class h extends f {

    /** Trigger distance of the one-argument constructor. */
    public static final float DEFAULT_TRIGGER_DISTANCE = 10f;

    public h(float triggerDistance, g listener) {
        super(triggerDistance, listener);
    }

    public h(g listener) {
        this(DEFAULT_TRIGGER_DISTANCE, listener);
    }
}
