/*
 * Runnable that, when run, passes its sprite to c on the owning stage's game scene.
 */
package com.draravel.impact.levels;

import org.andengine.c.f.c;

class RemoveChildTask implements Runnable {

	final Stage owner;
	private final c child;

	RemoveChildTask(Stage level, c sprite) {
		this.owner = level;
		this.child = sprite;
	}

	@Override
	public synchronized void run() {
		this.owner.game.getGameScene().c(this.child);
	}
}
