/* Stand-in for the 2D engine's timed entity modifiers (outside code that can't be had): the shared part of the alpha, scale and rotation modifiers. */
package org.andengine.c.a;

/**
 * Moves one value of an entity from a start to an end value over a number of seconds.
 */
abstract class ValueModifier extends EntityModifier {

    private final float duration, from, to;
    private float elapsed;

    ValueModifier(float duration, float from, float to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
    }

    @Override
    public void onUpdate(float dt, org.andengine.c.Entity entity) {
        elapsed = Math.min(elapsed + dt, duration);
        apply(entity, duration > 0 ? from + (to - from) * elapsed / duration : to);
    }

    @Override
    public boolean isFinished() {
        return elapsed >= duration;
    }

    @Override
    public void reset() {
        elapsed = 0;
    }

    /** Sets the value on the entity. */
    abstract void apply(org.andengine.c.Entity entity, float value);
}
