/* Stand-in for the 2D engine's texture options (outside code that can't be had): the two option sets the game picks for its atlases. */
package org.andengine.opengl.c;

/**
 * Texture options of an atlas. {@link #b} is used for nearly every atlas, {@link #f} for the
 * parallax layers and the gear icons. Nothing is drawn, so they only tell the atlases apart.
 */
public class f {

    public static final f b = new f("b");
    public static final f f = new f("f");

    private final String name;

    private f(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "TextureOptions." + name;
    }
}
