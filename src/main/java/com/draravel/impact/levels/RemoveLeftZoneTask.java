/*
 * A Runnable that, when run, passes a TouchZoneLevel's leftZone to the game scene's c method.
 */
package com.draravel.impact.levels;

class RemoveLeftZoneTask implements Runnable
{
	final TouchZoneLevel that;
	
	RemoveLeftZoneTask(TouchZoneLevel that)
	{
		this.that = that;
	}
	
	@Override
	public synchronized void run(){
		that.game.getGameScene().c(that.leftZone);
	}
}
