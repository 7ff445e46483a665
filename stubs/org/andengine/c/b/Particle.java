/* Stand-in for the 2D engine's particle (outside code that can't be had): the state a particle system keeps per particle. */
package org.andengine.c.b;

/**
 * One live particle: where it is (pixels, top-left), how fast it moves (pixels per second), its
 * rotation, colour, alpha and scale, and how many seconds it has lived.
 */
public class Particle {

    public float x, y, velocityX, velocityY, rotation;
    public float red = 1, green = 1, blue = 1, alpha = 1, scale = 1;
    public float age;
    public boolean expired;
}
