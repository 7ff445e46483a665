/*
 * Flips a fixed set of balls in the first group of a TimerLevel between two states each time its
 * method a runs. The level's boolean active is the only record of which state comes next: true
 * selects the dynamic branch, false the static one, and a complete run inverts it. Both branches
 * visit the same 28 indices of ballGroups.elementAt(0), namely 0, 1, 2, 7, 14, 21, 22, 29, 36 and
 * 41 through 59. Each index gets setBodyType, setSpriteColor and setOutlineColor, in that order.
 * The level's ballSets and first group must exist before the first call.
 */
package com.draravel.impact.levels;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.draravel.impact.bodies.BallGroup;

/**
 * Package-private, and it names TimerLevel without an import, so the level type sits in this same
 * package and only code here can create the listener. It overrides method a from
 * org.andengine.b.b.c.a. Whatever invokes that method decides when and how often the balls flip,
 * since the listener keeps no counter, timer or flag of its own. Every invocation either completes
 * one full flip of all 28 balls or stops part-way on an exception, as the try block explains.
 */
class BodyModeListener implements org.andengine.b.b.c.a {
    /**
     * The level whose state this listener reads and rewrites: owner.active chooses the branch and
     * is inverted after it, and owner.ballSets.ballGroups supplies the group whose balls change.
     * Being final, it points at one level for the listener's whole life, so serving a different
     * level needs a new listener. Nothing checks it for null. With a null owner, every call throws
     * a NullPointerException on the first read of active, inside the try, so the catch block
     * prints it and no ball changes.
     */
    final TimerLevel owner;

    /**
     * Stores the level without touching any of its fields, so construction can happen before the
     * level has built ballSets or its groups, as long as they exist when a first runs. No argument
     * is validated here. A null level is accepted and only surfaces later as an exception caught
     * inside a.
     */
    BodyModeListener(TimerLevel timerLevel) {
        // Only the reference is kept, so later changes that other code makes to owner.active or to
        // the level's groups are seen on the next callback.
        this.owner = timerLevel;
    }

    // Toggles the marked balls of the first group between dynamic and static bodies
    @Override
    public void a(org.andengine.b.b.c.b triggered) {
        // The whole toggle sits inside one try, so any exception from a cast or a BallGroup setter
        // ends the run early. Calls already made stay in effect, the rest are skipped, and
        // owner.active keeps its old value because its assignment comes after every ball call. For
        // example, if setBodyType throws for index 41 in the dynamic branch, indices 0 through 36
        // are already dynamic, 42 through 59 are untouched and active is still true. The next
        // callback then runs the dynamic branch again over all 28 indices.
        try {
            // When active is true, this branch runs: each listed ball becomes a DynamicBody, with
            // (1, 1, 1) passed to setSpriteColor and (0, 1, 1) to setOutlineColor. When active is
            // false, the code after this block makes the same balls StaticBody, with (0, 0, 0) and
            // (1, 1, 1). Tracing from active = true: the first call leaves the balls dynamic and
            // active false, the second leaves them static and active true, and the third is
            // dynamic again. Any index added or removed must be changed in both branches alike, or
            // the two states will cover different balls.
            if (this.owner.active) {
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(0, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(0, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(0, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(1, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(1, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(1, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(2, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(2, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(2, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(7, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(7, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(7, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(14, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(14, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(14, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(21, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(21, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(21, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(22, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(22, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(22, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(29, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(29, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(29, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(36, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(36, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(36, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(41, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(41, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(41, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(42, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(42, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(42, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(43, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(43, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(43, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(44, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(44, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(44, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(45, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(45, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(45, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(46, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(46, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(46, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(47, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(47, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(47, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(48, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(48, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(48, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(49, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(49, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(49, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(50, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(50, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(50, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(51, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(51, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(51, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(52, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(52, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(52, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(53, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(53, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(53, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(54, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(54, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(54, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(55, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(55, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(55, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(56, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(56, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(56, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(57, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(57, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(57, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(58, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(58, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(58, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(59, BodyType.DynamicBody);
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(59, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
                ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(59, new org.andengine.f.d.a(0.0f, 1.0f, 1.0f));
                // Flipping to false only after all 28 dynamic updates is what routes the next
                // callback into the static branch below. Because this comes last, an exception in
                // any earlier call leaves active true. The next call then retries the dynamic
                // branch over every index, repeating the same arguments for balls that had already
                // changed.
                this.owner.active = false;
                // Without this return, control would fall through into the static branch, undoing
                // every change above and setting active back to true. The balls would then end
                // static after every call, and the dynamic state would never last beyond the
                // callback.
                return;
            }
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(0, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(0, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(0, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(1, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(1, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(1, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(2, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(2, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(2, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(7, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(7, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(7, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(14, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(14, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(14, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(21, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(21, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(21, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(22, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(22, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(22, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(29, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(29, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(29, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(36, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(36, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(36, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(41, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(41, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(41, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(42, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(42, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(42, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(43, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(43, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(43, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(44, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(44, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(44, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(45, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(45, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(45, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(46, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(46, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(46, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(47, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(47, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(47, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(48, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(48, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(48, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(49, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(49, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(49, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(50, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(50, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(50, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(51, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(51, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(51, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(52, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(52, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(52, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(53, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(53, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(53, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(54, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(54, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(54, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(55, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(55, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(55, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(56, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(56, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(56, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(57, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(57, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(57, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(58, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(58, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(58, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setBodyType(59, BodyType.StaticBody);
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setSpriteColor(59, new org.andengine.f.d.a(0.0f, 0.0f, 0.0f));
            ((BallGroup) this.owner.ballSets.ballGroups.elementAt(0)).setOutlineColor(59, new org.andengine.f.d.a(1.0f, 1.0f, 1.0f));
            // Set only after all 28 static updates, so the next callback takes the dynamic branch.
            // Together with the assignment to false in the dynamic branch, this makes successive
            // complete calls alternate the two states.
            this.owner.active = true;
        } catch (Exception e) {
            // The exception is printed and not rethrown, so the caller of a gets a normal return
            // even when a toggle stopped part-way. Neither the balls already changed nor
            // owner.active are restored to their earlier values.
            e.printStackTrace();
        }
    }
}
