/*
 * Callback run by the handler that TimedSpawnLevel2 creates. It reconfigures balls of that level's
 * first pending group while the level's spawning flag is set. Each call draws six indices below 60
 * from the level's shared Random. It makes three of those balls static with (0,0,0) and (1,1,1),
 * and three dynamic with (1,1,1) and (0,1,1).
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;

class SpawnTimerCallback2 implements org.andengine.b.b.c.a {

    SpawnTimerCallback2(TimedSpawnLevel2 owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.c.b pTimerHandler) {
        try {
            // Indices can repeat within one call, so fewer than six distinct balls may change.
            // Unlike RotatingSpawnCallback, this callback never checks destroyedCount.
            if (owner.spawning) {
                ((BallGroup) owner.world.pendingBlocks.elementAt(0)).configureBall(owner.random.nextInt(60),
                        new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
                ((BallGroup) owner.world.pendingBlocks.elementAt(0)).configureBall(owner.random.nextInt(60),
                        new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
                ((BallGroup) owner.world.pendingBlocks.elementAt(0)).configureBall(owner.random.nextInt(60),
                        new org.andengine.f.d.a(0, 0, 0), new org.andengine.f.d.a(1, 1, 1), BodyType.StaticBody, false);
                ((BallGroup) owner.world.pendingBlocks.elementAt(0)).configureBall(owner.random.nextInt(60),
                        new org.andengine.f.d.a(1, 1, 1), new org.andengine.f.d.a(0, 1, 1), BodyType.DynamicBody, false);
                ((BallGroup) owner.world.pendingBlocks.elementAt(0)).configureBall(owner.random.nextInt(60),
                        new org.andengine.f.d.a(1, 1, 1), new org.andengine.f.d.a(0, 1, 1), BodyType.DynamicBody, false);
                ((BallGroup) owner.world.pendingBlocks.elementAt(0)).configureBall(owner.random.nextInt(60),
                        new org.andengine.f.d.a(1, 1, 1), new org.andengine.f.d.a(0, 1, 1), BodyType.DynamicBody, false);
            }
        } catch (Exception e) {
            // Any exception is printed and not rethrown, so it does not reach the handler.
            e.printStackTrace();
        }
    }

    final TimedSpawnLevel2 owner;

}
