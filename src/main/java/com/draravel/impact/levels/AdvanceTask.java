/*
 * Each run moves the InstructionLevel2 instruction overlay forward one step. It increments step,
 * calls atlas.k(), and for step 2 or 3 loads that step's image into the atlas at 0,0. For any
 * other value it passes instructionSprite to the HUD's b and c calls, clears removing and shows
 * the HUD.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

class AdvanceTask implements Runnable
{
    final AdvanceSprite sprite;
    private final BaseFrame frame;

    AdvanceTask(AdvanceSprite sprite, BaseFrame frame)
    {
        this.sprite = sprite;
        this.frame = frame;
    }

    @Override
    public synchronized void run()
    {
        sprite.scene.step++;
        sprite.scene.atlas.k();

        if (sprite.scene.step == 2)
            org.andengine.opengl.c.a.a.b.a(sprite.scene.atlas, frame, "instruction4_1_b.png", 0, 0);

        else if (sprite.scene.step == 3)
            org.andengine.opengl.c.a.a.b.a(sprite.scene.atlas, frame, "instruction4_2.png", 0, 0);
        else {
            sprite.scene.game.hud.b((org.andengine.c.d.d) sprite.scene.instructionSprite);
            sprite.scene.game.hud.c(sprite.scene.instructionSprite);
            sprite.scene.removing = false;
            sprite.scene.game.showHud();
        }
    }
}
