/*
 * Touch zone for CountdownLevel that tracks a press in the level's shared touchActive flag and,
 * when a later g event comes while game.touchHeld is set, gives the zone three random values via
 * a. Every event is then passed on to the game, and the method returns true.
 */
package com.draravel.impact.levels;

import org.andengine.input.a.a_2;

class SpinnerTouchZone extends org.andengine.c.f.c {

	final CountdownLevel owner;
	
    SpinnerTouchZone(CountdownLevel level, 
    		float pX, float pY, float pWidth, float pHeight, 
    		org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
    	super(pX, pY, pWidth, pHeight, pTextureRegion, vertexBufferObjectManager);
    	this.owner = level;
    }
    
    @Override
    public boolean a(a_2 pSceneTouchEvent, 
    		float pTouchAreaLocalX, float pTouchAreaLocalY) {     
        
    	// a completed tap recolours the zone randomly
    	if (pSceneTouchEvent.f()) {
            this.owner.touchActive = true;
    	} else if (pSceneTouchEvent.i()) {
            this.owner.touchActive = false;
    	} else if (pSceneTouchEvent.g() && this.owner.touchActive && this.owner.game.touchHeld) {
            this.owner.touchActive = false;
            this.owner.touchZone.a(
            		this.owner.random.nextFloat(), 
            		this.owner.random.nextFloat(), 
            		this.owner.random.nextFloat());
    	}
    	
		this.owner.game.a(this.owner.engine, pSceneTouchEvent);
		return true;
    };
}
