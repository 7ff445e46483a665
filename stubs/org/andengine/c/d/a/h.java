/* Stand-in for the 2D engine's layer of the menu parallax background (outside code that can't be had). */
package org.andengine.c.d.a;

/**
 * A layer of the menu's parallax background {@link a}: a sprite and its factor.
 */
public class h extends e {

    public h(float factor, org.andengine.c.f.c sprite) {
        super(factor, sprite);
    }
}
