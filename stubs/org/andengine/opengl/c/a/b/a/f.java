/* Stand-in for the 2D engine's atlas build exception (outside code that can't be had): thrown when the images do not fit. */
package org.andengine.opengl.c.a.b.a;

/**
 * An atlas could not be built.
 */
public class f extends Exception {

    public f(String message) {
        super(message);
    }
}
