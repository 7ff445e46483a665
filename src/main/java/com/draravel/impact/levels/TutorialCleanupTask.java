/*
 * Runnable that removes the instruction sprite from the game HUD through hud.b and hud.c and then
 * clears owner.removing. Any exception is printed and swallowed, which leaves removing set.
 */
package com.draravel.impact.levels;

class TutorialCleanupTask implements Runnable
{
	final TutorialLevel3 owner;
	
	TutorialCleanupTask(TutorialLevel3 owner)
	{
		this.owner = owner;
	}
	
	
	@Override
	public synchronized void run()
	{
		try
		{
			owner.game.hud.b((org.andengine.c.d.d) owner.instructionSprite);
			owner.game.hud.c(owner.instructionSprite);
			owner.removing = false;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
