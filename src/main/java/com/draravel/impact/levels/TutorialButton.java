/*
 * A sprite for TutorialLevel3's instructions. When its touch handler a receives an event whose f()
 * is true, it hands a TutorialStepTask to the frame and reports the touch as handled. Every other
 * event returns false.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

import org.andengine.input.a.a_2;

class TutorialButton extends org.andengine.c.f.c
{
	final TutorialLevel3 owner;
	
	private final BaseFrame	frame;
	
	TutorialButton(TutorialLevel3 owner, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pRectangleVertexBufferObject, BaseFrame frame)
	{
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject);
		
		this.owner = owner;
		this.frame = frame;
	}
	
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		boolean pReturn = false;
		
		if (pSceneTouchEvent.f())
		{
			frame.a(new TutorialStepTask(this, frame));
			pReturn = true;
		}
		
		return pReturn;
	}
}
