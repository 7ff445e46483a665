/*
 * Advances the instruction sequence of the host's level by one step per run. It increments step,
 * calls atlas.k(), and passes instruction5_1_b.png at step 2 or instruction5_2.png at step 3 into
 * the level's atlas. Any other value passes instructionSprite to hud.b and hud.c, clears removing
 * and shows the hud.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

class IntroStepTask implements Runnable {

	final TutorialTouchSprite host;
	private final BaseFrame baseFrame;

	IntroStepTask(TutorialTouchSprite host, BaseFrame frame) {

		this.host = host;
		this.baseFrame = frame;
	}

	@Override
	public synchronized void run() {
		this.host.level.step++;
		this.host.level.atlas.k();

		if (this.host.level.step==2) {
			org.andengine.opengl.c.a.a.b.a(this.host.level.atlas,
					baseFrame, "instruction5_1_b.png", 0, 0);
		} else if (this.host.level.step==3) {
			org.andengine.opengl.c.a.a.b.a(this.host.level.atlas,
					baseFrame, "instruction5_2.png", 0, 0);
		} else {
			this.host.level.game.hud
			.b((org.andengine.c.d.d) this.host.level.instructionSprite);
			this.host.level.game.hud.c(this.host.level.instructionSprite);
			this.host.level.removing = false;
			this.host.level.game.showHud();
		}
	}
}
