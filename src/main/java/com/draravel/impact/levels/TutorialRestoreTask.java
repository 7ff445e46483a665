/*
 * Runnable that hides the game HUD and then passes the instruction sprite to hud.b and hud.a, the
 * same closing steps as TutorialFinishTask.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class TutorialRestoreTask implements Runnable
{
	final TutorialLevel3 owner;
	
	TutorialRestoreTask(TutorialLevel3 owner)
	{
		this.owner = owner;
	}
	

	@Override
	public synchronized void run()
	{
		owner.game.hideHud();
		owner.game.hud.b((c_2) owner.instructionSprite);
		owner.game.hud.a((org.andengine.c.d.d) owner.instructionSprite);
	}
}
