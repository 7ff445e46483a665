/*
 * A Runnable that, when run, passes each of a PlatformLevel3's four wall shapes to that level's
 * engine.b, in the order left, right, bottom, top.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AttachWallsTask4 implements Runnable
{
	final PlatformLevel3 that;
	
	AttachWallsTask4(PlatformLevel3 that)
	{
		this.that = that;
	}
	
	@Override
	public synchronized void run(){
		that.engine.b((c_2) that.leftWall);
		that.engine.b((c_2) that.rightWall);
		that.engine.b((c_2) that.bottomWall);
		that.engine.b((c_2) that.topWall);
	}
}
