/*
 * Callback for TimedSpawnLevel's spawnTimer. Each call raises spawnIndex, and for indices 0 to 43
 * it first gives that ball of pendingBlocks entry 0 StaticBody with colours (0,0,0) and (1,1,1).
 * At 44 it calls spawnTimer.a(false) instead and stops counting.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;

class SpawnTimerCallback implements org.andengine.b.b.c.a {
	final TimedSpawnLevel level;
	
	SpawnTimerCallback(TimedSpawnLevel level) {
		this.level = level;
	}
	
	@Override
	public void a(org.andengine.b.b.c.b timerHandler) {
		try {
			// Starting from -33, calls 1 to 33 only count up, calls 34 to 77 handle balls 0 to 43,
			// and call 78 reaches the else branch.
			if (level.spawnIndex < 44) {
				if (level.spawnIndex >= 0) {
					((BallGroup)level.world.pendingBlocks.elementAt(0)).configureBall(level.spawnIndex, 
							new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
				}
				level.spawnIndex++;
			} else {
				level.spawnTimer.a(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
