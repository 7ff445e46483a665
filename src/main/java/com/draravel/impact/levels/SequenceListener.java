/*
 * Drives the moving pattern of SequenceLevel. Each callback reads owner.step and, in each of the
 * level's first two ball groups, makes one ball static and another dynamic before moving step on.
 * Static calls pass a(0,0,0) and a(1,1,1), while dynamic calls pass a(1,1,1) and a(0,1,1). Steps
 * 1–6 move group 0 from {9,11,13,14,16,18} to {10,12,15,17,19,20} and group 1 from
 * {9,10,13,14,15,17} to {11,12,16,18,19,20}. Steps 7–12 undo those swaps in the same order.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;

import org.andengine.f.d.a;

// On each tick, moves the static balls of both groups one step through a fixed 12-step cycle.
class SequenceListener implements org.andengine.b.b.c.a{

	/**
	 * The listener keeps no state of its own; both the cycle position (step) and the ball groups
	 * (world) are read through this reference.
	 */
	final SequenceLevel owner;
    
    SequenceListener(SequenceLevel owner){
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		
		// If a cast or configureBall throws before owner.step++, step is not advanced, so the same
		// step runs again on the next callback.
		try{
			// A step outside 1–12 matches no case, so nothing is swapped and step is not changed.
			switch(owner.step){
			// For example, group 0's static set goes from {13,9,14,16,11,18} to
			// {20,9,14,16,11,18}, and group 1's from {14,9,13,15,10,17} to {19,9,13,15,10,17}.
			case 1:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(20, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(13, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(19, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(14, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				// The increment sits inside each case rather than after the switch, because case
				// 12 must reset step instead of incrementing it.
				owner.step++;
				break;
			case 2:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(12, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(9, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(12, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(9, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				owner.step++;
				break;
			case 3:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(19, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(14, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(20, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(13, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				owner.step++;
				break;
			case 4:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(17, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(16, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(18, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(15, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				owner.step++;
				break;
			case 5:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(10, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(11, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(11, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(10, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				owner.step++;
				break;
			// After this step the swap is half done: group 0 is static at {20,12,19,17,10,15} and
			// group 1 at {19,12,20,18,11,16}.
			case 6:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(15, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(18, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(16, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(17, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				owner.step++;
				break;
			// Undoes case 1. Group 0 makes 13 static again and releases 20, and group 1 makes 14
			// static and releases 19.
			case 7:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(13, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(20, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(14, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(19, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				owner.step++;
				break;
			case 8:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(9, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(12, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(9, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(12, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				owner.step++;
				break;
			// Undoes case 3 in both groups, so the ball each group released at that step becomes
			// static again.
			case 9:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(14, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(19, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(13, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(20, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				owner.step++;
				break;
			case 10:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(16, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(17, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(15, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(18, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				owner.step++;
				break;
			case 11:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(11, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(10, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(10, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(11, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				owner.step++;
				break;
			// Undoes case 6, which restores both groups to the static sets they had before case 1.
			case 12:
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(18, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(0)).configureBall(15, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(17, new a(0, 0, 0), new a(1, 1, 1), BodyType.StaticBody, false);
				((BallGroup)owner.world.groups.elementAt(1)).configureBall(16, new a(1, 1, 1), new a(0, 1, 1), BodyType.DynamicBody, false);
				// After 12 ticks each static set is back to what SequenceLevel.buildStage()
				// created, so the cycle repeats every 1.2 seconds.
				owner.step = 1;
				break;
			}
		}catch(Exception e){
			// The exception is only printed, and the callback then returns normally.
			e.printStackTrace();
		}
		
	}

	

}
