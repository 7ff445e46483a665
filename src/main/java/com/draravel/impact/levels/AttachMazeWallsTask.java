/*
 * Runnable that MazeLevel.buildStage hands to GameContext.getFrame().a once all twelve walls are
 * built and coloured; run passes each wall, cast to c_2, to the level's engine.b in three groups
 * of four.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AttachMazeWallsTask implements Runnable
{
	/**
	 * The walls are read from this level when run executes, not when the task is constructed.
	 */
	final MazeLevel level;
	
	AttachMazeWallsTask(MazeLevel level)
	{
		this.level = level;
	}
	
	@Override
	public synchronized void run() 
	{
		level.engine.b((c_2) level.topWall);
		level.engine.b((c_2) level.midWall);
		level.engine.b((c_2) level.upperLeftWall);
		level.engine.b((c_2) level.upperRightWall);
		
		level.engine.b((c_2) level.ledgeRight);
		level.engine.b((c_2) level.lowerRightWall);
		level.engine.b((c_2) level.lowerLeftInnerWall);
		level.engine.b((c_2) level.lowerRightOuterWall);
		
		level.engine.b((c_2) level.ledgeLeft);
		level.engine.b((c_2) level.lowerLeftWall);
		level.engine.b((c_2) level.outerLeftWall);
		level.engine.b((c_2) level.rightOuterWall);
	}
}
