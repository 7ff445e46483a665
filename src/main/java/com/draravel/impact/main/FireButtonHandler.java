/*
 * Game scene button that, on a touch where pEvent.f() is true, either ends the game once the shots
 * run out or toggles canShoot.
 */
package com.draravel.impact.main;

import org.andengine.input.a.a_2;

class FireButtonHandler extends org.andengine.c.f.c {
	final GameScene owner;
	FireButtonHandler(GameScene owner, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.owner=owner;
	}
	@Override
	public boolean a(a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean consumed=false;
		if(pEvent.f()) {
			consumed=true;
			// Ends the game only when shotsTaken equals maxShots exactly, unlimitedShots is off
			// and leavingLevel is false. For example, maxShots 5 with shotsTaken 5 ends it.
			if(owner.shotsTaken==owner.maxShots && !owner.unlimitedShots && !owner.leavingLevel) {
				owner.gameOver=true;
				owner.requestExit();
			} else if(owner.canShoot) {
				// When canShoot was true it becomes false, with meteoroidRegions[2]; when false it
				// becomes true, with [3].
				owner.canShoot=false;
				owner.selectorSprite.b(owner.meteoroidRegions[2]);
			} else {
				owner.canShoot=true;
				owner.selectorSprite.b(owner.meteoroidRegions[3]);
			}
		}
		return consumed;
	}
}
