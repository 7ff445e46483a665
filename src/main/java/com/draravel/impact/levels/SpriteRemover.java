/*
 * Runnable that passes the tutorial stage's touchZone to two HUD calls and then clears removing.
 * If either call throws, the trace is printed and removing stays true.
 */
package com.draravel.impact.levels;

class SpriteRemover implements Runnable {

    final TutorialScene2 stage;

    SpriteRemover(TutorialScene2 stage) {
        this.stage = stage;
    }

    @Override
    public synchronized void run() {
        try {
            stage.game.hud.b((org.andengine.c.d.d) stage.touchZone);
            stage.game.hud.c(stage.touchZone);
            stage.removing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
