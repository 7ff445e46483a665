/* Stand-in for the 2D engine's particle rotation initializer (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.b;

/**
 * Gives each new particle a random rotation between two angles, in degrees.
 */
public class h implements ParticleInitializer {

    private final float min, max;

    public h(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void init(org.andengine.c.b.Particle particle) {
        particle.rotation = min + (float) Math.random() * (max - min);
    }
}
