/*
 * Runnable that gives platform1, platform2 and platform3 of a RampLevel, in that order, to that
 * level's engine.b.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AddRampPlatformsTask implements Runnable
{
	final RampLevel level;
	
	AddRampPlatformsTask(RampLevel level)
	{
		this.level = level;
	}
	
	@Override
	public synchronized void run()
	{
		level.engine.b((c_2) level.platform1);
		level.engine.b((c_2) level.platform2);
		level.engine.b((c_2) level.platform3);
	}
}
