/* Stand-in for the 2D engine's touch event (outside code that can't be had). */
package org.andengine.input.a;

import android.view.MotionEvent;

/**
 * A touch: the action (MotionEvent's codes: 0 down, 1 up, 2 move, 3 cancel), its position in
 * the coordinates of the layer it was handed to, and its position on the camera's screen
 * (0..800 x 0..480, before scrolling and zoom).
 */
public class a_2 {

    private final int action;
    private final float x;
    private final float y;
    private final int pointerId;
    private final float screenX;
    private final float screenY;
    private final MotionEvent motionEvent;

    public a_2(int action, float x, float y, int pointerId, float screenX, float screenY,
            MotionEvent motionEvent) {
        this.action = action;
        this.x = x;
        this.y = y;
        this.pointerId = pointerId;
        this.screenX = screenX;
        this.screenY = screenY;
        this.motionEvent = motionEvent;
    }

    /** X in the layer's coordinates. */
    public float b() {
        return x;
    }

    /** Y in the layer's coordinates. */
    public float c() {
        return y;
    }

    /** Action code. */
    public int e() {
        return action;
    }

    /** Is a down. */
    public boolean f() {
        return action == MotionEvent.ACTION_DOWN;
    }

    /** Is an up. */
    public boolean g() {
        return action == MotionEvent.ACTION_UP;
    }

    /** Is a cancel. */
    public boolean i() {
        return action == MotionEvent.ACTION_CANCEL;
    }

    public float getScreenX() {
        return screenX;
    }

    public float getScreenY() {
        return screenY;
    }

    public int getPointerId() {
        return pointerId;
    }

    public MotionEvent getMotionEvent() {
        return motionEvent;
    }
}
