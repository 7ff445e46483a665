/*
 * Touchable sprite for an InstructionLevel2 scene. When a touch event's f() check holds, it gives
 * frame.a a new AdvanceTask built from itself and the frame, and returns true. Any other event
 * returns false.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

import org.andengine.input.a.a_2;

class AdvanceSprite extends org.andengine.c.f.c
{
    final InstructionLevel2 scene;
    private final BaseFrame frame;

    AdvanceSprite(InstructionLevel2 scene, float pX, float pY, org.andengine.opengl.c.c.b pTiledTextureRegion,
            org.andengine.opengl.d.e pSpriteVertexBufferObject, BaseFrame frame)
    {
        super(pX, pY, pTiledTextureRegion, pSpriteVertexBufferObject);
        this.scene = scene;
        this.frame = frame;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.f()) {
            frame.a(new AdvanceTask(this, frame));
            return true;
        }
        return false;
    }
}
