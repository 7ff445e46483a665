/*
 * Holds its ThreeZoneLevel owner and, when run, passes that level's mainZone to the game scene's c
 * method.
 */
package com.draravel.impact.levels;

class DetachZoneRunnable implements Runnable
{
    final ThreeZoneLevel owner;

    DetachZoneRunnable(ThreeZoneLevel aOwner)
    {
        owner = aOwner;
    }

    public synchronized void run()
    {
        owner.game.getGameScene().c(owner.mainZone);
    }
}
