/*
 * Instruction sprite for TutorialLevel2: on a touch event whose f() is true, it posts an
 * AdvanceStepTask through the frame, so each such touch raises the scene's step by one.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

import org.andengine.input.a.a_2;

class NextStepSprite extends org.andengine.c.f.c {

	private final BaseFrame frame;
	final TutorialLevel2 scene;

	NextStepSprite(TutorialLevel2 pScene, float x, float y,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager, BaseFrame pFrame) {
		
		super(x, y, pTextureRegion, vertexBufferObjectManager);
		
		this.scene = pScene;
		this.frame = pFrame;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Returns true only when it has posted the task; every other event returns false.
		if (pSceneTouchEvent.f()) {

			this.frame.a(new AdvanceStepTask(this, frame));
			return true;
		} 
		return false;
	};

}
