/* Stand-in for the 2D engine's music factory (outside code that can't be had): opens the music asset; nothing is decoded. */
package org.andengine.a.b;

import java.io.IOException;

import android.content.Context;

/**
 * Loads music from assets under the base path given with {@link #a(String)}.
 */
public class b {

    private static String basePath = "";

    private b() {
    }

    /** Sets the asset folder, e.g. "mfx/ogg/". */
    public static void a(String path) {
        basePath = path;
    }

    /** Opens the asset, so a missing one throws IOException as on a device. */
    public static a_2 a(org.andengine.a.MusicManager manager, Context context, String name) throws IOException {
        String path = basePath + name;
        context.getAssets().open(path).close();
        return new a_2(path);
    }
}
