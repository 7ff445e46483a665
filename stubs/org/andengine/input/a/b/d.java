/* Stand-in for the 2D engine's pinch zoom detector (outside code that can't be had). */
package org.andengine.input.a.b;

import android.view.MotionEvent;

/**
 * Pinch zoom detector: reads the first two pointers of the events' MotionEvent. A second finger
 * going down starts the pinch; moves report the finger distance divided by the distance at the
 * start; one of the two fingers going up (or the gesture ending) finishes it.
 */
public class d {

    private final e listener;
    private boolean pinching;
    private int firstId, secondId;
    private float startDistance, zoomFactor = 1f;

    public d(e listener) {
        this.listener = listener;
    }

    /** A pinch is in progress. */
    public boolean b() {
        return pinching;
    }

    /** Feeds a touch event. */
    public void b(org.andengine.input.a.a_2 event) {
        MotionEvent motionEvent = event.getMotionEvent();
        if (motionEvent == null) return;
        int action = motionEvent.getActionMasked();
        if (!pinching) {
            if (action == MotionEvent.ACTION_POINTER_DOWN && motionEvent.getPointerCount() >= 2) {
                firstId = motionEvent.getPointerId(0);
                secondId = motionEvent.getPointerId(1);
                startDistance = Math.max(1f, distance(motionEvent));
                zoomFactor = 1f;
                pinching = true;
                listener.a(this, event);
            }
            return;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            if (motionEvent.findPointerIndex(firstId) < 0 || motionEvent.findPointerIndex(secondId) < 0) return;
            zoomFactor = distance(motionEvent) / startDistance;
            listener.a(this, event, zoomFactor);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || (action == MotionEvent.ACTION_POINTER_UP && isPinchPointer(motionEvent.getPointerId(motionEvent.getActionIndex())))) {
            pinching = false;
            listener.b(this, event, zoomFactor);
        }
    }

    private boolean isPinchPointer(int id) {
        return id == firstId || id == secondId;
    }

    private float distance(MotionEvent motionEvent) {
        int first = motionEvent.findPointerIndex(firstId), second = motionEvent.findPointerIndex(secondId);
        float dx = motionEvent.getX(first) - motionEvent.getX(second);
        float dy = motionEvent.getY(first) - motionEvent.getY(second);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
