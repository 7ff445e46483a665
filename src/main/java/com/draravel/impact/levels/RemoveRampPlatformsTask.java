package com.draravel.impact.levels;

/**
 * Detaches the three platform shapes. The bodies are destroyed separately in clearStage.
 */
class RemoveRampPlatformsTask implements Runnable
{
	final RampLevel level;
	
	RemoveRampPlatformsTask(RampLevel level)
	{
		this.level = level;
	}
	
	@Override
	public synchronized void run()
	{
		level.engine.c(level.platform1);
		level.engine.c(level.platform2);
		level.engine.c(level.platform3);
	}
}
