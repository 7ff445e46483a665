/* Stand-in for the 2D engine's entity modifier type (outside code that can't be had): the common supertype of the modifiers the game builds. */
package org.andengine.c.a;

/**
 * Changes an entity as game time passes. The entity calls onUpdate with the elapsed seconds on
 * every frame until the modifier is finished.
 */
public abstract class EntityModifier {

    public abstract void onUpdate(float dt, org.andengine.c.Entity entity);

    public abstract boolean isFinished();

    /** Starts the modifier over (a loop does this each time its modifier finishes). */
    public abstract void reset();
}
