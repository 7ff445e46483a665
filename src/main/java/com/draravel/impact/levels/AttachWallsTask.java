package com.draravel.impact.levels;

import org.andengine.c.c_2;

/**
 * Attaches the four wall shapes of TutorialLevel2; it is posted from buildStage after the
 * fields are set.
 */
class AttachWallsTask implements Runnable {
	
	final TutorialLevel2 scene;

	AttachWallsTask(TutorialLevel2 pScene) {
		this.scene = pScene;
	}

	@Override
	public synchronized void run() {

		scene.engine.b((c_2)scene.ceiling);
		scene.engine.b((c_2)scene.floor);
		scene.engine.b((c_2)scene.leftWall);
		scene.engine.b((c_2)scene.rightWall);

	}
	

}
