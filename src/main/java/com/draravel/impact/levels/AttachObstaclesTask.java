/*
 * Runnable that passes each of ObstacleLevel's ten barrier shapes to engine.b. buildStage posts it
 * only after every shape and its body have been created, and DetachObstaclesTask calls engine.c on
 * the same ten.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AttachObstaclesTask implements Runnable {

	final ObstacleLevel scene;

	AttachObstaclesTask(ObstacleLevel pScene) {
		this.scene = pScene;
	}

	@Override
	public synchronized void run() {
	
		scene.engine.b((c_2)scene.leftBarrier);
		scene.engine.b((c_2)scene.rightBarrier);
		scene.engine.b((c_2)scene.topBarrier);
		scene.engine.b((c_2)scene.centerBar);
		scene.engine.b((c_2)scene.lowBar);
		scene.engine.b((c_2)scene.midBar);
		scene.engine.b((c_2)scene.slantBar);
		scene.engine.b((c_2)scene.upperBar);
		scene.engine.b((c_2)scene.farRightBarrier);
		scene.engine.b((c_2)scene.floorBarrier);

	}
	

}
