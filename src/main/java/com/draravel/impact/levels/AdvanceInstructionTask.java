/*
 * Runnable that an InstructionTouchSprite touch queues to step an InstructionLevel through its
 * instruction pictures. It raises the level's step counter and loads the picture for that step
 * into the level's atlas. After the last picture it hands the sprite to the two hud calls that
 * DetachInstructionTask also uses, clears removing and shows the HUD again.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

class AdvanceInstructionTask implements Runnable {
	final InstructionTouchSprite sprite;
	private final BaseFrame frame;
	AdvanceInstructionTask(InstructionTouchSprite sprite, BaseFrame frame) {
		this.sprite = sprite;
		this.frame = frame;
	}
	
	@Override
	public synchronized void run() {
		
		// Incrementing before the checks means the first touch, made while the step 1 picture from
		// loading is shown, selects the step 2 picture.
		sprite.level.step++;

		sprite.level.atlas.k();
		if (sprite.level.step == 2) {
			org.andengine.opengl.c.a.a.b.a(sprite.level.atlas, frame, "instruction2_1_b.png", 0, 0);
			
		} else if (sprite.level.step == 3) {
			org.andengine.opengl.c.a.a.b.a(sprite.level.atlas, frame, "instruction2_2.png", 0, 0);
			
		} else if (sprite.level.step == 4) {
			org.andengine.opengl.c.a.a.b.a(sprite.level.atlas, frame, "instruction2_2_b.png", 0, 0);

		} else if (sprite.level.step == 5) {
			org.andengine.opengl.c.a.a.b.a(sprite.level.atlas, frame, "instruction2_3.png", 0, 0);

		} else {
			// Step 6 or higher lands here: the pictures for steps 2 to 5 come from the branches
			// above, so the fifth touch ends the sequence.
			sprite.level.game.hud.b((org.andengine.c.d.d)sprite.level.instructionSprite);
			sprite.level.game.hud.c(sprite.level.instructionSprite);
			sprite.level.removing = false;
			sprite.level.game.showHud();
		}
	}
}
