/* Stand-in for the 2D engine's particle emitter type (outside code that can't be had): the common supertype of the emitters the game builds. */
package org.andengine.c.b.a;

/**
 * Says where new particles appear: around a centre that can be moved, within a size.
 */
public abstract class ParticleEmitter {

    protected float centreX, centreY;
    protected final float size;

    protected ParticleEmitter(float centreX, float centreY, float size) {
        this.centreX = centreX;
        this.centreY = centreY;
        this.size = size;
    }

    /** Moves the emitter's centre. */
    public void a(float centreX, float centreY) {
        this.centreX = centreX;
        this.centreY = centreY;
    }

    /** Puts a new particle at a point the emitter chooses. */
    public abstract void place(org.andengine.c.b.Particle particle);
}
