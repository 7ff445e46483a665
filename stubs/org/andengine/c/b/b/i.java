/* Stand-in for the 2D engine's particle velocity initializer (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.b;

/**
 * Gives each new particle a random velocity, in pixels per second, within the given ranges.
 */
public class i implements ParticleInitializer {

    private final float minX, maxX, minY, maxY;

    public i(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public void init(org.andengine.c.b.Particle particle) {
        particle.velocityX = minX + (float) Math.random() * (maxX - minX);
        particle.velocityY = minY + (float) Math.random() * (maxY - minY);
    }
}
