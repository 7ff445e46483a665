package com.draravel.impact.levels;

class DetachChuteWallTask implements Runnable
{
	final ChuteLevel that;
	
	DetachChuteWallTask(ChuteLevel that)
	{
		this.that = that;
	}
	
	@Override
	public synchronized void run(){
		// Detaches the wall sprite queued by clearStage.
		that.engine.c(that.wall);
	}
}
