/* Stand-in for the 2D engine's rotation modifier (outside code that can't be had): only the members the game calls. */
package org.andengine.c.a;

/**
 * Rotation modifier: takes the entity's rotation, in degrees, from one value to another over the given seconds.
 */
public class j extends ValueModifier {

    public j(float duration, float from, float to) {
        super(duration, from, to);
    }

    @Override
    void apply(org.andengine.c.Entity entity, float value) {
        entity.d(value);
    }
}
