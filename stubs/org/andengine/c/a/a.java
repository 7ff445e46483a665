/* Stand-in for the 2D engine's alpha (fade) modifier (outside code that can't be had): only the members the game calls. */
package org.andengine.c.a;

/**
 * Alpha (fade) modifier: takes the entity's alpha from one value to another over the given seconds.
 */
public class a extends ValueModifier {

    public a(float duration, float from, float to) {
        super(duration, from, to);
    }

    @Override
    void apply(org.andengine.c.Entity entity, float value) {
        entity.j(value);
    }
}
