package com.draravel.impact.levels;

import org.andengine.c.c_2;

/**
 * Puts the four wall shapes on the scene (engine.b) once buildStage has built them; paired
 * with DetachWallsTask3, which takes them off.
 */
class AttachWallsTask3 implements Runnable {

	final WallLevel2 level;

	AttachWallsTask3(WallLevel2 level) {
		this.level = level;
	}

	@Override
	public synchronized void run() {

		// Casts match the attach overload used for scene entities.
		level.engine.b((c_2) level.leftWall);
		level.engine.b((c_2) level.rightWall);
		level.engine.b((c_2) level.leftFloor);
		level.engine.b((c_2) level.rightFloor);

	}

}
