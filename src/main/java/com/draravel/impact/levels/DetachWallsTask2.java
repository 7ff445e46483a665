package com.draravel.impact.levels;

/**
 * Runnable posted by GroundLevel.clearStage that detaches both walls from the engine.
 */
class DetachWallsTask2 implements Runnable
{
	final GroundLevel level;
	
	DetachWallsTask2(GroundLevel level) {
		this.level = level;
	}
	
	@Override
	public synchronized void run() 
    {		
		level.engine.c(level.floorWall);
		level.engine.c(level.ceilingWall);
    }
}
