/* Stand-in for the 2D engine's particle lifetime modifier (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.c;

/**
 * Retires particles once they have lived the given number of seconds.
 */
public class f extends ParticleModifier {

    public f(float lifetime) {
        super(lifetime, lifetime);
    }

    @Override
    protected void apply(org.andengine.c.b.Particle particle, float progress) {
        particle.expired = true;
    }
}
