/*
 * On each call, some balls of the first pending BallGroup become static bodies and the balls made
 * static on the previous call become dynamic again. The integer phase field on the shared
 * PaddleLevel decides which step runs. The indices 0 through 59 fall into four disjoint groups of
 * 24, 20, 12 and 4 balls, and together these groups cover every index exactly once. Each phase
 * makes the next group static and the previous group dynamic, so phase 4 releases the group that
 * phase 3 froze, and phase 1 releases the group that phase 4 froze. All state lives on the
 * PaddleLevel, and one call runs only one phase, so a full cycle takes four successful calls.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;
import org.andengine.b.b.c.b;
import org.andengine.f.d.a;

/**
 * Handler that reconfigures the balls of the BallGroup held at world.pendingBlocks index 0, one
 * phase per call, using the loader's phase field as its only state.
 */
class BodyStepLoader implements org.andengine.b.b.c.a {
	/**
	 * This is the level whose phase, world.pendingBlocks and spawnTimer this handler reads and
	 * writes. The handler holds no copy of phase: it reads and updates the level's field directly.
	 * Any other code that changes loader.phase therefore changes which step the next call runs.
	 */
	final PaddleLevel loader;

	/**
	 * This constructor only stores the reference and does not check it.
	 */
	BodyStepLoader(final PaddleLevel loader) {
		// A null loader is not caught here. The first call would throw on loader.phase inside the
		// try, then throw again in the catch when it reads loader.spawnTimer, so that exception
		// escapes the method.
		this.loader = loader;
	}

	/**
	 * The handler's result is only side effects, namely configureBall calls on one BallGroup
	 * followed by a change to loader.phase. Trace from phase 1: the call makes 24 balls static and
	 * 4 dynamic and leaves phase at 2. The next call does 20 and 24 and leaves 3, then 12 and 20
	 * leaves 4, then 4 and 12 resets phase to 1. A phase outside 1 to 4 matches no case. Then
	 * nothing is configured, phase stays unchanged, and every later call does nothing too.
	 */
	@Override
	public void a(b handler) {
		// Every call re-reads world.pendingBlocks.elementAt(0) and casts it. An empty list or a
		// different element type at index 0 ends up in the catch below, like any failure inside
		// configureBall.
		try {
			// each call loads one phase of bodies and moves on to the next; phase 4 wraps back to 1
			switch (loader.phase) {
			// Phase 1 makes the 24-ball group static: 0, 1, 14, 21, 22, 29 and 42 through 59, each
			// passed a(0,0,0), a(1,1,1) and StaticBody. It then releases 17, 18, 25 and 26, the
			// group phase 4 makes static, passing a(1,1,1), a(0,1,1) and DynamicBody. Every call
			// in every phase passes false as the last argument.
			case 1:
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(52, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(44, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(0, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(1, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(45, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(53, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(55, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(47, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(21, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(29, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(49, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(57, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(59, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(51, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(43, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(42, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(50, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(58, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(56, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(48, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(22, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(14, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(46, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(54, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(17, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(18, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(25, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(26, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				// This increment runs only after all 28 calls above return. If any of them throws,
				// phase stays 1, and the next call runs this phase again from index 52, repeating
				// the calls that already took effect.
				this.loader.phase++;
				// Without this break, control would fall into case 2 in the same call and run
				// phase 2's calls as well. The switch value is read once, so the increment above
				// does not stop the fall-through.
				break;
			// Phase 2 makes 20 balls static: 2 through 8, 13, 15, 20, 23, 28, 30 and 35 through
			// 41. It then releases, in the same order, the 24 balls that phase 1 made static.
			// Those two groups share no index, so no ball is set both ways in this call.
			case 2:
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(2, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(3, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(4, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(5, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(6, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(7, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(13, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(20, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(28, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(35, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(41, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(40, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(39, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(38, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(37, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(36, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(30, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(23, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(15, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(8, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(52, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(44, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(0, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(1, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(45, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(53, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(55, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(47, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(21, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(29, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(49, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(57, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(59, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(51, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(43, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(42, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(50, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(58, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(56, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(48, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(22, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(14, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(46, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(54, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				// The same rule as in phase 1 applies. Phase moves to 3 only when all 44 calls of
				// this phase have succeeded; otherwise the next call repeats phase 2 from the
				// beginning.
				this.loader.phase++;
				// This break keeps phase 2 from running on into phase 3's calls during the same
				// invocation.
				break;
			// Phase 3 makes the 12-ball group static: 9 through 12, 16, 19, 24, 27 and 31 through
			// 34. It then releases the 20 balls that phase 2 made static, listed in the same order
			// phase 2 used to freeze them.
			case 3:
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(9, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(10, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(11, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(12, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(19, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(27, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(34, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(33, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(32, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(31, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(24, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(16, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(2, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(3, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(4, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(5, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(6, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(7, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(13, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(20, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(28, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(35, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(41, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(40, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(39, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(38, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(37, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(36, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(30, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(23, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(15, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(8, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				// Phase moves to 4 only after all 32 calls above succeed. A failure part way
				// through leaves phase at 3, so that phase is retried in full.
				this.loader.phase++;
				// Without this break, control would fall into case 4 and also run the last phase,
				// including its reset of phase to 1.
				break;
			// Phase 4 makes the 4-ball group static (17, 18, 25 and 26) and releases the 12 balls
			// from phase 3. With this group, every index from 0 to 59 belongs to exactly one
			// group. Over one full cycle, each ball is therefore made static once and made dynamic
			// once.
			case 4:
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(17, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(18, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(25, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(26, new a(0f,0f,0f), new a(1f,1f,1f), BodyType.StaticBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(9, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(10, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(11, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(12, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(19, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(27, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(34, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(33, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(32, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(31, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(24, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				((BallGroup)this.loader.world.pendingBlocks.elementAt(0)).configureBall(16, new a(1f,1f,1f), new a(0f,1f,1f), BodyType.DynamicBody, false);
				// This line assigns 1 rather than incrementing, because there is no case 5. An
				// increment would leave phase at 5, and every later call would match nothing and
				// do nothing. The assignment runs only if all 16 calls succeed; after a failure,
				// phase stays 4 and the next call repeats phase 4. As the last case, phase 4 needs
				// no break.
				loader.phase=1;
			}
		} catch (Exception e) {
			// Any exception thrown in the try lands here, including a cast or index failure on
			// pendingBlocks. The catch calls spawnTimer's a with false, and it does not touch
			// phase. Calls made before the failure keep their effect.
			this.loader.spawnTimer.a(false);
			// The exception is printed and not rethrown, so the method returns normally to
			// whatever invoked it, even when the phase was applied only in part.
			e.printStackTrace();
		}
	}
}
