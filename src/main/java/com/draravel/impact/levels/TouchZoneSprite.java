/*
 * Touchable overlay sprite for TutorialScene2. When a touch event's f() check holds, it gives
 * frame.a a new TouchZoneAdvanceTask holding itself and the frame, and returns true. Otherwise it
 * returns false.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

import org.andengine.input.a.a_2;

class TouchZoneSprite extends org.andengine.c.f.c
{
    final TutorialScene2 scene;
    private final BaseFrame frame;

    TouchZoneSprite(TutorialScene2 scene, float pX, float pY, org.andengine.opengl.c.c.b pTiledTextureRegion,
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
            frame.a(new TouchZoneAdvanceTask(this, frame));
            return true;
        }
        return false;
    }
}
