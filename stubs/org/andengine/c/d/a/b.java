/* Stand-in for the 2D engine's plain colour background (outside code that can't be had). */
package org.andengine.c.d.a;

/**
 * A plain colour background.
 */
public class b extends Background {

    public b(float red, float green, float blue) {
        super(red, green, blue);
    }
}
