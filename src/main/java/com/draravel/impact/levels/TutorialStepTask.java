/*
 * Runnable queued by a TutorialButton tap. It advances the owning TutorialLevel3's step, calls
 * atlas.k(), and loads the image for the new step into the atlas at (0, 0). Step 9 also removes
 * the sprite from the HUD, clears removing and shows the HUD. Any step above 10 does the same
 * removal without loading an image.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

class TutorialStepTask implements Runnable
{
	final TutorialButton owner;
	
	private final BaseFrame frame;
	
	TutorialStepTask(TutorialButton owner, BaseFrame frame)
	{
		this.owner = owner;
		this.frame = frame;
	}
	

	@Override
	public synchronized void run()
	{
		// step starts at 1, so the first tap shows the step 2 image. The increment comes before
		// atlas.k() and before every check below.
		owner.owner.step++;

		owner.owner.atlas.k();

		if (owner.owner.step == 2)
		{
			org.andengine.opengl.c.a.a.b
					.a(owner.owner.atlas,
							frame,
							"instruction1_1_b.png",
							0, 0);
		}
		else if (owner.owner.step == 3)
		{
			org.andengine.opengl.c.a.a.b
					.a(owner.owner.atlas,
							frame,
							"instruction1_2.png",
							0, 0);
		}
		else if (owner.owner.step == 4)
		{
			org.andengine.opengl.c.a.a.b
					.a(owner.owner.atlas,
							frame,
							"instruction1_2_b.png",
							0, 0);
		}
		else if (owner.owner.step == 5)
		{
			org.andengine.opengl.c.a.a.b
					.a(owner.owner.atlas,
							frame,
							"instruction1_2_c.png",
							0, 0);
		}
		else if (owner.owner.step == 6)
		{
			org.andengine.opengl.c.a.a.b
					.a(owner.owner.atlas,
							frame,
							"instruction1_3.png",
							0, 0);
		}
		else if (owner.owner.step == 7)
		{
			org.andengine.opengl.c.a.a.b
					.a(owner.owner.atlas,
							frame,
							"instruction1_3_b.png",
							0, 0);
		}
		else if (owner.owner.step == 8)
		{
			org.andengine.opengl.c.a.a.b.a(owner.owner.atlas, frame, "instruction1_4.png",
					0, 0);
		}
		else if (owner.owner.step == 9)
		{
			org.andengine.opengl.c.a.a.b.a(owner.owner.atlas, frame, "instruction1_5.png",
					0, 0);
			// At step 9 the sprite leaves the HUD right after its image is loaded.
			owner.owner.game.hud.b((org.andengine.c.d.d) owner.owner.instructionSprite);
			owner.owner.game.hud.c(owner.owner.instructionSprite);

			owner.owner.removing = false;

			owner.owner.game.showHud();
		}
		else if (owner.owner.step == 10)
		{
			org.andengine.opengl.c.a.a.b
					.a(owner.owner.atlas,
							frame,
							"instruction1_5_b.png",
							0, 0);
		}
		else
		{
			// Any step above 10 ends here, for example the eleventh value after ten taps.
			owner.owner.game.hud.b((org.andengine.c.d.d) owner.owner.instructionSprite);
			owner.owner.game.hud.c(owner.owner.instructionSprite);

			owner.owner.removing = false;
			owner.owner.game.showHud();
		}
	}
}
