/*
 * Makes the same HUD b and c calls and the same removing reset that AdvanceTask makes on its last
 * step, but does not show the HUD. Any exception is printed and swallowed.
 */
package com.draravel.impact.levels;

class ResetSceneTask implements Runnable
{
    final InstructionLevel2 scene;

    ResetSceneTask(InstructionLevel2 scene)
    {
        this.scene = scene;
    }

    @Override
    public synchronized void run()
    {
        try {
            scene.game.hud.b((org.andengine.c.d.d) scene.instructionSprite);
            scene.game.hud.c(scene.instructionSprite);
            scene.removing = false;
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
