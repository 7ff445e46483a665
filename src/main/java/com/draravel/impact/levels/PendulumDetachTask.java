/*
 * Passes leftBox and then rightBox to the game scene's c method. PendulumScene.onPhase hands this
 * task over after both boxes' bodies are gone.
 */
package com.draravel.impact.levels;

class PendulumDetachTask implements Runnable {

	final PendulumScene scene;

	PendulumDetachTask(PendulumScene pendulumLevel) {
		this.scene = pendulumLevel;
	}

	@Override
	public synchronized void run() {
		this.scene.game.getGameScene()
		.c(this.scene.leftBox);
		this.scene.game.getGameScene()
		.c(this.scene.rightBox);
	}
}
