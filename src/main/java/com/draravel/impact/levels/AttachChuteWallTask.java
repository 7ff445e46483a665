package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AttachChuteWallTask implements Runnable
{
	final ChuteLevel that;
	
	AttachChuteWallTask(ChuteLevel that)
	{
		this.that = that;
	}
	
	@Override
	public synchronized void run(){
		// Attaches the wall sprite; its body is created in buildStage.
		that.engine.b((c_2) that.wall);
	}
}
