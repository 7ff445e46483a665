/*
 * Does the same for SwingWallLevel: it passes lowerWall, then upperWall, to engine b, and
 * buildStage queues it once both walls exist.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AddSwingWallsTask implements Runnable
{
    final SwingWallLevel owner;

    AddSwingWallsTask(SwingWallLevel swingwalllevel)
    {
        owner = swingwalllevel;
    }

    @Override
    public synchronized void run()
    {
        owner.engine.b((c_2) owner.lowerWall);
        owner.engine.b((c_2) owner.upperWall);
    }
}
