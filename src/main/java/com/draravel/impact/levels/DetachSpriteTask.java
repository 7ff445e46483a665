/*
 * Runnable that gives its sprite to the owning stage's engine twice, first cast to
 * org.andengine.c.d.d for b, then to c, in that order.
 */
package com.draravel.impact.levels;

import org.andengine.c.f.c;

class DetachSpriteTask implements Runnable {

	final Stage owner;
	private final c sprite;

	DetachSpriteTask(Stage level, c sprite) {
		this.owner = level;
		this.sprite = sprite;
	}

	@Override
	public synchronized void run() {
		this.owner.engine.b((org.andengine.c.d.d) this.sprite);
		this.owner.engine.c(this.sprite);
	}
}
