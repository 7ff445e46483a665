/* Stand-in for the 2D engine's SVG texture region factory (outside code that can't be had): opens the SVG asset; the image is not rasterised. */
package org.andengine.d.b.c.a.a.a;

import java.io.IOException;

import android.content.Context;

import org.andengine.opengl.c.c.TextureRegion;

/**
 * Makes regions from SVG assets under the base path given with {@link #a(String)}, at the size the
 * caller asks. The asset is opened through the Context's AssetManager, so a missing one fails here.
 */
public class a_2 {

    private static String basePath = "";

    private a_2() {
    }

    /** Sets the asset folder, e.g. "gfx/svg/". */
    public static void a(String path) {
        basePath = path;
    }

    /** Adds the image, width x height pixels, to a buildable atlas. */
    public static org.andengine.opengl.c.c.a a(org.andengine.opengl.c.a.a.c atlas, Context context,
            String name, int width, int height) {
        TextureRegion region = new TextureRegion(open(context, name), width, height);
        atlas.add(region);
        return region;
    }

    /** Adds the image, width x height pixels, to a buildable atlas as columns x rows tiles. */
    public static org.andengine.opengl.c.c.f a(org.andengine.opengl.c.a.a.c atlas, Context context,
            String name, int width, int height, int columns, int rows) {
        org.andengine.opengl.c.c.f region =
                new org.andengine.opengl.c.c.f(open(context, name), width, height, columns, rows);
        atlas.add(region);
        return region;
    }

    private static String open(Context context, String name) {
        String path = basePath + name;
        try {
            // Only checks that the asset opens; AndEngine's SVG extension also renders the image
            // into the atlas at the given size.
            context.getAssets().open(path).close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading SVG asset " + path, e);
        }
        return name;
    }
}
