package com.draravel.impact.levels;

import org.andengine.c.c_2;

/**
 * Puts the level 2 instruction overlay back on screen with the HUD hidden.
 */
class RestoreSceneTask implements Runnable
{
    final InstructionLevel2 scene;

    RestoreSceneTask(InstructionLevel2 scene)
    {
        this.scene = scene;
    }

    @Override
    public synchronized void run()
    {
        scene.game.hideHud();
        // The overlay is attached (moved to the front if already there), then registered for touches.
        scene.game.hud.b((c_2) scene.instructionSprite);
        scene.game.hud.a((org.andengine.c.d.d) scene.instructionSprite);
    }
}
