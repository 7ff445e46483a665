/*
 * Undoes the overlay's two HUD calls and clears the scene's removing flag. If either call throws,
 * the exception is printed and removing is left as it was.
 */
package com.draravel.impact.levels;

class DetachTutorialSpriteTask implements Runnable
{
	final TutorialScene scene;
	
	DetachTutorialSpriteTask(TutorialScene scene)
	{
		this.scene = scene;
	}
	
	public synchronized void run()
	{
		try
		{
			this.scene.game.hud.b((org.andengine.c.d.d) this.scene.touchZone);
			this.scene.game.hud.c(this.scene.touchZone);
			this.scene.removing = false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
