package com.draravel.impact.bodies;

import org.andengine.c.c_2;

/**
 * Frame task that attaches the two sprites to the scene on the update thread.
 */
class AttachSpritesTask implements Runnable{

	final WorldBuilder level;
	private final org.andengine.c.f.c sprite;
	private final org.andengine.c.f.c outlineSprite;

	AttachSpritesTask(WorldBuilder level, org.andengine.c.f.c sprite, org.andengine.c.f.c outlineSprite){
		this.level = level;
		this.sprite = sprite;
		this.outlineSprite = outlineSprite;
	}

	@Override
	public synchronized void run(){
		// Both casts require the sprites to be c_2 instances, or this throws ClassCastException.
		level.scene.b((c_2) sprite);
		// If the first cast throws, the outline sprite is never attached.
		level.scene.b((c_2) outlineSprite);
	}
}
