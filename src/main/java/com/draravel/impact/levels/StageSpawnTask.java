/*
 * Cycles the first ball group of a PendulumLevel through eight stages, one stage per call of a,
 * with the level's spawnCount field as the only record of progress. Stages 1 to 4 split the ball
 * indices 0 to 59 into four disjoint lists of 24, 20, 12 and 4. Stages 5 to 8 reuse the same four
 * lists in the same order but pass DynamicBody and different three-float arguments, so each index
 * is reconfigured exactly twice per full cycle. Each stage ends by moving spawnCount forward, and
 * stage 8 wraps it back to 1. An exception inside a stage goes to the catch block, which calls
 * spawnTimer.a(false) and prints the trace.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.draravel.impact.bodies.BallGroup;

/*
Timer callback that reconfigures the balls of the first group in stages:
stages 1-4 make them static, stages 5-8 make them dynamic again, then it starts over at stage 1.
*/
class StageSpawnTask implements org.andengine.b.b.c.a {
    /**
     * Every call reads and writes this level's spawnCount, world.ballGroups and spawnTimer fields.
     * The task keeps no state of its own, so the current stage lives only in the level. Any other
     * code that writes spawnCount moves this cycle too, and being final ties one task instance to
     * one level for its whole life.
     */
    final PendulumLevel level;

    /**
     * Only stores the level reference; there is no other setup here. For the cycle to run,
     * spawnCount must already hold a value from 1 to 8 when a is first called.
     */
    StageSpawnTask(PendulumLevel level) {
        this.level = level;
    }

    /**
     * Runs exactly one stage per call, chosen by spawnCount. For every configureBall call it
     * fetches the first ball group afresh with elementAt(0) and casts it to BallGroup, applies
     * that stage's fixed index list, then advances spawnCount. The handler argument is never read.
     * Example: with spawnCount 3, the twelve indices 9, 10, 11, 12, 19, 27, 34, 33, 32, 31, 24 and
     * 16 are given StaticBody, and spawnCount becomes 4.
     */
    @Override
    public void a(org.andengine.b.b.c.b pTimerHandler)
    {
        // An exception from the group lookup, the cast or configureBall stops the current stage
        // partway through. Balls already configured in that stage keep their new settings, but
        // spawnCount is not advanced. If a is called again, the same stage is replayed from its
        // first index.
        try
        {
            // spawnCount is read once, here. Each case writes it only after its last configureBall
            // call, so the value that picked the case and the list being applied always belong to
            // the same stage.
            switch(level.spawnCount) {
                // Stage 1 gives StaticBody to 24 indices, the largest of the four lists. Together
                // with stages 2 to 4 it covers every index from 0 to 59 exactly once, so 59 is the
                // highest index this class ever passes. Every call in the static half passes (0,
                // 0, 0) and then (1, 1, 1) as its three-float arguments, and false as the last
                // argument.
                case (1):
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(52, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(44, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(0, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(1, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(45, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(53, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(55, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(47, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(21, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(29, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(49, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(57, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(59, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(51, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(43, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(42, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(50, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(58, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(56, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(48, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(22, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(14, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(46, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(54, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    // Incrementing only after all 24 calls means a failure partway through leaves
                    // spawnCount at 1.
                    level.spawnCount++;
                    // Each case needs its break. Falling through would run the next stage's list
                    // in the same call and then increment spawnCount a second time.
                    break;
                // Stage 2 makes 20 more indices static, none of which appear in stage 1, with the
                // same argument pattern. After it, 44 of the 60 indices (24 + 20) have StaticBody
                // in this cycle.
                case (2):
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(2, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(3, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(4, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(5, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(6, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(7, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(13, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(20, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(28, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(35, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(41, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(40, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(39, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(38, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(37, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(36, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(30, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(23, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(15, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(8, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    // Moves spawnCount from 2 to 3, so the next call takes the twelve-index list.
                    level.spawnCount++;
                    break;
                // Stage 3 makes 12 indices static. After it, 56 of the 60 indices (24 + 20 + 12)
                // have been given StaticBody in the current cycle.
                case (3):
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(9, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(10, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(11, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(12, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(19, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(27, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(34, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(33, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(32, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(31, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(24, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(16, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    // Advances to 4, leaving only the final four indices for the static half.
                    level.spawnCount++;
                    // As in every case, this break limits one call to exactly one stage. A full
                    // cycle therefore takes eight calls.
                    break;
                // Stage 4 completes the static half with indices 17, 18, 25 and 26, bringing the
                // total to 60 of 60.
                case (4):
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(17, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(18, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(25, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(26, new org.andengine.f.d.a(0f, 0f, 0f), new org.andengine.f.d.a(1f, 1f, 1f), BodyDef.BodyType.StaticBody, false);
                    // Going from 4 to 5 hands control to the dynamic half, which starts again with
                    // the stage-1 list.
                    level.spawnCount++;
                    // Without this break, control would fall into stage 5 and turn the balls just
                    // made static back to DynamicBody within the same call.
                    break;
                // Stage 5 replays the stage-1 indices in the same order but passes DynamicBody,
                // with (1, 1, 1) and (0, 1, 1) as the three-float arguments. If a list is edited
                // here without changing the matching static stage, or the other way round, some
                // balls will be left in a body type that no later stage changes back.
                case (5):
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(52, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(44, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(0, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(1, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(45, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(53, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(55, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(47, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(21, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(29, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(49, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(57, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(59, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(51, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(43, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(42, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(50, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(58, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(56, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(48, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(22, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(14, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(46, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(54, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    // Advances from 5 to 6. The stage-5 balls stay DynamicBody until stage 1 of
                    // the next cycle sets them again.
                    level.spawnCount++;
                    // Ends stage 5. The balls in the stage 2 to 4 lists still carry the static
                    // settings from this cycle at this point.
                    break;
                // Stage 6 mirrors stage 2. It reconfigures the same 20 indices, in the same order,
                // with DynamicBody and the dynamic-half argument values.
                case (6):
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(2, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(3, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(4, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(5, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(6, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(7, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(13, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(20, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(28, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(35, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(41, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(40, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(39, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(38, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(37, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(36, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(30, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(23, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(15, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(8, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    // Advances from 6 to 7, so the next call handles the stage-3 list.
                    level.spawnCount++;
                    break;
                // Stage 7 mirrors stage 3 for its twelve indices. After it, 56 of the 60 indices
                // have been switched in the dynamic half.
                case (7):
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(9, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(10, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(11, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(12, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(19, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(27, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(34, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(33, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(32, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(31, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(24, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(16, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    // Advances to 8, the last stage of the cycle.
                    level.spawnCount++;
                    break;
                // Stage 8 mirrors stage 4's four-index list. It is the only case that resets
                // spawnCount instead of incrementing it.
                case (8):
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(17, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(18, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(25, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    ((BallGroup) level.world.ballGroups.elementAt(0)).configureBall(26, new org.andengine.f.d.a(1f, 1f, 1f), new org.andengine.f.d.a(0f, 1f, 1f), BodyDef.BodyType.DynamicBody, false);
                    // Resetting to 1 instead of incrementing is what closes the loop. A value of 9
                    // would reach default, which changes nothing, so every later call would do
                    // nothing. Trace: 8 becomes 1, and the next call gives StaticBody to the 24
                    // stage-1 indices again.
                    level.spawnCount = 1;
                    // Ends the cycle; the next call begins the static half again.
                    break;
                // Any spawnCount outside 1 to 8, including 0 or a negative value, ends up here and
                // is left unchanged. The method then does nothing on this call and on every later
                // call until other code writes a value from 1 to 8.
                default:
                    break;
            }
        }
        catch(Exception ex)
        {
            // Runs only after an exception inside the try block. It calls a(false) on the level's
            // spawnTimer before printing, and it touches neither spawnCount nor the balls already
            // configured in the failed stage.
            level.spawnTimer.a(false);
            // The trace goes to standard error and the caught exception is not rethrown. Control
            // returns normally from a once this line completes.
            ex.printStackTrace();
        }
    }
}
