package com.draravel.impact.levels;

import org.andengine.c.c_2;

/**
 * Brings the touch zone overlay back with the HUD hidden for the start of round 1.
 */
class TutorialRestoreTask2 implements Runnable
{
    final TutorialScene2 scene;

    TutorialRestoreTask2(TutorialScene2 scene)
    {
        this.scene = scene;
    }

    @Override
    public synchronized void run()
    {
        scene.game.hideHud();
        // The overlay is attached (moved to the front if already there), then registered for touches.
        scene.game.hud.b((c_2) scene.touchZone);
        scene.game.hud.a((org.andengine.c.d.d) scene.touchZone);
    }
}
