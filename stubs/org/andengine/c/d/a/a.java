/* Stand-in for the 2D engine's menu parallax background (outside code that can't be had): its layers; nothing is drawn. */
package org.andengine.c.d.a;

/**
 * The level map's parallax background: a colour, a rate and layers with their factors. It moves on
 * by itself: each second its value grows by the rate, and each layer is offset by its factor times
 * the value.
 */
public class a extends Background {

    private final float rate;
    private float value;

    public a(float red, float green, float blue, float rate) {
        super(red, green, blue);
        this.rate = rate;
    }

    /** Adds a layer. */
    public void a(h layer) {
        layers.add(layer);
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        value += rate * secondsElapsed;
    }

    @Override
    protected String details() {
        return " parallax rate=" + rate + " value=" + Math.round(value * 100) / 100f;
    }
}
