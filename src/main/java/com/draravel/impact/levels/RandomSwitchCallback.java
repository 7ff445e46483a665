/*
 * Timer callback for RandomSwitchLevel. On each tick it picks a random index below owner.remaining
 * that differs from the previous pick, and resets balls 0 to 3 of every ball group to StaticBody.
 * It then turns balls 0 to 3 of the chosen group to DynamicBody and stores the pick in
 * owner.lastIndex for the next tick.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;

class RandomSwitchCallback implements org.andengine.b.b.c.a
{
	final RandomSwitchLevel owner;
	
	RandomSwitchCallback(RandomSwitchLevel owner)
	{
		this.owner = owner;
	}
	
	
	@Override
	public void a(org.andengine.b.b.c.b pTimer)
	{
		// Any exception inside is printed and swallowed so it does not escape the timer, and
		// owner.lastIndex then keeps its old value.
		try
		{
			// pick a group other than the one activated last time
			int rand = owner.random.nextInt(owner.remaining);
			while (rand == owner.lastIndex) rand = owner.random.nextInt(owner.remaining);
			
			// Every group is reset first so that only the chosen group ends up dynamic. For
			// example, with picks 3 and then 7, group 3 returns to static before group 7 switches.
			for (int i = 0; i < owner.world.ballGroups.size(); i++)
			{
				((BallGroup)owner.world.ballGroups.elementAt(i)).configureBall(0, 
						new org.andengine.f.d.a(0f, 0f, 0f),
						new org.andengine.f.d.a(1f, 1f, 1f),
						BodyType.StaticBody,
						false);
				((BallGroup)owner.world.ballGroups.elementAt(i)).configureBall(1,
						new org.andengine.f.d.a(0f, 0f, 0f),
						new org.andengine.f.d.a(1f, 1f, 1f),
						BodyType.StaticBody,
						false);
				((BallGroup)owner.world.ballGroups.elementAt(i)).configureBall(2, 
						new org.andengine.f.d.a(0f, 0f, 0f),
						new org.andengine.f.d.a(1f, 1f, 1f),
						BodyType.StaticBody,
						false);
				((BallGroup)owner.world.ballGroups.elementAt(i)).configureBall(3, 
						new org.andengine.f.d.a(0f, 0f, 0f),
						new org.andengine.f.d.a(1f, 1f, 1f),
						BodyType.StaticBody,
						false);
			}
			
			// remaining can be larger than the number of groups. An index at or past size() leaves
			// every group static for this tick, but it is still stored as lastIndex.
			if (rand < owner.world.ballGroups.size())
			{
				((BallGroup)owner.world.ballGroups.elementAt(rand)).configureBall(0, 
						new org.andengine.f.d.a(1f, 1f, 1f),
						new org.andengine.f.d.a(0f, 1f, 1f),
						BodyType.DynamicBody,
						false);
				((BallGroup)owner.world.ballGroups.elementAt(rand)).configureBall(1,
						new org.andengine.f.d.a(1f, 1f, 1f),
						new org.andengine.f.d.a(0f, 1f, 1f),
						BodyType.DynamicBody,
						false);
				((BallGroup)owner.world.ballGroups.elementAt(rand)).configureBall(2, 
						new org.andengine.f.d.a(1f, 1f, 1f),
						new org.andengine.f.d.a(0f, 1f, 1f),
						BodyType.DynamicBody,
						false);
				((BallGroup)owner.world.ballGroups.elementAt(rand)).configureBall(3, 
						new org.andengine.f.d.a(1f, 1f, 1f),
						new org.andengine.f.d.a(0f, 1f, 1f),
						BodyType.DynamicBody,
						false);
			}
			
			// Stored so that the next tick's loop rejects the same index.
			owner.lastIndex = rand;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
