/*
 * Forces the tutorial to step 9. If it is not already there, it sets step 9, calls k() on the
 * instruction texture and loads instruction3_5.png. It then hides the HUD and hands the overlay
 * back to it, so the next touch moves on to step 10.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.GameContext;

import org.andengine.c.c_2;

class TutorialStep9Action implements Runnable
{
	final TutorialScene scene;
	
	TutorialStep9Action(TutorialScene scene)
	{
		this.scene = scene;
	}
	
	public synchronized void run()
	{
		if (this.scene.step != 9)
		{
			this.scene.step = 9;
			this.scene.instructionTexture.k();
			
			org.andengine.opengl.c.a.a.b.a(this.scene.instructionTexture, GameContext.getFrame(), "instruction3_5.png", 0, 0);
		}
						
		this.scene.game.hideHud();
		
		this.scene.game.hud.b((c_2) this.scene.touchZone);
		this.scene.game.hud.a((org.andengine.c.d.d) this.scene.touchZone);
	}	
}
