package com.draravel.impact.levels;

/**
 * Puts the four wall shapes back into the engine when the stage is prepared.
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
