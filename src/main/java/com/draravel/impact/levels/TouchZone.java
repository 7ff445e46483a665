/*
 * Sprite that advances the tutorial on touch. When the touch event's f() check passes, it queues a
 * TutorialAdvanceTask on the frame and reports the touch as handled; otherwise it returns false so
 * the touch is not consumed.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

import org.andengine.input.a.a_2;

class TouchZone extends org.andengine.c.f.c
{	
	final TutorialScene scene;
	private final BaseFrame frame; 

	TouchZone(TutorialScene scene, float x, float y,
	        org.andengine.opengl.c.c.b instructionRegion, org.andengine.opengl.d.e vertexBufferObjectManager, BaseFrame frame){
		
		super(x, y, instructionRegion, vertexBufferObjectManager);
		this.scene = scene;		
		this.frame = frame;
	}
	
	@Override
    public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pSceneTouchEvent.f())
		{
			this.frame.a(new TutorialAdvanceTask(this, frame));
			return true;
		}
	
		return false;
    }
}
