/* Stand-in for the 2D engine's scene background (outside code that can't be had): the common part of the colour and parallax backgrounds; nothing is drawn. */
package org.andengine.c.d.a;

import java.util.ArrayList;
import java.util.List;

/**
 * A scene background: a colour and, for parallax backgrounds, layers of sprites that scroll at
 * their own factor.
 */
public abstract class Background {

    private final org.andengine.f.d.a color;
    protected final List<e> layers = new ArrayList<>();

    protected Background(float red, float green, float blue) {
        color = new org.andengine.f.d.a(red, green, blue);
    }

    /** Runs every frame of the scene the background is set on; a plain background does not change. */
    public void onUpdate(float secondsElapsed) {
    }

    /** Writes the background and its layers, for the scene's description. */
    public void describe(StringBuilder out, String indent) {
        out.append(indent).append("background colour=").append(color).append(details()).append('\n');
        for (e layer : layers) {
            out.append(indent).append("  layer factor=").append(layer.factor).append('\n');
            layer.sprite.describe(out, indent + "    ");
        }
    }

    protected String details() {
        return "";
    }
}
