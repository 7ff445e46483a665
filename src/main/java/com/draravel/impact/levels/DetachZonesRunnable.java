/*
 * When run, passes the owning ThreeZoneLevel's upperZone and then its lowerZone to the game
 * scene's c method, in that order.
 */
package com.draravel.impact.levels;

class DetachZonesRunnable implements Runnable
{
    final ThreeZoneLevel owner;

    DetachZonesRunnable(ThreeZoneLevel aOwner)
    {
        owner = aOwner;
    }

    public synchronized void run()
    {
        owner.game.getGameScene().c(owner.upperZone);
        owner.game.getGameScene().c(owner.lowerZone);
    }
}
