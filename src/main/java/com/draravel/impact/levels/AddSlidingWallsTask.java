/*
 * Hands both sliding-wall rectangles to the owner's engine b; SlidingWallLevel.buildStage queues
 * it through GameContext.getFrame().a only after both walls are created.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AddSlidingWallsTask implements Runnable
{
    final SlidingWallLevel owner;

    AddSlidingWallsTask(SlidingWallLevel slidingwalllevel)
    {
        owner = slidingwalllevel;
    }

    @Override
    public synchronized void run()
    {
        owner.engine.b((c_2) owner.lowerWall);
        owner.engine.b((c_2) owner.upperWall);
    }
}
