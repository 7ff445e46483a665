package com.draravel.impact.bodies;

import com.draravel.impact.main.GameContext;

/**
 * Timer callback that queues the core sprite for removal once the delay in BallGroup.breakApart
 * ends.
 */
class GroupAddCallback implements org.andengine.b.b.c.a{
	final BallGroup group;
	
	GroupAddCallback(BallGroup group){
		this.group = group;
	}

	@Override
	public void a(org.andengine.b.b.c.b arg0) {
		try {
			GameContext.scene.pendingSprites
				.add(group.sprite);
		} catch (Exception e) {
			// Failures are only logged, so the sprite simply does not appear.
			e.printStackTrace();
		}
	}

}
