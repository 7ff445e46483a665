/*
 * Callback run by the handler of a RotatingPlatformLevel, which it reads on every call through
 * owner. While destroyedCount is zero and spawning is set, it picks random balls on the two groups
 * other than activeIndex: two become static with (0,0,0) and (1,1,1), and two become dynamic with
 * (1,1,1) and (0,1,1). Once destroyedCount is nonzero and exactly two groups remain pending, it
 * makes all 21 balls of both dynamic and calls a(false) on spawnTimer.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;

class RotatingSpawnCallback implements org.andengine.b.b.c.a {

	RotatingSpawnCallback(RotatingPlatformLevel owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		try {
			int destroyedCount = owner.game.destroyedCount;

			if (destroyedCount == 0) {
				if (owner.spawning) {
					// Scatter balls on every platform except the active one.
					for (int i = 0; i < 3; i++) {
						// nextInt(21) can return the same index more than once in one call, so
						// fewer than four distinct balls may change.
						if (i != owner.activeIndex) {
							((BallGroup) owner.world.pendingBlocks.elementAt(i))
									.configureBall(owner.random.nextInt(21), new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
							((BallGroup) owner.world.pendingBlocks.elementAt(i))
									.configureBall(owner.random.nextInt(21), new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
							((BallGroup) owner.world.pendingBlocks.elementAt(i))
									.configureBall(owner.random.nextInt(21), new org.andengine.f.d.a(1, 1, 1), new org.andengine.f.d.a(0, 1, 1), BodyType.DynamicBody, false);
							((BallGroup) owner.world.pendingBlocks.elementAt(i))
									.configureBall(owner.random.nextInt(21), new org.andengine.f.d.a(1, 1, 1), new org.andengine.f.d.a(0, 1, 1), BodyType.DynamicBody, false);
						}
					}
				}


			} else {

				// This branch acts only when exactly two groups are pending; with any other count
				// the call does nothing.
				if (owner.world.pendingBlocks.size() == 2) {
					for (int i = 0; i < 21; i++) {
						((BallGroup) owner.world.pendingBlocks.elementAt(0)).configureBall(i, new org.andengine.f.d.a(1, 1, 1), new org.andengine.f.d.a(0, 1, 1), BodyType.DynamicBody, false);
						((BallGroup) owner.world.pendingBlocks.elementAt(1)).configureBall(i, new org.andengine.f.d.a(1, 1, 1), new org.andengine.f.d.a(0, 1, 1), BodyType.DynamicBody, false);
					}
					owner.spawnTimer.a(false);
				}
			}

		} catch (Exception e) {
			// Any exception in a call is printed here and not passed on to the handler.
			e.printStackTrace();
		}
	}

	final RotatingPlatformLevel owner;

}
