package com.draravel.impact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The start command: launches the manifest's launcher activity under Robolectric as Android does, lets the game run
 * for ten seconds of game time and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launcher entry, so the test follows whichever
        // activity the manifest declares.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast requires the launcher to extend com.a.a.a; any other class throws
        // ClassCastException here.
        com.a.a.a game = (com.a.a.a) Robolectric.buildActivity(launcher, intent).setup().get();
        // The same ten seconds of looper time that GameHarness.start waits.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println(game.l.describe());
    }
}
