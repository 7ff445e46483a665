/* Stand-in for the 2D engine's menu scene (outside code that can't be had): a scene of items, shown as a child scene, that reports clicks; nothing is drawn. */
package org.andengine.c.d.b;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu scene bound to the camera: its items are laid out on the screen by {@link #J()}, and a
 * touch released on an item is reported to the click listener with that item. Touches are taken
 * in screen coordinates, so the menu stays put while the camera scrolls and zooms.
 */
public class a_2 extends org.andengine.c.d.e {

    private final org.andengine.b.a.c camera;
    private final List<org.andengine.c.d.b.b.b> items = new ArrayList<>();
    private org.andengine.c.d.b.a.a layout;
    private b_2 listener;
    private boolean backgroundEnabled = true;

    public a_2(org.andengine.b.a.c camera) {
        this.camera = camera;
    }

    /** Sets how the items are laid out. */
    public void a(org.andengine.c.d.b.a.a layout) {
        this.layout = layout;
    }

    /** Adds an item. */
    public void a(org.andengine.c.d.b.b.b item) {
        items.add(item);
        b((org.andengine.c.c_2) item);
    }

    /** Sets the click listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Turns drawing of the menu's own background on or off. */
    public void d(boolean enabled) {
        backgroundEnabled = enabled;
    }

    /** Lays the items out. */
    public void J() {
        if (layout != null) {
            layout.layout(items, camera.getWidth(), camera.getHeight());
        }
    }

    /** Resets the menu after it was closed: the items go back to their places. */
    public void a() {
        J();
    }

    @Override
    public boolean onSceneTouchEvent(org.andengine.input.a.a_2 event) {
        org.andengine.input.a.a_2 screenEvent = new org.andengine.input.a.a_2(event.e(),
                event.getScreenX(), event.getScreenY(), event.getPointerId(), event.getScreenX(),
                event.getScreenY(), event.getMotionEvent());
        for (org.andengine.c.d.b.b.b item : new ArrayList<>(items)) {
            if (item.isShown() && item.contains(screenEvent.b(), screenEvent.c())) {
                if (screenEvent.g() && listener != null) {
                    float[] local = item.toLocal(screenEvent.b(), screenEvent.c());
                    listener.a(this, item, local[0], local[1]);
                }
                return true;
            }
        }
        return super.onSceneTouchEvent(screenEvent);
    }

    @Override
    protected String kind() {
        return "menu scene";
    }

    @Override
    protected String details() {
        return backgroundEnabled ? "" : " (own background off)";
    }
}
