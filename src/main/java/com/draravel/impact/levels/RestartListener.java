package com.draravel.impact.levels;

import com.draravel.impact.main.GameContext;

/**
 * Timer callback that clears per-level counters before either showing a result or moving to the
 * next stage.
 */
class RestartListener implements org.andengine.b.b.c.a {

	final Stage level;

	RestartListener(Stage level) {
		this.level = level;
	}

	@Override
	public void a(org.andengine.b.b.c.b timer) {

		level.game.shotsTaken = 0;
		level.game.destroyedCount = 0;
		// maxShots is zeroed here; each level's loadResources sets it again.
		level.game.maxShots = 0;
		level.game.levelActive = false;

		// With unlimited shots the level does not advance; a result task is run on the frame
		// instead.
		if (level.game.unlimitedShots) {
			GameContext.getFrame().a(new LevelResultTask(this));
		} else {
			level.advanceStage();
		}

	}

}
