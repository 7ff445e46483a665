/* Stand-in for the 2D engine's particle initializer type (outside code that can't be had): the common supertype of the initializers the game builds. */
package org.andengine.c.b.b;

/**
 * Sets up a particle once, when it is spawned.
 */
public interface ParticleInitializer {

    void init(org.andengine.c.b.Particle particle);
}
