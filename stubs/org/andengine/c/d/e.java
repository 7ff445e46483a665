/* Stand-in for the 2D engine's scene (outside code that can't be had): children, touch areas, update handlers, a child scene and a background; nothing is drawn. */
package org.andengine.c.d;

import java.util.ArrayList;
import java.util.List;

/**
 * A scene: the root layer entities are attached to. Each update runs its update handlers (timers,
 * physics worlds, the game's handlers), its background, its entities and its child scene; a child
 * scene shown with modal update runs alone. Touches go to the child scene first (a modal-touch
 * child takes them all), then to the touch areas from the last registered down, then to the touch
 * listener.
 * Handlers, areas and children may be added or removed from inside any callback.
 */
public class e extends org.andengine.c.Entity {

    private final List<org.andengine.b.b.d> updateHandlers = new ArrayList<>();
    private final List<d> touchAreas = new ArrayList<>();
    private org.andengine.c.d.a.Background background;
    private c touchListener;
    private e childScene;
    private e parentScene;
    private boolean childModalDraw;
    private boolean childModalUpdate;
    private boolean childModalTouch;

    public e() {
    }

    /** Registers an update handler. */
    public void a(org.andengine.b.b.d handler) {
        updateHandlers.add(handler);
    }

    /** Unregisters an update handler. */
    public void b(org.andengine.b.b.d handler) {
        updateHandlers.remove(handler);
    }

    public void a(org.andengine.c.d.a.Background background) {
        this.background = background;
    }

    /** Sets the touch listener. */
    public void a(c listener) {
        touchListener = listener;
    }

    /** Registers a touch area. */
    public void a(d area) {
        touchAreas.add(area);
    }

    /** Unregisters a touch area. */
    public void b(d area) {
        touchAreas.removeIf(registered -> registered == area);
    }

    /** Shows a child scene on top of this one. */
    public void a(e child, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        G();
        childScene = child;
        child.parentScene = this;
        childModalDraw = modalDraw;
        childModalUpdate = modalUpdate;
        childModalTouch = modalTouch;
    }

    /** Whether a child scene is shown. */
    public boolean E() {
        return childScene != null;
    }

    /** Closes the child scene. */
    public void G() {
        if (childScene != null) {
            childScene.parentScene = null;
            childScene = null;
        }
    }

    /** Closes this scene when it is shown as a child scene. */
    public void H() {
        if (parentScene != null) {
            parentScene.G();
        }
    }

    /** Re-sorts the children by z-index. */
    public void t() {
        sortChildren();
    }

    @Override
    protected boolean isLayer() {
        return true;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        e child = childScene;
        if (child != null && childModalUpdate) {
            child.onUpdate(secondsElapsed);
            return;
        }
        for (org.andengine.b.b.d handler : new ArrayList<>(updateHandlers)) {
            if (updateHandlers.contains(handler)) {
                handler.a(secondsElapsed);
            }
        }
        if (background != null) {
            background.onUpdate(secondsElapsed);
        }
        super.onUpdate(secondsElapsed);
        if (child != null && child == childScene) {
            child.onUpdate(secondsElapsed);
        }
    }

    /** Dispatches a touch given in this scene's coordinates; returns whether it was consumed. */
    public boolean onSceneTouchEvent(org.andengine.input.a.a_2 event) {
        e child = childScene;
        if (child != null) {
            boolean consumed = child.onSceneTouchEvent(event);
            if (consumed || childModalTouch) {
                return true;
            }
        }
        List<d> areas = new ArrayList<>(touchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            org.andengine.c.Entity entity = (org.andengine.c.Entity) areas.get(i);
            if (touchAreas.contains(entity) && entity.isShown()
                    && entity.contains(event.b(), event.c())) {
                float[] local = entity.toLocal(event.b(), event.c());
                if (areas.get(i).a(event, local[0], local[1])) {
                    return true;
                }
            }
        }
        return touchListener != null && touchListener.a(this, event);
    }

    /** Writes the scene, its background, its entities and its child scene. */
    @Override
    public void describe(StringBuilder out, String indent) {
        if (!isVisible()) {
            return;
        }
        out.append(indent).append(kind()).append(details()).append('\n');
        if (childScene == null || !childModalDraw) {
            if (background != null) {
                background.describe(out, indent + "  ");
            }
            describeChildren(out, indent + "  ");
        }
        if (childScene != null) {
            out.append(indent).append("  child scene:\n");
            childScene.describe(out, indent + "    ");
        }
    }

    @Override
    protected String kind() {
        return "scene";
    }
}
