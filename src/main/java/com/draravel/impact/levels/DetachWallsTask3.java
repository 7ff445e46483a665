package com.draravel.impact.levels;

import org.andengine.c.c_2;

/**
 * Removes the four wall shapes from the engine; paired with AttachWallsTask3.
 */
class DetachWallsTask3 implements Runnable {

	final WallLevel2 level;

	DetachWallsTask3(WallLevel2 L) {
		level = L;
	}

	@Override
	public synchronized void run() {

		// Casts match the detach overload used for scene entities.
		level.engine.b((c_2) level.leftWall);
		level.engine.b((c_2) level.rightWall);
		level.engine.b((c_2) level.leftFloor);
		level.engine.b((c_2) level.rightFloor);

	}

}
