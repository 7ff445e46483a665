/*
 * Runnable that calls engine.c on the ten barrier shapes, in the order AttachObstaclesTask passed
 * them to engine.b. ObstacleLevel.clearStage posts it.
 */
package com.draravel.impact.levels;

class DetachObstaclesTask implements Runnable {

	final ObstacleLevel scene;
	
	DetachObstaclesTask(ObstacleLevel pScene) {
		this.scene = pScene;
	}

	@Override
	public synchronized void run() {

		scene.engine.c(scene.leftBarrier);
		scene.engine.c(scene.rightBarrier);
		scene.engine.c(scene.topBarrier);
		scene.engine.c(scene.centerBar);
		scene.engine.c(scene.lowBar);
		scene.engine.c(scene.midBar);
		scene.engine.c(scene.slantBar);
		scene.engine.c(scene.upperBar);
		scene.engine.c(scene.farRightBarrier);
		scene.engine.c(scene.floorBarrier);

	}
	

}
