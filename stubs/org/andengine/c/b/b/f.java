/* Stand-in for the 2D engine's particle colour initializer (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.b;

/**
 * Gives each new particle the same colour.
 */
public class f implements ParticleInitializer {

    private final float red, green, blue;

    public f(org.andengine.f.d.a color) {
        this(color.a(), color.b(), color.c());
    }

    public f(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void init(org.andengine.c.b.Particle particle) {
        particle.red = red;
        particle.green = green;
        particle.blue = blue;
    }
}
