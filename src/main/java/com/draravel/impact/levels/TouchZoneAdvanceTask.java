/*
 * Each run moves the TutorialScene2 overlay forward one step. It increments step, calls
 * instructionTexture.k(), and for step 2 loads the second instruction image at 0,0. For any other
 * value it passes touchZone to the HUD's b and c calls, clears removing and shows the HUD.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

class TouchZoneAdvanceTask implements Runnable
{
    final TouchZoneSprite sprite;
    private final BaseFrame frame;

    TouchZoneAdvanceTask(TouchZoneSprite sprite, BaseFrame frame)
    {
        this.sprite = sprite;
        this.frame = frame;
    }

    @Override
    public synchronized void run()
    {
        // The scene starts step at 1, so the first run makes it 2 and loads the image, and the
        // second run makes it 3 and ends the overlay.
        sprite.scene.step++;
        sprite.scene.instructionTexture.k();

        if (sprite.scene.step == 2)
            org.andengine.opengl.c.a.a.b.a(sprite.scene.instructionTexture, frame, "instruction8_1_b.png", 0, 0);
        else {
            sprite.scene.game.hud.b((org.andengine.c.d.d) sprite.scene.touchZone);
            sprite.scene.game.hud.c(sprite.scene.touchZone);
            sprite.scene.removing = false;
            sprite.scene.game.showHud();
        }
    }
}
