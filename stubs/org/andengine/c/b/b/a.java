/* Stand-in for the 2D engine's particle alpha initializer (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.b;

/**
 * Gives each new particle the same alpha.
 */
public class a implements ParticleInitializer {

    private final float alpha;

    public a(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void init(org.andengine.c.b.Particle particle) {
        particle.alpha = alpha;
    }
}
