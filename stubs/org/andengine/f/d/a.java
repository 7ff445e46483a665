/* Stand-in for the 2D engine's colour (outside code that can't be had). */
package org.andengine.f.d;

import java.util.Locale;

/**
 * A colour: red, green, blue and alpha, each 0..1.
 */
public class a {

    /** White. */
    public static final a a = new a(1, 1, 1);
    /** Black. */
    public static final a b_3 = new a(0, 0, 0);

    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    public a(float red, float green, float blue) {
        this(red, green, blue, 1);
    }

    public a(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /** Red. */
    public float a() {
        return red;
    }

    /** Green. */
    public float b() {
        return green;
    }

    /** Blue. */
    public float c() {
        return blue;
    }

    public float getAlpha() {
        return alpha;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "(%.2f, %.2f, %.2f, %.2f)", red, green, blue, alpha);
    }
}
