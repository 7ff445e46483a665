/* Stand-in for the 2D engine's particle blend-function initializer (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.b;

/**
 * Sets the GL blend function (source, destination) particles are drawn with. Nothing is drawn
 * here, so it changes no particle state.
 */
public class e implements ParticleInitializer {

    public e(int source, int destination) {
    }

    @Override
    public void init(org.andengine.c.b.Particle particle) {
    }
}
