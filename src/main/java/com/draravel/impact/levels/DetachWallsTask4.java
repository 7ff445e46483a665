package com.draravel.impact.levels;

class DetachWallsTask4 implements Runnable
{
	final PlatformLevel3 that;
	
	DetachWallsTask4(PlatformLevel3 that)
	{
		this.that = that;
	}
	
	@Override
	public synchronized void run(){
		// Mirrors AttachWallsTask4, detaching the four wall sprites queued in clearStage.
		that.engine.c(that.leftWall);
		that.engine.c(that.rightWall);
		that.engine.c(that.bottomWall);
		that.engine.c(that.topWall);
	}
}
