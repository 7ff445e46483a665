/* Stand-in for the 2D engine's menu parallax background (outside code that can't be had): its layers; nothing is drawn. */
package org.andengine.c.d.a;

/**
 * The level map's parallax background: a colour, a rate and layers with their factors.
 */
public class a extends Background {

    private final float rate;

    public a(float red, float green, float blue, float rate) {
        super(red, green, blue);
        this.rate = rate;
    }

    /** Adds a layer. */
    public void a(h layer) {
        layers.add(layer);
    }

    @Override
    protected String details() {
        return " parallax rate=" + rate;
    }
}
