/*
 * Cycles the balls of the first group in scene.world.ballGroups through five fixed stages,
 * switching chosen balls between the Box2D static and dynamic body types. A StageLoader holds one
 * TimedZoneLevel. Each time its method a runs, it reads scene.stage, applies that stage through
 * BallGroup.configureBall, and then moves scene.stage on by one, or sets it back to 1 after stage
 * 5. The stage counter lives on the shared scene, not in this object, so it is the only state that
 * links one call to the next. An exception raised while a stage is applied is printed and
 * swallowed, and scene.stage is left unchanged.
 */
package com.draravel.impact.levels;

/**
 * Implements org.andengine.b.b.c.a through its method a. The class keeps no counter or ball list
 * of its own. Two instances built on the same scene would therefore advance the same scene.stage,
 * and a call to either one would move the shared cycle on by one stage.
 */
class StageLoader implements org.andengine.b.b.c.a {

    /**
     * The level whose stage counter and world every call reads and writes. The field is final, so
     * an instance stays bound to one scene for its whole life. It is package-private, so other
     * code in this package can reach the same scene through it.
     */
    final TimedZoneLevel scene;

    /**
     * Takes the scene without checking it. A null scene is only noticed on the first call to a,
     * where reading scene.stage throws a NullPointerException. The catch block prints and swallows
     * that exception, so every later call fails the same way and the stages never advance.
     */
    StageLoader(TimedZoneLevel scene) {
        // Only the reference is stored. The scene's stage and world fields are read again on every
        // call, so any change other code makes to them is seen on the next call.
        this.scene = scene;
    }

    // Each stage freezes one set of balls and releases the set frozen by the previous stage; stage 5 wraps back to 1.
    @Override
    public void a(org.andengine.b.b.c.b timer) {

        // The try covers the whole switch. A failure in any configureBall call, in the
        // elementAt(0) lookup or in the cast to BallGroup stops the current stage part way. Balls
        // handled before the failing call keep their new settings and the rest keep their old
        // ones. The increment at the end of the case is skipped, so the counter still names the
        // stage that failed.
        try {

            // scene.stage is read once, here, to pick the case. Only the values 1 to 5 select a
            // stage. Because each case changes the counter only at its end, the value seen here is
            // the stage that this call applies.
            switch (scene.stage) {
                // Stage 1 freezes balls 54, 46, 14, 22, 48 and 56 and releases 55, 47, 21, 29, 49
                // and 57, which are the six that stage 5 froze. Like every case, it goes to
                // ballGroups.elementAt(0) for each call, so balls in any other group are never
                // touched. Frozen balls get StaticBody, which Box2D does not move under forces or
                // gravity, with the arguments (0,0,0) and (1,1,1). Released balls get DynamicBody
                // with (1,1,1) and (0,1,1). Every case uses these same two argument pairs.
                case 1:
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(54, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(46, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(14, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(22, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(48, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(56, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);

                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(55, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(47, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(21, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(29, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(49, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(57, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);

                    // The counter moves on only after all twelve calls above have returned, so
                    // stage 2 runs on the next call. With the counter starting at 1, successive
                    // calls apply stages 1, 2, 3, 4, 5, 1, 2 and so on.
                    scene.stage++;

                    // Each case ends in break, so one call applies exactly one stage. Without it,
                    // control would fall through into case 2's calls in the same call and apply
                    // two stages at once, freezing sixteen more balls before the counter is read
                    // again.
                    break;
                // Stage 2 freezes the sixteen balls 52, 44, 2, 3, 8, 9, 15, 16, 23, 24, 30, 31,
                // 36, 37, 58 and 50, then releases the six that stage 1 froze. No index appears in
                // both lists of this case, so each ball touched here receives exactly one
                // configureBall call in this stage.
                case 2:
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(52, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(44, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(2, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(3, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(8, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(9, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(15, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(16, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(23, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(24, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(30, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(31, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(36, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(37, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(58, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(50, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);

                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(54, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(46, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(14, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(22, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(48, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(56, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);

                    // Moves to stage 3. If a configureBall call above throws, this line is skipped
                    // and the counter stays at 2. The next call then runs the freezing list again
                    // from ball 52 and calls configureBall a second time for balls that already
                    // got their new settings.
                    scene.stage++;

                    // Leaves the switch with scene.stage at 3. The catch below runs only if an
                    // exception was thrown, so on this path control simply returns from a.
                    break;
                // Stage 3 freezes the sixteen balls 0, 1, 4, 5, 10, 11, 17, 18, 25, 26, 32, 33,
                // 38, 39, 42 and 43. It then releases the sixteen frozen by stage 2, from 52
                // through 50, in the same order stage 2 froze them. This is the first case where
                // the frozen and released lists are the same size, sixteen each, for thirty-two
                // configureBall calls in one pass.
                case 3:
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(0, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(1, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(4, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(5, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(10, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(11, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(17, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(18, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(25, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(26, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(32, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(33, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(38, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(39, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(42, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(43, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);

                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(52, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(44, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(2, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(3, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(8, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(9, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(15, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(16, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(23, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(24, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(30, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(31, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(36, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(37, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(58, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(50, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);

                    // Advances to stage 4. Like every increment in this method, it sits inside the
                    // try after the last configureBall call of its case. scene.stage therefore
                    // changes only once all thirty-two calls above have completed without
                    // throwing.
                    scene.stage++;

                    // Ends stage 3. The balls released here are the ones stage 2 froze, so after
                    // this call none of stage 2's sixteen balls is still frozen by this loader.
                    break;
                // Stage 4 freezes 45, 53, 6, 7, 12, 13, 19, 20, 27, 28, 34, 35, 40, 41, 51 and 59,
                // and releases the sixteen balls stage 3 froze. Across the five cases the frozen
                // lists hold six, sixteen, sixteen, sixteen and six indices, with none shared.
                // Together they cover each index from 0 to 59 exactly once, so over one full round
                // of five calls each of those sixty indices is passed once as StaticBody and once
                // as DynamicBody.
                case 4:
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(45, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(53, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(6, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(7, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(12, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(13, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(19, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(20, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(27, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(28, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(34, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(35, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(40, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(41, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(51, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(59, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);

                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(0, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(1, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(4, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(5, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(10, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(11, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(17, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(18, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(25, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(26, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(32, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(33, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(38, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(39, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(42, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(43, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    // After this line scene.stage is 5, so the next call runs the final case. That
                    // case is the only one that sets the counter with a plain assignment instead
                    // of an increment.
                    scene.stage++;

                    // Ends stage 4, so the thirty-two calls above are the only changes this call
                    // makes to the ball group.
                    break;
                // Stage 5 freezes 55, 47, 21, 29, 49 and 57, and releases the sixteen balls stage
                // 4 froze. Its frozen list is the same list, in the same order, that stage 1
                // releases. That is what closes the cycle: when stage 1 runs next, it unfreezes
                // exactly these six balls and freezes its own six.
                case 5:
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(55, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(47, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(21, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(29, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(49, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(57, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.StaticBody, false);

                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(45, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(53, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(6, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(7, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(12, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(13, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(19, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(20, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(27, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(28, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(34, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(35, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(40, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(41, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(51, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    ((com.draravel.impact.bodies.BallGroup) scene.world.ballGroups.elementAt(0)).configureBall(59, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), com.badlogic.gdx.physics.box2d.BodyDef.BodyType.DynamicBody, false);
                    // Resets the counter to 1 instead of incrementing it, so this code never sets
                    // scene.stage to 6 or higher. For example, five calls starting from 1 leave
                    // the counter at 2, 3, 4, 5 and then 1, and a sixth call applies stage 1
                    // again.
                    scene.stage = 1;
                    // Leaves the switch with the counter back at 1 and stage 5's twenty-two calls
                    // applied.
                    break;
                // Reached for any counter outside 1 to 5, including 0, negative values and
                // anything above 5 set by other code.
                default:
                    // Makes no configureBall call and leaves scene.stage as it is. Every later
                    // call also lands here and does nothing until other code puts the counter back
                    // between 1 and 5.
                    break;
            }

        } catch (Exception e) {
            // The trace goes to standard error and the exception is not rethrown, so the caller of
            // a never sees the failure. If configureBall keeps failing on some index, the same
            // stage fails and prints a trace on every call, and the cycle stays at that stage.
            e.printStackTrace();
        }
    }
}
