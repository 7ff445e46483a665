/* Stand-in for the 2D engine's particle scale modifier (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.c;

/**
 * Scales particles from one size to another between two ages.
 */
public class h extends ParticleModifier {

    private final float fromScale, toScale;

    public h(float fromTime, float toTime, float fromScale, float toScale) {
        super(fromTime, toTime);
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    @Override
    protected void apply(org.andengine.c.b.Particle particle, float progress) {
        particle.scale = between(fromScale, toScale, progress);
    }
}
