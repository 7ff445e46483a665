/* Stand-in for the 2D engine's scroll detector base (outside code that can't be had). */
package org.andengine.input.a.b;

/**
 * Scroll detector: follows one pointer from its down event and, once it has moved past the trigger
 * distance, reports start, scroll and finish to its listener with the deltas in camera-screen units.
 * Positions are followed while it is disabled too; a disabled detector only reports nothing.
 */
public abstract class f {

    private final float triggerDistance;
    private final g listener;
    private boolean enabled = true;
    private int pointerId = -1;
    private float downX, downY, lastX, lastY;
    private boolean scrolling;

    protected f(float triggerDistance, g listener) {
        this.triggerDistance = triggerDistance;
        this.listener = listener;
    }

    /** Is enabled. */
    public boolean a() {
        return enabled;
    }

    /** Enables or disables. */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** Feeds a touch event. */
    public void b(org.andengine.input.a.a_2 event) {
        float x = event.getScreenX(), y = event.getScreenY();
        switch (event.e()) {
            case 0: // down
                if (pointerId != -1) return;
                pointerId = event.getPointerId();
                downX = lastX = x;
                downY = lastY = y;
                scrolling = false;
                return;
            case 2: // move
                if (event.getPointerId() != pointerId) return;
                float dx = x - lastX, dy = y - lastY;
                lastX = x;
                lastY = y;
                // AndEngine's detectors ignore every event while disabled; this stub still follows
                // the pointer and only withholds reports.
                if (!enabled) return;
                if (scrolling) {
                    listener.b(this, pointerId, dx, dy);
                } else if (Math.abs(x - downX) > triggerDistance || Math.abs(y - downY) > triggerDistance) {
                    scrolling = true;
                    listener.a(this, pointerId, dx, dy);
                }
                return;
            case 1: // up
            case 3: // cancel
                if (event.getPointerId() != pointerId) return;
                int id = pointerId;
                pointerId = -1;
                if (scrolling && enabled) listener.c(this, id, x - lastX, y - lastY);
                scrolling = false;
                return;
            default:
                return;
        }
    }
}
