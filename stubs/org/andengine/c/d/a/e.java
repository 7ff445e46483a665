/* Stand-in for the 2D engine's parallax layer (outside code that can't be had). */
package org.andengine.c.d.a;

/**
 * A parallax layer: a sprite that scrolls by its factor times the background's offset.
 */
public class e {

    final float factor;
    final org.andengine.c.f.c sprite;

    public e(float factor, org.andengine.c.f.c sprite) {
        this.factor = factor;
        this.sprite = sprite;
    }
}
