/* Stand-in for the 2D engine's loop modifier (outside code that can't be had): only the members the game calls. */
package org.andengine.c.a;

/**
 * Repeats one modifier for ever: each time it finishes it starts over.
 */
public class i extends EntityModifier {

    private final EntityModifier modifier;

    public i(EntityModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public void onUpdate(float dt, org.andengine.c.Entity entity) {
        modifier.onUpdate(dt, entity);
        if (modifier.isFinished()) modifier.reset();
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        modifier.reset();
    }
}
