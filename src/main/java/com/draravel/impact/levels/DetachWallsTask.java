/*
 * Runnable that calls engine.c on TutorialLevel2's four wall shapes; clearStage posts it as the
 * counterpart of AttachWallsTask.
 */
package com.draravel.impact.levels;

class DetachWallsTask implements Runnable {
	
	final TutorialLevel2 scene;

	DetachWallsTask(TutorialLevel2 pScene) {
		this.scene = pScene;
	}

	@Override
	public synchronized void run() {
	
		scene.engine.c(scene.ceiling);
		scene.engine.c(scene.floor);
		scene.engine.c(scene.leftWall);
		scene.engine.c(scene.rightWall);	
		
	}
	

}
