/* Stand-in for the 2D engine's particle modifier type (outside code that can't be had): the common supertype of the modifiers the game builds. */
package org.andengine.c.b.c;

/**
 * Changes a particle while its age is within a span of seconds (from its spawn), going from a
 * start to an end value; the end value is set on the update that passes the span's end.
 */
public abstract class ParticleModifier {

    private final float fromTime, toTime;

    protected ParticleModifier(float fromTime, float toTime) {
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    /** Called after the particle has aged by dt seconds. */
    public void update(org.andengine.c.b.Particle particle, float dt) {
        if (particle.age < fromTime || particle.age - dt > toTime) return;
        float span = toTime - fromTime;
        apply(particle, span > 0 ? Math.min(1f, (particle.age - fromTime) / span) : 1f);
    }

    /** Sets the value for progress 0 (span start) to 1 (span end). */
    protected abstract void apply(org.andengine.c.b.Particle particle, float progress);

    static float between(float from, float to, float progress) {
        return from + (to - from) * progress;
    }
}
