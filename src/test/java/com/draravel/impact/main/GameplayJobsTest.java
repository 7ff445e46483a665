package com.draravel.impact.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.draravel.impact.GameHarness;
import com.draravel.impact.bodies.Ball;
import com.draravel.impact.bodies.BallGroup;
import com.draravel.impact.bodies.BodyUserData;
import com.draravel.impact.bodies.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Playing levels from the level map, as a player does: the levels' frames, shooting, dragging
 * the ball, zoom and scroll, the HUD, breaking frames, the victory, defeat and in-game menus, and the challenge.
 */
@RunWith(RobolectricTestRunner.class)
public class GameplayJobsTest extends GameHarness {

    private org.andengine.b.a.c camera() {
        return frame.k.getCamera();
    }

    /** Screen x of a scene x under the game camera. */
    private float sx(float x) {
        // With k() at 1000 and q() at 0.5, scene x 1200 gives 400 + 200 * 0.5 = 500.
        return 400 + (x - camera().k()) * camera().q();
    }

    private float sy(float y) {
        // The same mapping around 240, with l() in place of k().
        return 240 + (y - camera().l()) * camera().q();
    }

    /** One finger event at a screen point of the 800x480 camera. */
    private void finger(int action, long downTime, float x, float y) {
        // Unlike the harness, this scales by frame.l's size without checking it; at size 0 every
        // point maps to 0.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                x * frame.l.getWidth() / 800f, y * frame.l.getHeight() / 480f, 0);
        frame.l.dispatchTouchEvent(event);
        event.recycle();
        idle(0.05);
    }

    /** Two fingers on a horizontal line through (x, y), moved from one spread to another, then lifted. */
    private void pinch(float x, float y, float fromSpread, float toSpread) {
        long downTime = SystemClock.uptimeMillis();
        // The first finger goes down alone, at the left end of the starting spread.
        finger(MotionEvent.ACTION_DOWN, downTime, x - fromSpread / 2, y);
        for (int step = 0; step <= 10; step++) {
            // The spread grows linearly: from 100 to 200 it is 150 at step 5.
            float spread = fromSpread + (toSpread - fromSpread) * step / 10;
            // Step 0 adds the second finger as pointer index 1: 5 | (1 << 8) = 0x105. Later steps
            // move both fingers.
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : MotionEvent.ACTION_MOVE;
            twoFingers(action, downTime, x - spread / 2, x + spread / 2, y);
        }
        // The second finger lifts first, with its index shifted in; the first then ends the
        // gesture with ACTION_UP.
        twoFingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), downTime,
                x - toSpread / 2, x + toSpread / 2, y);
        finger(MotionEvent.ACTION_UP, downTime, x - toSpread / 2, y);
    }

    private void twoFingers(int action, long downTime, float x0, float x1, float y) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[] xs = {x0, x1};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids 0 and 1 stay the same for the whole gesture, so each finger is tracked across
            // events.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i] * frame.l.getWidth() / 800f;
            coords[i].y = y * frame.l.getHeight() / 480f;
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, properties, coords,
                0, 0, 1f, 1f, 0, 0, 0, 0);
        frame.l.dispatchTouchEvent(event);
        event.recycle();
        idle(0.05);
    }

    /**
     * Grabs the newest ball, drags it to a scene point and holds it there until a frame breaks (at most five
     * seconds), then lets go.
     */
    private void pushBallInto(GameScene game, float x, float y) {
        // Requires at least one active ball; the newest one is last.
        org.andengine.c.f.c ball = ((Ball) game.activeMeteoroids.getLast()).getSprite();
        // The grab point is the sprite's centre: g() plus half of a_(), h() plus half of m().
        float fromX = ball.g() + ball.a_() / 2, fromY = ball.h() + ball.m() / 2;
        long downTime = SystemClock.uptimeMillis();
        finger(MotionEvent.ACTION_DOWN, downTime, sx(fromX), sy(fromY));
        // Twenty small moves, so the drag is followed step by step instead of jumping.
        for (int step = 1; step <= 20; step++) {
            finger(MotionEvent.ACTION_MOVE, downTime, sx(fromX + (x - fromX) * step / 20), sy(fromY + (y - fromY) * step / 20));
        }
        int destroyed = game.destroyedCount;
        // Polls in 0.1 s steps up to 50 times, five seconds in all, and stops as soon as
        // destroyedCount changes.
        for (int wait = 0; wait < 50 && game.destroyedCount == destroyed; wait++) idle(0.1);
        // Lifted only after the wait, so the ball stays held on the core until then.
        finger(MotionEvent.ACTION_UP, downTime, sx(x), sy(y));
    }

    /** Taps the menu item with the given id on the menu that is shown. */
    private void tapMenuItem(int id) {
        // x and y may be negative in the pattern; w and h may not.
        Matcher item = Pattern.compile("menu item " + id + " x=([-\\d.]+) y=([-\\d.]+) w=([\\d.]+) h=([\\d.]+)").matcher(screen());
        assertTrue("menu item " + id + " shown", item.find());
        // Taps the item's centre: x plus half of w, y plus half of h.
        tap(Float.parseFloat(item.group(1)) + Float.parseFloat(item.group(3)) / 2,
                Float.parseFloat(item.group(2)) + Float.parseFloat(item.group(4)) / 2);
    }

    /** Taps through a level's instruction pages until they are gone. */
    private void skipPages() {
        // At most 15 taps; the assert below fails if any page is still shown.
        for (int page = 0; page < 15 && screen().contains("asset=instruction"); page++) tap(400, 240);
        assertFalse(screen().contains("asset=instruction"));
    }

    /**
     * The frames standing in the physics world, in the order they were built: one letter a frame for its block
     * count, S 4, M 21, L 60 (WorldBuilder's square, small and large frames).
     */
    static String frames(GameScene game) {
        Set<Body> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        List<Integer> counts = new ArrayList<>();
        for (org.andengine.d.a.a.a_2 connector : game.physicsWorld.b()) {
            Body body = connector.b();
            // Several connectors can share one body; each body is counted once.
            if (!seen.add(body)) continue;
            int variant = ((BodyUserData) body.getUserData()).variant;
            // Variant 4 starts a new frame and each variant-2 body adds to the latest one, so a
            // frame's variant-4 body must come before its blocks.
            if (variant == 4) counts.add(0);
            else if (variant == 2) counts.set(counts.size() - 1, counts.get(counts.size() - 1) + 1);
        }
        StringBuilder letters = new StringBuilder();
        // Any other count shows as ? plus the number, e.g. ?7, so a failed assert names it.
        for (int count : counts) letters.append(count == 60 ? "L" : count == 21 ? "M" : count == 4 ? "S" : "?" + count);
        return letters.toString();
    }

    /** Job 3: a level entered from the map: its frame, the HUD, shooting, scrolling, zoom, dragging the ball, a broken frame. */
    @Test
    public void playsALevelEnteredFromTheMap() throws Exception {
        SaveData save = new SaveData();
        // Progress at 4 before launch, so the tap at 762, 142 finds level 4 open.
        save.unlockedLevel = 4;
        writeSave(save);
        start();
        GameScene game = GameContext.scene;

        // Level 4 shoots on a long press, not on a tap, away from its frame's core.
        tap(762, 142); // level 4 on the map
        assertEquals(4, game.levelId);
        assertEquals("L", frames(game));
        drag(700, 240, 100, 240);
        tap(700, 240);
        // Neither the drag nor the short tap fired a shot.
        assertEquals(0, game.shotsTaken);
        // A 0.4 s hold counts as a long press and fires.
        press(700, 240, 0.4);
        assertEquals(1, game.shotsTaken);
        assertEquals(1, game.activeMeteoroids.size());
        key(KeyEvent.KEYCODE_BACK);
        tapMenuItem(0); // Quit
        assertSame(GameContext.loader.scene, frame.k.getScene());

        tap(172, 142); // level 1 on the map
        assertSame(game.getGameScene(), frame.k.getScene());
        assertEquals(1, game.levelId);
        assertEquals("L", frames(game));
        assertTrue(screen().contains("instruction1_1.png"));
        skipPages();
        String shown = screen();
        assertTrue(shown.contains("Targets left: 1"));
        assertTrue(shown.contains("Shots left: 100"));

        // The selector turns tap shooting off; a drag then scrolls and two fingers zoom.
        tap(35, 45);
        assertFalse(game.canShoot);
        assertTrue(screen().contains("meteoroidSelector2.svg"));
        float centreX = camera().k();
        drag(600, 420, 500, 420);
        // The centre moved by more than 1 after the drag.
        assertNotEquals(centreX, camera().k(), 1f);
        // A one-finger drag leaves q() at 0.5; doubling the spread from 100 to 200 brings it to
        // about 1.
        assertEquals(0.5f, camera().q(), 0.001f);
        pinch(600, 420, 100, 200);
        assertEquals(1f, camera().q(), 0.05f);
        assertEquals(0, game.shotsTaken);
        tap(35, 45);
        assertTrue(game.canShoot);

        // A tap beside the frame shoots; the ball, dragged and let go, flies on.
        tap(sx(600), sy(247));
        assertEquals(1, game.shotsTaken);
        assertEquals(1, game.activeMeteoroids.size());
        // The HUD text changes after a short wait, not on the tap itself.
        idle(0.3);
        assertTrue(screen().contains("Shots left: 99"));
        Ball ball = (Ball) game.activeMeteoroids.getLast();
        float ballX = ball.getSprite().g();
        // Starts 75 past the ball's g() and h() and moves 100 in x.
        drag(sx(ballX + 75), sy(ball.getSprite().h() + 75), sx(ballX + 175), sy(ball.getSprite().h() + 75));
        idle(0.5);
        // More than 300 past where it was: the ball kept moving after release.
        assertTrue(ball.getSprite().g() > ballX + 300);

        // Pushed into the frame, the ball reaches its core: the frame breaks.
        tap(sx(600), sy(247));
        pushBallInto(game, 127, 247);
        assertEquals(1, game.destroyedCount);
        // Gives the broken frame's bodies time to be removed.
        idle(1.5);
        assertEquals("", frames(game));
        assertTrue(screen().contains("Targets left: 0"));
    }

    /**
     * Job 4: the in-game menu on the back key, a won level's star menu and saved progress, Next, Reset and Quit;
     * the back key is ignored on instruction pages, from the winning hit on and on the victory menu; the next level
     * starts without the won level's ball. Level 2 turns its circle into a new frame once the first is broken.
     */
    @Test
    public void winsALevelAndUsesTheMenus() throws Exception {
        start();
        GameScene game = GameContext.scene;
        tap(172, 142); // level 1 on the map
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(game.getGameScene().E());
        skipPages();

        key(KeyEvent.KEYCODE_BACK);
        assertTrue(screen().contains("asset=resume.png"));
        tapMenuItem(2); // Resume
        assertFalse(game.getGameScene().E());
        assertTrue(screen().contains("Shots left: 100"));
        // The menu key opens the same menu as back, and back then closes it.
        key(KeyEvent.KEYCODE_MENU);
        assertTrue(game.getGameScene().E());
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(game.getGameScene().E());

        // Level 1 won by a tap beside its frame and the ball pushed into its core; the back key right after the
        // winning hit is ignored.
        tap(sx(600), sy(247));
        pushBallInto(game, 127, 247);
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(game.getGameScene().E());
        // Covers the fade to the victory menu.
        idle(4);
        String shown = screen();
        assertTrue(shown.contains("asset=victoryMenu3.png"));
        assertTrue(shown.contains("asset=next.png"));
        assertEquals(2, GameContext.settings.unlockedLevel);
        assertEquals(3, GameContext.settings.getStarRating(1));
        try (ObjectInputStream in = new ObjectInputStream(frame.openFileInput("savegame.ser"))) {
            SaveData saved = (SaveData) in.readObject();
            assertEquals(2, saved.unlockedLevel);
            assertEquals(3, saved.getStarRating(1));
        }
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(game.getGameScene().E());

        tapMenuItem(3); // Next
        assertEquals(2, game.levelId);
        assertFalse(game.getGameScene().E());
        assertTrue(screen().contains("asset=instruction2_1.png"));
        skipPages();
        assertFalse("level 2 starts with no ball", screen().contains("meteoroid2.svg"));
        tap(sx(1100), sy(327));
        pushBallInto(game, 777, 327);
        idle(1.5);
        assertEquals("L", frames(game)); // the circle became the second frame
        assertTrue(screen().contains("Targets left: 1"));
        key(KeyEvent.KEYCODE_BACK);
        tapMenuItem(1); // Reset
        idle(1.5);
        assertEquals(2, game.levelId);
        assertEquals(0, game.shotsTaken);
        assertEquals(0, game.destroyedCount);
        assertTrue(screen().contains("asset=instruction2_1.png"));
        skipPages();
        key(KeyEvent.KEYCODE_BACK);
        tapMenuItem(0); // Quit
        assertSame(GameContext.loader.scene, frame.k.getScene());
        // The 3 comes from level 1's stars, the only level won here.
        assertTrue(screen().contains("Points: 3/177"));
    }

    /**
     * The defeat path: a shot past the limit, or the selector pressed with no shots left, fades to the defeat
     * menu, where the back key is ignored; Retry plays the level again from the start, Quit goes to the map.
     */
    @Test
    public void losesALevelByShootingPastTheLimit() throws Exception {
        SaveData save = new SaveData();
        save.unlockedLevel = 28;
        writeSave(save);
        start();
        GameScene game = GameContext.scene;
        // Four swipes to the left bring level 28 into view.
        for (int swipe = 0; swipe < 4; swipe++) drag(700, 300, 100, 300);
        // Converted by hand with no q() factor, unlike sx and sy.
        tap(2812 - camera().k() + 400, 172 - camera().l() + 240); // level 28 on the map
        assertEquals(28, game.levelId);
        // One shot allowed, so the second press goes past the limit.
        assertEquals(1, game.maxShots);

        press(400, 440, 0.4);
        assertEquals(1, game.shotsTaken);
        assertTrue(screen().contains("meteoroidSelector3.svg"));
        press(400, 440, 0.4);
        // Still 1: the press past the limit does not count as a shot.
        assertEquals(1, game.shotsTaken);
        idle(1.5);
        assertTrue(screen().contains("asset=defeatMenu.png"));
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(screen().contains("asset=defeatMenu.png"));

        tapMenuItem(1); // Retry
        idle(1.5);
        assertEquals(28, game.levelId);
        assertFalse(game.getGameScene().E());
        assertEquals(0, game.shotsTaken);
        assertEquals("MM", frames(game));
        press(400, 440, 0.4);
        assertEquals(1, game.shotsTaken);
        tap(35, 45); // the selector, with no shots left
        idle(1.5);
        assertTrue(screen().contains("asset=defeatMenu.png"));
        tapMenuItem(0); // Quit
        assertSame(GameContext.loader.scene, frame.k.getScene());
        // A lost level leaves its rating at 0.
        assertEquals(0, GameContext.settings.getStarRating(28));
    }

    /**
     * Job 5: the challenge from the map: once a frame is broken the score counts down; at zero the result
     * (120 a target less 10 a shot) is saved as the high score, sent to the leaderboard and shown on the map.
     */
    @Test
    public void playsTheChallenge() throws Exception {
        SaveData save = new SaveData();
        save.unlockedLevel = 5;
        // Stars for levels 1 to 4 are in the save before the game starts.
        for (int level = 1; level <= 4; level++) save.setStarRating(level, 3);
        writeSave(save);
        start();
        // Signed in first, so the score can reach the leaderboard checked below.
        frame.gamesHelper.beginUserInitiatedSignIn();
        idle(0.5);
        GameScene game = GameContext.scene;
        tap(252, 92); // the challenge button on the map
        // The challenge runs as level -1.
        assertEquals(-1, game.levelId);
        assertEquals("SSSS", frames(game));
        assertEquals(0.2f, camera().q(), 0.001f);
        assertTrue(screen().contains("text=\"10\""));

        press(sx(1900), sy(142), 0.4);
        assertEquals(1, game.shotsTaken);
        pushBallInto(game, 1692, 142);
        assertEquals(1, game.destroyedCount);
        idle(3);
        // Three seconds into the countdown from 10 the text shows 6 or 7, to allow for timing.
        assertTrue(screen().matches("(?s).*text=\"[67]\".*"));
        idle(10);
        // 110 = 120 for one target less 10 for one shot.
        assertTrue(screen().contains("text=\"... Score: 110\""));
        assertEquals(110, GameContext.settings.getHighScore(1));
        assertEquals(Integer.valueOf(110), frame.gamesHelper.getGamesClient()
                .getBestScore(frame.getString(R.string.leaderboard_challenge_1)));
        try (ObjectInputStream in = new ObjectInputStream(frame.openFileInput("savegame.ser"))) {
            assertEquals(110, ((SaveData) in.readObject()).getHighScore(1));
        }
        key(KeyEvent.KEYCODE_BACK);
        assertFalse(game.getGameScene().E());
        idle(1.5);
        tapMenuItem(0); // Quit
        assertSame(GameContext.loader.scene, frame.k.getScene());
        assertTrue(screen().contains("text=\"Challenge 1\\nScore: 110\""));
    }

    /** What each level builds at its start, by id (index 0 is the challenge, id -1). */
    private static final String[] FRAMES = {"SSSS", "L", "L", "L", "L", "L", "MM", "L", "M", "LSSS", "SSSSSSSSSS",
            "L", "L", "M", "M", "LS", "L", "L", "SSSSS", "L", "L", "L", "L", "MMM", "L", "SSSSSSSS", "L", "MM", "MM",
            "LS", "L", "L", "SSS", "SSS", "SSS", "MMSSSS", "M", "MMM", "M", "SSSSSSSSSS", "S", "LSSS", "L", "SSSSSS",
            "LS", "L", "MMM", "S", "SSSSS", "SSSS", "L", "SSSSS", "SSSS", "M", "S", "LS", "MMSSSS", "MMSSS", "M",
            "MMSSS", "L", "L"};

    /** Starts a level as a level button does, once the pieces of the last one are cleared. */
    private void enter(GameScene game, int id) {
        GameContext.loader.deactivate();
        GameContext.showScene(game.getGameScene());
        game.startLevel(id, GameContext.loader.scene);
        game.restoreScene();
        // Up to five seconds for the previous level's pending sprites to clear.
        for (int wait = 0; wait < 50 && !game.pendingSprites.isEmpty(); wait++) idle(0.1);
    }

    /** Leaves a level by the in-game menu's Quit. */
    private void quit(GameScene game) {
        // On menu 1, item 0 is Quit.
        game.showMenu(1);
        tapMenuItem(0);
        assertSame(GameContext.loader.scene, frame.k.getScene());
    }

    /**
     * A perfect shot: puts a ball on the core of the first frame standing (waiting for one to be built), takes
     * it far away once the frame is broken and waits until the level has taken the hit.
     */
    private void hitCore(GameScene game) {
        // Up to three seconds for a target to be built, such as one added on a later phase.
        for (int wait = 0; wait < 30 && game.entityFactory.pendingBlocks.isEmpty(); wait++) idle(0.1);
        Body core = game.physicsWorld.b().a(((BallGroup) game.entityFactory.pendingBlocks.get(0)).getSprite()).b();
        // A ball is made when none is active, so the core can still be hit.
        if (game.activeMeteoroids.isEmpty()) {
            Ball shot = new Ball(game.physicsWorld, game, 0, 0, 15, game.meteoroidRegions[1], game.meteoroidRegions[0],
                    game.particleRegions[0]);
            shot.linkOwner();
            game.activeMeteoroids.add(shot);
        }
        Body ball = game.physicsWorld.b().a(((Ball) game.activeMeteoroids.getLast()).getSprite()).b();
        int destroyed = game.destroyedCount;
        ball.setTransform(core.getPosition(), 0);
        // Up to one second for the hit to register.
        for (int wait = 0; wait < 20 && game.destroyedCount == destroyed; wait++) idle(0.05);
        assertTrue("level " + game.levelId, game.destroyedCount > destroyed); // pushed out, it may break a neighbour
        // Far outside every level, so the ball breaks nothing more.
        ball.setTransform(-1000, -1000, 0); // and flies far away
        // Waits up to six seconds while sprites are pending or the level is finishing.
        for (int wait = 0; wait < 60 && (!game.pendingSprites.isEmpty() || game.finishing); wait++) idle(0.1);
        idle(0.8);
    }

    /**
     * Every id of GameScene.startLevel starts its level, which builds its frames (4, 21 or 60 blocks round a
     * core); only levels 1, 2, 3 and 43 shoot on a tap. Then every level is won by hitting the core of each
     * target it brings (those built at the start and on later phases): the victory menu opens.
     */
    @Test
    public void everyLevelStartsBuildsItsFramesAndCanBeWon() {
        start();
        GameScene game = GameContext.scene;
        // -1 is the challenge; 0 is skipped.
        for (int id = -1; id <= 61; id++) {
            if (id == 0) continue;
            enter(game, id);
            assertSame(game.getGameScene(), frame.k.getScene());
            assertEquals(id, game.levelId);
            assertEquals("level " + id, FRAMES[Math.max(id, 0)], frames(game));
            assertEquals("level " + id, id == 1 || id == 2 || id == 3 || id == 43, game.canShoot);
            quit(game);
        }
        // The challenge is left out of the wins.
        for (int id = 1; id <= 61; id++) {
            enter(game, id);
            while (game.destroyedCount < game.getLevel().maxRounds) hitCore(game);
            // Covers the fade to the victory menu.
            idle(4);
            assertTrue("level " + id, screen().contains("asset=victoryMenu"));
            tapMenuItem(0); // Quit
            assertSame(GameContext.loader.scene, frame.k.getScene());
        }
    }

    /** Which blocks are static, and where the scenery bodies are. */
    private static String layout(GameScene game) {
        StringBuilder layout = new StringBuilder();
        for (org.andengine.d.a.a.a_2 connector : game.physicsWorld.b()) {
            Body body = connector.b();
            int variant = ((BodyUserData) body.getUserData()).variant;
            // Block types as ordinals: a static block shows 0 and a dynamic one 2, so a change of
            // type changes the string.
            if (variant == 2) layout.append(body.getType().ordinal());
            else if (variant == 0) layout.append(String.format(java.util.Locale.ROOT, " (%.1f,%.1f)", body.getPosition().x, body.getPosition().y));
        }
        return layout.toString();
    }

    /**
     * The levels' own mechanics run with no input: pieces that turn static and free again on timers, walls that
     * move; a touch zone keeps the ball from being shot inside it; walls keep a ball in.
     */
    @Test
    public void levelMechanicsRun() {
        start();
        GameScene game = GameContext.scene;
        for (int id : new int[] {6, 7, 10, 15, 19, 29, 50, 56, 57}) {
            enter(game, id);
            Set<String> layouts = new java.util.HashSet<>();
            // 32 samples taken 0.25 s apart cover eight seconds.
            for (int sample = 0; sample < 32; sample++) {
                layouts.add(layout(game));
                idle(0.25);
            }
            // Two or more distinct layouts mean a piece moved or changed type.
            assertTrue("level " + id, layouts.size() >= 2);
            quit(game);
        }
        enter(game, 28);
        // A press at mid-screen, inside the touch zone, does not shoot; the press near the bottom
        // does.
        press(400, 240, 0.4);
        assertEquals(0, game.shotsTaken);
        press(400, 440, 0.4);
        assertEquals(1, game.shotsTaken);
        quit(game);

        // Level 26's four walls close round its frame: a ball sent up its left side bounces back.
        enter(game, 26);
        Ball shot = new Ball(game.physicsWorld, game, 0, 0, 15, game.meteoroidRegions[1], game.meteoroidRegions[0],
                game.particleRegions[0]);
        Body ball = game.physicsWorld.b().a(shot.getSprite()).b();
        // Divided by 32 here and multiplied by 32 in the check, so both sides use one scale: -330
        // / 32 = -10.3125.
        ball.setTransform(-330 / 32f, 450 / 32f, 0);
        ball.setLinearVelocity(0, 15);
        idle(1);
        // Still below 600 after a second, so the wall turned the ball back.
        assertTrue(ball.getPosition().y * 32 < 600);
    }
}
