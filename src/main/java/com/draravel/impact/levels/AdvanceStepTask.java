/*
 * Runnable that moves a TutorialLevel2 one instruction step forward and changes the image shown
 * for it. Steps 2 to 5 each load their own image into the instruction atlas at 0,0. Any later step
 * takes the else branch, which ends the sequence.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

class AdvanceStepTask implements Runnable {
	
	private final BaseFrame frame;
	final NextStepSprite sprite;

	AdvanceStepTask(NextStepSprite pSprite, BaseFrame pFrame) {
		this.sprite = pSprite;
		this.frame = pFrame;
	}

	@Override
	public synchronized void run() {
		
		// The step is incremented before the checks. Starting from 1, the first run loads
		// instruction7_1_b.png and the fifth run reaches 6, which takes the else branch.
		sprite.scene.step = sprite.scene.step + 1;
		sprite.scene.instructionAtlas.k();

		if (sprite.scene.step == 2) { 
			org.andengine.opengl.c.a.a.b.a(sprite.scene.instructionAtlas,
					frame,
					"instruction7_1_b.png",0,0); 
		} else if (sprite.scene.step == 3) {  
			org.andengine.opengl.c.a.a.b.a(sprite.scene.instructionAtlas,
					frame,
					"instruction7_2.png",0,0);
		} else if (sprite.scene.step == 4) {  
			org.andengine.opengl.c.a.a.b.a(sprite.scene.instructionAtlas,
					frame,
					"instruction7_2_b.png",0,0); 
		} else if (sprite.scene.step == 5) {  
			org.andengine.opengl.c.a.a.b.a(sprite.scene.instructionAtlas,
					frame,
					"instruction7_3.png",0,0); 
		}
		else {
			sprite.scene.game.hud.b((org.andengine.c.d.d)sprite.scene.instructionSprite);
			sprite.scene.game.hud.c(sprite.scene.instructionSprite);

			sprite.scene.removing = false;
			
			sprite.scene.game.showHud();
		}

	}

}
