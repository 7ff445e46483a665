/*
 * Touch sprite for TutorialLevel. When the event passes its f() check, it queues an IntroStepTask
 * built from itself and the frame through frame.a and returns true; any other event returns false.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.BaseFrame;

import org.andengine.input.a.a_2;

class TutorialTouchSprite extends org.andengine.c.f.c {
    /**
     * Package-visible and final, so a task holding this sprite can reach the TutorialLevel it
     * belongs to.
     */
    final TutorialLevel level;
    private final BaseFrame frame;
    
	TutorialTouchSprite(TutorialLevel level, float x, float y,
			org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e pSpriteGroup, BaseFrame baseFrame) {
		super(x, y, region, pSpriteGroup);
		this.level = level;
		this.frame = baseFrame;
	}
	
    @Override
    public boolean a(a_2 sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
    	if (sceneTouchEvent.f()) {
    		frame.a(new IntroStepTask(this, frame));
    		return true;
    	}
    	
    	return false;
    }
}
