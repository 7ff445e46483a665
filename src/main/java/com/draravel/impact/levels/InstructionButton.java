/*
 * A sprite that InstructionScene places on the hud and that reacts to touches. When
 * pSceneTouchEvent.f() is true, it gives the frame a new InstructionStepTask built from itself and
 * the frame, and reports the touch as handled. Any other event returns false.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

import org.andengine.input.a.a_2;

class InstructionButton extends org.andengine.c.f.c {

	final InstructionScene scene;
	private final BaseFrame frame;

	InstructionButton(InstructionScene tutorialLevel,
			float x, float y, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vertexBufferObjectManager, BaseFrame baseFrame) {
		super(x, y, region, vertexBufferObjectManager);
		this.scene = tutorialLevel;
		this.frame = baseFrame;

	}

	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.f()) {
			frame.a(new InstructionStepTask(this, frame));
			return true;
		}
		return false;
	}

}
