/* Stand-in for the 2D engine's parallax background (outside code that can't be had): its layers and the offset the game scrolls it by; nothing is drawn. */
package org.andengine.c.d.a;

/**
 * The game's parallax background: a colour, layers that can be added and removed, and the
 * offset the game sets as the camera moves. The static switch tells which axis the last scroll
 * followed (true: horizontal).
 */
public class c extends Background {

    private static boolean horizontal;
    private final float rate;
    private final boolean flag;
    private float offsetX;
    private float offsetY;

    public c(float red, float green, float blue, float rate, boolean flag) {
        super(red, green, blue);
        this.rate = rate;
        this.flag = flag;
    }

    /** Sets the axis the scroll follows (true: horizontal). */
    public static void a(boolean horizontal) {
        c.horizontal = horizontal;
    }

    /** Adds a layer. */
    public void a(e layer) {
        layers.add(layer);
    }

    /** Removes a layer. */
    public void b(e layer) {
        layers.remove(layer);
    }

    /** Sets the offset the layers scroll by. */
    public void a(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    protected String details() {
        return " parallax offset=" + offsetX + "," + offsetY + " axis="
                + (horizontal ? "horizontal" : "vertical") + " rate=" + rate + " flag=" + flag;
    }
}
