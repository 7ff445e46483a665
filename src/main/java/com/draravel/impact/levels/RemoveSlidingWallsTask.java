/*
 * Reverses AddSlidingWallsTask by passing both walls to engine c; clearStage queues it and then
 * destroys the two wall bodies through physicsWorld.a.
 */
package com.draravel.impact.levels;

class RemoveSlidingWallsTask implements Runnable
{
    final SlidingWallLevel owner;

    RemoveSlidingWallsTask(SlidingWallLevel slidingwalllevel)
    {
        owner = slidingwalllevel;
    }

    @Override
    public synchronized void run()
    {
        owner.engine.c(owner.lowerWall);
        owner.engine.c(owner.upperWall);
    }
}
