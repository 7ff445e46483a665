/* Stand-in for the 2D engine's sequence modifier (outside code that can't be had): only the members the game calls. */
package org.andengine.c.a;

/**
 * Runs its modifiers one after the other.
 */
public class l extends EntityModifier {

    private final EntityModifier[] modifiers;
    private int current;

    public l(EntityModifier... modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public void onUpdate(float dt, org.andengine.c.Entity entity) {
        if (isFinished()) return;
        // AndEngine passes leftover time on; this drops it.
        modifiers[current].onUpdate(dt, entity);
        if (modifiers[current].isFinished()) current++;
    }

    @Override
    public boolean isFinished() {
        return current >= modifiers.length;
    }

    @Override
    public void reset() {
        current = 0;
        for (EntityModifier modifier : modifiers) modifier.reset();
    }
}
