/*
 * Queued task that hides the game HUD, then hands the tutorial's touch-zone overlay to the HUD
 * twice: once cast to c_2 and once to d.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AttachTutorialSpriteTask implements Runnable
{
	final TutorialScene scene;
	
	AttachTutorialSpriteTask(TutorialScene scene)
	{
		this.scene = scene;
	}
	
	public synchronized void run()
	{
		this.scene.game.hideHud();
		this.scene.game.hud.b((c_2) this.scene.touchZone);
		this.scene.game.hud.a((org.andengine.c.d.d) this.scene.touchZone);
	}
}
