/* Stand-in for the 2D engine's render surface view (outside code that can't be had): an Android View that takes the touches and can describe, as text, the frame it would draw; nothing is rendered. */
package org.andengine.opengl.e;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Render surface. It is sized to the camera's aspect ratio by the resolution policy, turns
 * MotionEvents into touch events in camera-screen coordinates (view pixels mapped onto the camera's
 * 800 x 480; unchanged while the view has no size) and hands them to the engine. {@link #describe()}
 * gives the frame it would draw.
 */
public class i extends View {

    private org.andengine.Engine engine;

    /**
     * A plain View that draws nothing; the engine's surface is a GLSurfaceView drawing with
     * OpenGL.
     */
    public i(Context context) {
        super(context);
    }

    /** Binds the engine that renders here; the second argument is the activity. */
    public void a(org.andengine.Engine engine, Context context) {
        // The activity is ignored here; the engine's surface calls it back as renderer listener
        // when the GL surface is created or changed.
        this.engine = engine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (engine == null || engine.getEngineOptions().getResolutionPolicy() == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int[] size = engine.getEngineOptions().getResolutionPolicy().measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    /**
     * Each pointer the MotionEvent is about becomes one touch event: the acting pointer for down/up
     * (a second finger down or up counts as down or up), every pointer for move, all for cancel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (engine == null) return false;
        int masked = motionEvent.getActionMasked();
        int action;
        switch (masked) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                action = MotionEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                action = MotionEvent.ACTION_UP;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                action = masked;
                break;
            default:
                return false;
        }
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
            for (int index = 0; index < motionEvent.getPointerCount(); index++) {
                dispatch(action, motionEvent, index);
            }
        } else {
            dispatch(action, motionEvent, motionEvent.getActionIndex());
        }
        // The surface keeps the gesture whether or not the game took this event.
        return true;
    }

    private void dispatch(int action, MotionEvent motionEvent, int index) {
        float x = motionEvent.getX(index), y = motionEvent.getY(index);
        org.andengine.b.a.c camera = engine.getCamera();
        if (getWidth() > 0 && getHeight() > 0) {
            x = x * camera.getWidth() / getWidth();
            y = y * camera.getHeight() / getHeight();
        }
        engine.onTouchEvent(action, x, y, motionEvent.getPointerId(index), motionEvent);
    }

    /**
     * The frame as text: the camera, the current scene (with its child scene) and the HUD, one line
     * per visible entity with kind, position, size and asset or text.
     */
    public String describe() {
        StringBuilder out = new StringBuilder();
        if (engine == null) return "no engine\n";
        org.andengine.b.a.c camera = engine.getCamera();
        out.append("camera: centre ").append(camera.k()).append(", ").append(camera.l())
                .append(" zoom ").append(camera.q()).append('\n');
        out.append("scene:\n");
        if (engine.getScene() != null) engine.getScene().describe(out, "  ");
        org.andengine.b.a.a.a hud = camera.getHUD();
        out.append("hud:\n");
        if (hud != null && hud.isVisible()) hud.describe(out, "  ");
        return out.toString();
    }
}
