/* Stand-in for the 2D engine's debug log (outside code that can't be had). */
package org.andengine.f.e;

import android.util.Log;

/**
 * Logs errors.
 */
public class a {

    private a() {
    }

    public static void a(Throwable error) {
        Log.e("Engine", String.valueOf(error), error);
    }
}
