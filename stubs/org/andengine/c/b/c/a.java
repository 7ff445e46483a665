/* Stand-in for the 2D engine's particle alpha modifier (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.c;

/**
 * Fades particles from one alpha to another between two ages.
 */
public class a extends ParticleModifier {

    private final float fromAlpha, toAlpha;

    public a(float fromTime, float toTime, float fromAlpha, float toAlpha) {
        super(fromTime, toTime);
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    protected void apply(org.andengine.c.b.Particle particle, float progress) {
        particle.alpha = between(fromAlpha, toAlpha, progress);
    }
}
