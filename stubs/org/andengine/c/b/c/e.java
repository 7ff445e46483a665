/* Stand-in for the 2D engine's particle colour modifier (outside code that can't be had): only the members the game calls. */
package org.andengine.c.b.c;

/**
 * Turns particles from one colour to another between two ages.
 */
public class e extends ParticleModifier {

    private final float fromRed, toRed, fromGreen, toGreen, fromBlue, toBlue;

    public e(float fromTime, float toTime, float fromRed, float toRed, float fromGreen, float toGreen,
            float fromBlue, float toBlue) {
        super(fromTime, toTime);
        this.fromRed = fromRed;
        this.toRed = toRed;
        this.fromGreen = fromGreen;
        this.toGreen = toGreen;
        this.fromBlue = fromBlue;
        this.toBlue = toBlue;
    }

    @Override
    protected void apply(org.andengine.c.b.Particle particle, float progress) {
        particle.red = between(fromRed, toRed, progress);
        particle.green = between(fromGreen, toGreen, progress);
        particle.blue = between(fromBlue, toBlue, progress);
    }
}
