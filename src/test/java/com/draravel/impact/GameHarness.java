package com.draravel.impact;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.draravel.impact.bodies.SaveData;
import com.draravel.impact.main.BaseFrame;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.ObjectOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Runs the game as a user does: launches the manifest's launcher activity, lets game time pass, touches the render
 * surface at screen points of the 800x480 camera and presses keys.
 */
public abstract class GameHarness {
    protected ActivityController<BaseFrame> controller;
    protected BaseFrame frame;

    /** Writes a save file as an earlier run of the game would have left it. */
    protected static void writeSave(SaveData data) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // MODE_PRIVATE replaces any earlier file of that name; the tests call this before start(),
        // so the file is already there at launch.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput("savegame.ser", Context.MODE_PRIVATE))) {
            out.writeObject(data);
        }
    }

    /** Starts the game from the launcher and waits until the level map's intro is over. */
    protected BaseFrame start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, postCreate, resume and visible, as a launch from the home
        // screen does.
        controller = Robolectric.buildActivity(BaseFrame.class, intent).setup();
        frame = controller.get();
        // The harness assumes ten seconds of looper time is enough for the intro to end.
        idle(10);
        return frame;
    }

    protected void idle(double seconds) {
        // Runs every main-looper task due within this time; 0.05 becomes 50 ms.
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
    }

    private float toViewX(float x) {
        // Scales by frame.l's size over 800: at 1600 wide, x=400 becomes 800. A width of 0 leaves
        // the point unscaled.
        return frame.l.getWidth() > 0 ? x * frame.l.getWidth() / 800f : x;
    }

    private float toViewY(float y) {
        return frame.l.getHeight() > 0 ? y * frame.l.getHeight() / 480f : y;
    }

    private void touch(int action, long downTime, float x, float y) {
        // Every event of one gesture shares downTime, so they read as a single gesture.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, toViewX(x), toViewY(y), 0);
        frame.l.dispatchTouchEvent(event);
        // Recycled right after dispatch; the event is not kept past this call.
        event.recycle();
        // Lets the tasks posted by the touch run before the next event.
        idle(0.05);
    }

    /** Taps the screen point (x, y) of the 800x480 camera. */
    protected void tap(float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, downTime, x, y);
        touch(MotionEvent.ACTION_UP, downTime, x, y);
    }

    /** Presses a finger at (x, y), holds it still for the given time and lifts it. */
    protected void press(float x, float y, double seconds) {
        long downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, downTime, x, y);
        idle(seconds);
        touch(MotionEvent.ACTION_UP, downTime, x, y);
    }

    /** Drags a finger from one screen point to another in ten steps. */
    protected void drag(float fromX, float fromY, float toX, float toY) {
        long downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, downTime, fromX, fromY);
        for (int step = 1; step <= 10; step++) {
            // Float interpolation: at step 5, going from 100 to 700 gives 100 + 600 * 5 / 10 =
            // 400.
            touch(MotionEvent.ACTION_MOVE, downTime, fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10);
        }
        touch(MotionEvent.ACTION_UP, downTime, toX, toY);
    }

    protected void key(int keyCode) {
        // A down then an up event, so the key reads as one press and release.
        frame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // Lets the tasks posted by the key run.
        idle(0.1);
    }

    /** What the screen shows, one line for each visible entity. */
    protected String screen() {
        return frame.l.describe();
    }
}
