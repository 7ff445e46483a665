package com.draravel.impact.levels;

/**
 * Adds the given sprite to the stage engine from a queued task.
 */
class SceneAttachTask implements Runnable {

	final Stage stage;
	private final org.andengine.c.f.c sprite;

	SceneAttachTask(Stage stage, org.andengine.c.f.c presetSprite) {
		this.stage = stage;
		this.sprite = presetSprite;
	}

	@Override
	public synchronized void run() {
		this.stage.engine.c(this.sprite);
	}
}
