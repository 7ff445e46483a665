/*
 * Touch area tied to a Stage: each touch sets the game's selection colour to rose and passes the
 * event on to the game with the stage's engine. Selection mode is switched on and this zone
 * becomes the selection only on the first touch while the mode is off.
 */
package com.draravel.impact.levels;

import com.draravel.impact.main.GameScene;

import org.andengine.input.a.a_2;

class ButtonTouchZone extends org.andengine.c.f.c {

	final Stage owner;
	
    ButtonTouchZone(Stage level, 
    		float pX, float pY, float pWidth, float pHeight, 
    		org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
    	super(pX, pY, pWidth, pHeight, pTextureRegion, vertexBufferObjectManager);
    	this.owner = level;
    }
    
    @Override
    public boolean a(a_2 pSceneTouchEvent, 
    		float pTouchAreaLocalX, float pTouchAreaLocalY) {     
        
    	this.owner.game.selectionColor = GameScene.colorRose;
		if (!this.owner.game.selectionMode) {
			this.owner.game.selectionMode = true;
			// When allowFollowSelect is off, a release is requested, and the zone's own a gets the
			// selection colour only if a mouseJoint already exists.
			if (!this.owner.game.allowFollowSelect) {
				this.owner.game.releaseRequested = true;
				if (this.owner.game.mouseJoint != null) {
					this.a(this.owner.game.selectionColor);
				}
			}
			this.owner.game.setSelection(this, this.owner.currentSprite.s());
		}
    	// Every touch reaches the game, whether or not selection was set just now, and the method
    	// then returns true.
    	this.owner.game.a(this.owner.engine, pSceneTouchEvent);
		return true;
    };
}
