/* Stand-in for the 2D engine's shape interface (outside code that can't be had): sprites and rectangles, as the physics bridge reads them. */
package org.andengine.c.e;

/**
 * A shape: attachable, registrable as a touch area, with a size and user data.
 */
public interface a extends org.andengine.c.c_2, org.andengine.c.d.d {

    /** Width. */
    float a_();

    /** Width, as the body factories read it. */
    float b_();

    /** User data (the body stored with {@code a(Object)}). */
    Object C();

    /** Height. */
    float m();

    /** Height, as the body factories read it. */
    float o();
}
