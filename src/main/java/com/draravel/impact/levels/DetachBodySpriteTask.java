package com.draravel.impact.levels;

/**
 * Detaches the sprite of a destroyed body from the stage engine, from a queued task.
 */
class DetachBodySpriteTask implements Runnable {

	final Stage stage;
	private final org.andengine.c.f.c sprite;

	DetachBodySpriteTask(Stage stage, org.andengine.c.f.c presetSprite) {
		this.stage = stage;
		this.sprite = presetSprite;
	}

	@Override
	public synchronized void run() {
		// The sprite is fixed at construction, so the task always detaches the one it was built
		// with.
		this.stage.engine.c(this.sprite);
	}
}
