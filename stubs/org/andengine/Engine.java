/* Stand-in for the 2D engine's engine (outside code that can't be had): the frame loop, the current scene, the camera, the update handlers, the queued tasks and the vibrator; nothing is drawn. */
package org.andengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine of {@code com.a.a.a} (its field {@code k}). Its frame loop runs on the main looper: a
 * Handler posts the next frame every 16 ms and each frame advances the game by 1/60 s, so idling the
 * looper under Robolectric advances game time. Each frame runs, in this order, the tasks queued with
 * the activity's {@code a(Runnable)}, the engine's update handlers, the current scene's
 * {@code onUpdate} and the camera HUD's {@code onUpdate}.
 */
public class Engine {

    /** Milliseconds between two posted frames. */
    public static final long FRAME_MILLIS = 16L;
    /** Game time of one frame, in seconds. */
    public static final float FRAME_SECONDS = 1f / 60f;

    private final org.andengine.b.c.b options;
    private final org.andengine.b.a.c camera;
    private final List<org.andengine.b.b.d> updateHandlers = new ArrayList<org.andengine.b.b.d>();
    private final List<Runnable> tasks = new ArrayList<Runnable>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private org.andengine.c.d.e scene;
    private Vibrator vibrator;
    private boolean running;

    /**
     * Each frame runs on the main looper and passes a fixed 1/60 s. AndEngine's engine runs its
     * own update thread and passes the measured elapsed time.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // The next frame is posted first, so a frame that throws does not end the loop.
            handler.postDelayed(this, FRAME_MILLIS);
            onUpdate(FRAME_SECONDS);
        }
    };

    public Engine(org.andengine.b.c.b options) {
        this.options = options;
        this.camera = options.getCamera();
    }

    public org.andengine.b.c.b getEngineOptions() {
        return options;
    }

    public org.andengine.b.a.c getCamera() {
        return camera;
    }

    public void setScene(org.andengine.c.d.e scene) {
        this.scene = scene;
    }

    public org.andengine.c.d.e getScene() {
        return scene;
    }

    /** Registers an update handler (timers too) that runs every frame. */
    public void a(org.andengine.b.b.d updateHandler) {
        updateHandlers.add(updateHandler);
    }

    /** Enables the vibrator; called with the activity. */
    public void a(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /** Vibrates for the given milliseconds once the vibrator is enabled. */
    public void b(long milliseconds) {
        if (vibrator != null) vibrator.vibrate(milliseconds);
    }

    /** Queues a task for the start of the next frame. */
    public void runOnUpdateThread(Runnable task) {
        synchronized (tasks) {
            tasks.add(task);
        }
    }

    public void start() {
        if (running) return;
        running = true;
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    /**
     * One frame: the tasks queued before it (tasks they queue wait for the next frame), the engine's
     * update handlers, the scene and the HUD.
     */
    public void onUpdate(float secondsElapsed) {
        List<Runnable> due;
        synchronized (tasks) {
            due = new ArrayList<Runnable>(tasks);
            tasks.clear();
        }
        for (Runnable task : due) task.run();
        for (org.andengine.b.b.d updateHandler : new ArrayList<org.andengine.b.b.d>(updateHandlers)) {
            updateHandler.a(secondsElapsed);
        }
        // Nothing is drawn here; AndEngine's engine also renders each frame.
        if (scene != null) scene.onUpdate(secondsElapsed);
        org.andengine.b.a.a.a hud = camera.getHUD();
        if (hud != null) hud.onUpdate(secondsElapsed);
    }

    /**
     * A touch in camera-screen coordinates (0..800 x 0..480): the HUD gets it first in screen
     * coordinates, then the scene in scene coordinates (through the camera's centre and zoom).
     */
    public boolean onTouchEvent(int action, float screenX, float screenY, int pointerId, MotionEvent motionEvent) {
        org.andengine.b.a.a.a hud = camera.getHUD();
        if (hud != null && hud.isVisible()
                && hud.onSceneTouchEvent(new org.andengine.input.a.a_2(action, screenX, screenY, pointerId,
                        screenX, screenY, motionEvent))) {
            return true;
        }
        if (scene == null) return false;
        return scene.onSceneTouchEvent(new org.andengine.input.a.a_2(action, camera.toSceneX(screenX),
                camera.toSceneY(screenY), pointerId, screenX, screenY, motionEvent));
    }
}
