/*
 * Runnable that, unless step is already 9, sets step to 9 and reloads the atlas with
 * instruction1_5.png. In every case it then hides the HUD and passes the instruction sprite to
 * hud.b and hud.a.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.GameContext;

import org.andengine.c.c_2;

class TutorialFinishTask implements Runnable
{
	final TutorialLevel3 owner;

	TutorialFinishTask(TutorialLevel3 owner)
	{
		this.owner = owner;
	}

	@Override
	public synchronized void run()
	{
		if (owner.step != 9)
		{
			owner.step = 9;
			owner.atlas.k();
			org.andengine.opengl.c.a.a.b.a(owner.atlas,
					GameContext.getFrame(), 
					"instruction1_5.png",
					0, 0);
		}

		owner.game.hideHud();
		owner.game.hud.b((c_2) owner.instructionSprite);
		owner.game.hud.a((org.andengine.c.d.d) owner.instructionSprite);
	}
}
