/*
 * Advances the instruction sequence of the button's scene by one step per run. It increments step
 * and calls atlas.k(). For steps 2, 3 and 4 it then passes instruction6_1_b.png,
 * instruction6_1_c.png or instruction6_2.png into the same atlas. From step 5 on it passes
 * instructionSprite to hud.b and hud.c, clears removing and shows the hud.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

class InstructionStepTask implements Runnable {

	final InstructionButton button;
	private final BaseFrame baseFrame;

	InstructionStepTask(InstructionButton button, BaseFrame frame) {

		this.button = button;
		this.baseFrame = frame;
	}

	@Override
	public synchronized void run() {
		this.button.scene.step++;
		this.button.scene.atlas.k();

		if (this.button.scene.step == 2) {
			org.andengine.opengl.c.a.a.b.a(
					this.button.scene.atlas,
					baseFrame, "instruction6_1_b.png", 0, 0);
		} else if (this.button.scene.step == 3) {
			org.andengine.opengl.c.a.a.b.a(
					this.button.scene.atlas,
					baseFrame, "instruction6_1_c.png", 0, 0);
		} else if (this.button.scene.step == 4) {
			org.andengine.opengl.c.a.a.b.a(
					this.button.scene.atlas,
					baseFrame, "instruction6_2.png", 0, 0);
		} else {
			this.button.scene.game.hud
			.b((org.andengine.c.d.d) this.button.scene.instructionSprite);
			this.button.scene.game.hud
			.c(this.button.scene.instructionSprite);
			this.button.scene.removing = false;
			this.button.scene.game.showHud();
		}
	}
}
