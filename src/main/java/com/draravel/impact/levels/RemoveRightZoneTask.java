/*
 * A Runnable that, when run, passes a TouchZoneLevel's rightZone to the game scene's c method.
 */
package com.draravel.impact.levels;

class RemoveRightZoneTask implements Runnable
{
	final TouchZoneLevel that;
	
	RemoveRightZoneTask(TouchZoneLevel that)
	{
		this.that = that;
	}
	
	@Override
	public synchronized void run(){
		that.game.getGameScene().c(that.rightZone);
	}
}
