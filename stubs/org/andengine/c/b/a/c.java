/* Stand-in for the 2D engine's circle particle emitter (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.a;

/**
 * Emits anywhere inside a circle of the given radius around its centre.
 */
public class c extends ParticleEmitter {

    public c(float centreX, float centreY, float radius) {
        super(centreX, centreY, radius);
    }

    @Override
    public void place(org.andengine.c.b.Particle particle) {
        double angle = Math.random() * 2 * Math.PI, distance = size * Math.sqrt(Math.random());
        particle.x = centreX + (float) (Math.cos(angle) * distance);
        particle.y = centreY + (float) (Math.sin(angle) * distance);
    }
}
