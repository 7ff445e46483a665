/*
 * Passes all four WallTrapLevel walls to engine c; clearStage queues it after unregistering the
 * floor connector and before destroying the four bodies.
 */
package com.draravel.impact.levels;

class RemoveWallsTask implements Runnable
{
    final WallTrapLevel owner;

    RemoveWallsTask(WallTrapLevel walltraplevel)
    {
        owner = walltraplevel;
    }

    @Override
    public synchronized void run()
    {
        owner.engine.c(owner.topWall);
        owner.engine.c(owner.floorWall);
        owner.engine.c(owner.leftWall);
        owner.engine.c(owner.rightWall);
    }
}
