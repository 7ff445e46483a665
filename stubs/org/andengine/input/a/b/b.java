/* Stand-in for the 2D engine's hold (long press) detector (outside code that can't be had). */
package org.andengine.input.a.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Hold detector: a finger that goes down and stays within the tolerance (camera-screen units) of
 * its down point for the trigger time starts a hold. Since a still finger sends no events, the hold
 * is checked both on later events and by a check posted on the main looper for the trigger time.
 * While held, moves report the hold and the finger going up finishes it. A detector that is
 * disabled when the trigger time comes does not start a hold for that touch.
 */
public class b {

    private final long triggerMillis;
    private final float tolerance;
    private final c listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean enabled = true;
    private int pointerId = -1;
    private long downTime;
    private float downX, downY, lastX, lastY;
    private boolean holding, spent;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkHold();
        }
    };

    public b(long triggerMillis, float tolerance, c listener) {
        this.triggerMillis = triggerMillis;
        this.tolerance = tolerance;
        this.listener = listener;
    }

    /** Enables or disables. */
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    /** Feeds a touch event. */
    public void b(org.andengine.input.a.a_2 event) {
        switch (event.e()) {
            case 0: // down
                if (pointerId != -1) return;
                pointerId = event.getPointerId();
                downTime = SystemClock.uptimeMillis();
                downX = event.getScreenX();
                downY = event.getScreenY();
                lastX = event.b();
                lastY = event.c();
                holding = false;
                spent = false;
                handler.removeCallbacks(check);
                handler.postDelayed(check, triggerMillis);
                return;
            case 2: // move
                if (event.getPointerId() != pointerId) return;
                lastX = event.b();
                lastY = event.c();
                if (!holding && (Math.abs(event.getScreenX() - downX) > tolerance
                        || Math.abs(event.getScreenY() - downY) > tolerance)) {
                    spent = true;
                }
                checkHold();
                if (holding && enabled) listener.a(this, heldMillis(), pointerId, lastX, lastY);
                return;
            case 1: // up
            case 3: // cancel
                if (event.getPointerId() != pointerId) return;
                lastX = event.b();
                lastY = event.c();
                checkHold();
                int id = pointerId;
                pointerId = -1;
                handler.removeCallbacks(check);
                if (holding && enabled) listener.b(this, heldMillis(), id, lastX, lastY);
                holding = false;
                return;
            default:
                return;
        }
    }

    private long heldMillis() {
        return SystemClock.uptimeMillis() - downTime;
    }

    private void checkHold() {
        if (pointerId == -1 || holding || spent || heldMillis() < triggerMillis) return;
        if (!enabled) {
            spent = true;
            return;
        }
        holding = true;
        listener.a(this, pointerId, lastX, lastY);
    }
}
