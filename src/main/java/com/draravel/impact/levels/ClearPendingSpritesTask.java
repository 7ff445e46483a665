/*
 * Passes every sprite in the game's pending list to removeSprite, then empties the list. The list
 * is emptied only after the loop, so it is not changed while it is being iterated here.
 */
package com.draravel.impact.levels;

import java.util.LinkedList;

class ClearPendingSpritesTask implements Runnable
{
	final Stage scene;
	
	ClearPendingSpritesTask(Stage scene)
	{
		this.scene = scene;
	}
	
	public synchronized void run()
	{
		for (org.andengine.c.f.c sprite: (LinkedList<org.andengine.c.f.c>) this.scene.game.pendingSprites)
		{
			this.scene.game.removeSprite(sprite);
		}
		
		this.scene.game.pendingSprites.clear();
	}
};
