package com.draravel.impact.levels;

/**
 * Detaches the three platform shapes. clearStage destroys their bodies.
 */
class RemoveStepPlatformsTask implements Runnable
{
	final StepLevel level;
	
	RemoveStepPlatformsTask(StepLevel level)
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
