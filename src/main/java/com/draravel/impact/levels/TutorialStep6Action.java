package com.draravel.impact.levels;

import com.draravel.impact.main.GameContext;

import org.andengine.c.c_2;

/**
 * Jumps the tutorial to step 6 and shows the overlay again.
 */
class TutorialStep6Action implements Runnable
{
	final TutorialScene scene;
	
	TutorialStep6Action(TutorialScene scene)
	{
		this.scene = scene;
	}
	
	public synchronized void run()
	{
		// The image is reloaded only when the step really changes, so a repeat call does not
		// redraw it.
		if (this.scene.step != 6)
		{
			this.scene.step = 6;
			this.scene.instructionTexture.k();
			
			org.andengine.opengl.c.a.a.b.a(this.scene.instructionTexture, GameContext.getFrame(), "instruction3_4.png", 0, 0);
		}
		
		this.scene.game.hideHud();
		this.scene.game.selectorSprite.a(true);
		
		// The overlay is attached (moved to the front if already there), then registered for touches.
		this.scene.game.hud.b((c_2) this.scene.touchZone);
		this.scene.game.hud.a((org.andengine.c.d.d) this.scene.touchZone);
	}	
}
