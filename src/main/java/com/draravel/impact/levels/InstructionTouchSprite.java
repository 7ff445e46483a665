/*
 * Sprite that shows an InstructionLevel's instruction picture. When the touch event passes its f()
 * check, the handler queues an AdvanceInstructionTask through the frame and returns true; any
 * other event returns false.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

import org.andengine.input.a.a_2;

class InstructionTouchSprite extends org.andengine.c.f.c {
    /**
     * Package-visible because AdvanceInstructionTask reaches the level's step, atlas and sprite
     * through sprite.level.
     */
    final InstructionLevel level;
    private final BaseFrame frame;
    
	InstructionTouchSprite(InstructionLevel level, float x, float y,
			org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager, BaseFrame frame) {
		super(x, y, region, vertexBufferObjectManager);
		this.level = level;
		this.frame = frame;
	}
	
    @Override
    public boolean a(a_2 sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
    	if (sceneTouchEvent.f()) {
    		frame.a(new AdvanceInstructionTask(this, frame));
    		return true;
    	}
    	
    	return false;
    }
}
