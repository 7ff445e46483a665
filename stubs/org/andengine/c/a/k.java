/* Stand-in for the 2D engine's scale modifier (outside code that can't be had): only the members the game calls. */
package org.andengine.c.a;

/**
 * Scale modifier: takes the entity's scale from one value to another over the given seconds.
 */
public class k extends ValueModifier {

    public k(float duration, float from, float to) {
        super(duration, from, to);
    }

    @Override
    void apply(org.andengine.c.Entity entity, float value) {
        entity.g(value);
    }
}
