package com.draravel.impact.levels;

/**
 * Takes the four wall shapes off the scene (engine.c) when prepareStage tears the stage down;
 * DetachWallsTask3 put them on. The two names are swapped.
 */
class AttachWallsTask3 implements Runnable {

	final WallLevel2 level;

	AttachWallsTask3(WallLevel2 L) {
		level = L;
	}

	@Override
	public synchronized void run() {
		
		level.engine.c(level.leftWall);
		level.engine.c(level.rightWall);
		level.engine.c(level.leftFloor);
		level.engine.c(level.rightFloor);
		
	}
}
