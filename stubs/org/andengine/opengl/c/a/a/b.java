/* Stand-in for the 2D engine's bitmap texture region factory (outside code that can't be had): opens the PNG asset and reads its size; nothing is decoded or drawn. */
package org.andengine.opengl.c.a.a;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

import org.andengine.opengl.c.c.TextureRegion;

/**
 * Makes regions from PNG assets under the base path given with {@link #a(String)}. The asset is
 * opened through the Context's AssetManager, so a missing or broken image fails here as it would on
 * a device; the size comes from the PNG header.
 */
public class b {

    private static String basePath = "";

    private b() {
    }

    /** Sets the asset folder, e.g. "gfx/png/". */
    public static void a(String path) {
        basePath = path;
    }

    /** Adds the image to a buildable atlas; it gets its place when the atlas is built. */
    public static org.andengine.opengl.c.c.a a(c atlas, Context context, String name) {
        int[] size = readSize(context, name);
        TextureRegion region = new TextureRegion(name, size[0], size[1]);
        atlas.add(region);
        return region;
    }

    /** Places the image in a plain atlas at x, y. */
    public static org.andengine.opengl.c.c.a a(a_2 atlas, Context context, String name, int x, int y) {
        int[] size = readSize(context, name);
        TextureRegion region = new TextureRegion(name, size[0], size[1]);
        atlas.add(region, x, y);
        return region;
    }

    /** Adds the image to a buildable atlas as columns x rows tiles. */
    public static org.andengine.opengl.c.c.f a(c atlas, Context context, String name, int columns, int rows) {
        int[] size = readSize(context, name);
        org.andengine.opengl.c.c.f region = new org.andengine.opengl.c.c.f(name, size[0], size[1], columns, rows);
        atlas.add(region);
        return region;
    }

    /** Width and height from the PNG header (signature, then the IHDR chunk). */
    private static int[] readSize(Context context, String name) {
        String path = basePath + name;
        try (InputStream in = context.getAssets().open(path)) {
            DataInputStream data = new DataInputStream(in);
            byte[] head = new byte[16];
            data.readFully(head);
            // Only PNG is accepted here; the engine reads the size through Android's
            // BitmapFactory, which also takes JPEG and other formats.
            if ((head[0] & 0xff) != 0x89 || head[1] != 'P' || head[2] != 'N' || head[3] != 'G'
                    || head[12] != 'I' || head[13] != 'H' || head[14] != 'D' || head[15] != 'R') {
                throw new IllegalArgumentException("Not a PNG image: " + path);
            }
            return new int[] {data.readInt(), data.readInt()};
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading bitmap asset " + path, e);
        }
    }
}
