/*
 * Counterpart of AddSwingWallsTask that passes both walls to engine c; SwingWallLevel.clearStage
 * queues it before destroying lowerBody and upperBody.
 */
package com.draravel.impact.levels;

class RemoveSwingWallsTask implements Runnable
{
    final SwingWallLevel owner;

    RemoveSwingWallsTask(SwingWallLevel swingwalllevel)
    {
        owner = swingwalllevel;
    }

    @Override
    public synchronized void run()
    {
        owner.engine.c(owner.lowerWall);
        owner.engine.c(owner.upperWall);
    }
}
