package com.draravel.impact.levels;

/**
 * Takes the four wall shapes off the scene (engine.c) when clearStage tears the stage down;
 * AttachWallsTask3 put them on.
 */
class DetachWallsTask3 implements Runnable {

	final WallLevel2 level;

	DetachWallsTask3(WallLevel2 level) {
		this.level = level;
	}

	@Override
	public synchronized void run() {
		
		level.engine.c(level.leftWall);
		level.engine.c(level.rightWall);
		level.engine.c(level.leftFloor);
		level.engine.c(level.rightFloor);
		
	}
}
