/*
 * Counterpart to AttachMazeWallsTask. run passes the same twelve walls of the given MazeLevel, in
 * the same order, to engine.c rather than engine.b. clearStage hands it over before passing the
 * wall bodies to physicsWorld.a.
 */
package com.draravel.impact.levels;

/**
 * Runnable posted by MazeLevel.clearStage that detaches the twelve walls.
 */
class DetachMazeWallsTask implements Runnable
{
	final MazeLevel level;
	
	DetachMazeWallsTask(MazeLevel level) {
		this.level = level;
	}
	
	@Override
	public synchronized void run() 
    {		
		level.engine.c(level.topWall);
		level.engine.c(level.midWall);
		level.engine.c(level.upperLeftWall);
		level.engine.c(level.upperRightWall);
		
		level.engine.c(level.ledgeRight);
		level.engine.c(level.lowerRightWall);
		level.engine.c(level.lowerLeftInnerWall);
		level.engine.c(level.lowerRightOuterWall);
		
		level.engine.c(level.ledgeLeft);
		level.engine.c(level.lowerLeftWall);
		level.engine.c(level.outerLeftWall);
		level.engine.c(level.rightOuterWall);
    }
}
