/* Stand-in for the 2D engine's circle-outline particle emitter (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.a;

/**
 * Emits on the rim of a circle of the given radius around its centre.
 */
public class d extends ParticleEmitter {

    public d(float centreX, float centreY, float radius) {
        super(centreX, centreY, radius);
    }

    @Override
    public void place(org.andengine.c.b.Particle particle) {
        double angle = Math.random() * 2 * Math.PI;
        particle.x = centreX + (float) (Math.cos(angle) * size);
        particle.y = centreY + (float) (Math.sin(angle) * size);
    }
}
