/*
 * Moves the tutorial one step per touch. It increments the scene's step, calls k() on the
 * instruction texture, then loads the image for the new step. Steps 6 and 9 also take the overlay
 * off the HUD, clear removing and show the HUD.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

class TutorialAdvanceTask implements Runnable
{
	final TouchZone touchZone;
	private final BaseFrame frame;
	
	TutorialAdvanceTask(TouchZone touchZone, BaseFrame frame)
	{
		this.touchZone = touchZone;
		this.frame = frame;
	}
	
	public synchronized void run()
	{
		// step starts at 1, so the first touch gives 2. TutorialStep6Action and
		// TutorialStep9Action can jump it to 6 or 9, after which the next touch gives 7 or 10.
		touchZone.scene.step = touchZone.scene.step + 1;
		
		// k() runs for every step, including the final branch, which loads no new image.
		touchZone.scene.instructionTexture.k();
		
		if (touchZone.scene.step == 2)
		{
			org.andengine.opengl.c.a.a.b.a(touchZone.scene.instructionTexture, frame, "instruction3_1_b.png", 0, 0);
		}
		else if (touchZone.scene.step == 3)
		{
			org.andengine.opengl.c.a.a.b.a(touchZone.scene.instructionTexture, frame, "instruction3_2.png", 0, 0);
		}
		else if (touchZone.scene.step == 4)
		{
			org.andengine.opengl.c.a.a.b.a(touchZone.scene.instructionTexture, frame, "instruction3_2_b.png", 0, 0);
		}
		else if (touchZone.scene.step == 5)
		{
			org.andengine.opengl.c.a.a.b.a(touchZone.scene.instructionTexture, frame, "instruction3_3.png", 0, 0);
		}
		else if (touchZone.scene.step == 6)
		{
			org.andengine.opengl.c.a.a.b.a(touchZone.scene.instructionTexture, frame, "instruction3_4.png", 0, 0);

			// The same teardown as DetachTutorialSpriteTask, but without its exception handling.
			touchZone.scene.game.hud.b((org.andengine.c.d.d) touchZone.scene.touchZone);
			touchZone.scene.game.hud.c(touchZone.scene.touchZone);
			touchZone.scene.removing = false;
			touchZone.scene.game.showHud();
		}
		else if (touchZone.scene.step == 7)
		{
			org.andengine.opengl.c.a.a.b.a(touchZone.scene.instructionTexture, frame, "instruction3_4_b.png", 0, 0);
		}
		else if (touchZone.scene.step == 8)
		{
			org.andengine.opengl.c.a.a.b.a(touchZone.scene.instructionTexture, frame, "instruction3_4_c.png", 0, 0);
		}
		else if (touchZone.scene.step == 9)
		{
			org.andengine.opengl.c.a.a.b.a(touchZone.scene.instructionTexture, frame, "instruction3_5.png", 0, 0);
			
			touchZone.scene.game.hud.b((org.andengine.c.d.d) touchZone.scene.touchZone);
			touchZone.scene.game.hud.c(touchZone.scene.touchZone);
			touchZone.scene.removing = false;
			touchZone.scene.game.showHud();
		}
		else if (touchZone.scene.step == 10)
		{
			org.andengine.opengl.c.a.a.b.a(touchZone.scene.instructionTexture, frame, "instruction3_5_b.png", 0, 0);
		}
		else
		{
			// Reached from step 11 onward: no image is loaded, the overlay is taken down and the
			// HUD is shown, and any later run repeats this.
			touchZone.scene.game.hud.b((org.andengine.c.d.d) touchZone.scene.touchZone);
			touchZone.scene.game.hud.c(touchZone.scene.touchZone);
			touchZone.scene.removing = false;
			touchZone.scene.game.showHud();
		}
	}
};
