/*
 * Passes WallTrapLevel's four walls to the owner's engine b in the order top, floor, left, right;
 * buildStage queues it after creating every wall and its body.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AddWallsTask implements Runnable
{
    final WallTrapLevel owner;

    AddWallsTask(WallTrapLevel walltraplevel)
    {
        owner = walltraplevel;
    }

    @Override
    public synchronized void run()
    {
        owner.engine.b((c_2) owner.topWall);
        owner.engine.b((c_2) owner.floorWall);
        owner.engine.b((c_2) owner.leftWall);
        owner.engine.b((c_2) owner.rightWall);
    }
}
