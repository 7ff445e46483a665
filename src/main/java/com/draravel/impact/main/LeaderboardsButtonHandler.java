/*
 * Menu touch area that, on a qualifying touch, plays the click sound if sound is on and opens the
 * leaderboards screen on the Android UI thread.
 */
package com.draravel.impact.main;

import org.andengine.input.a.a_2;

class LeaderboardsButtonHandler extends org.andengine.c.f.c {
	final MenuScene scene;
	LeaderboardsButtonHandler(MenuScene scene, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene=scene;
	}
	@Override
	public boolean a(a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean consumed=true;
		// Acts only when pEvent.g() is true, the menu is not paused and both scroll deltas are at
		// most 30; every touch is consumed.
		if(pEvent.g() && !scene.paused && scene.scrollDeltaX<=30.0f && scene.scrollDeltaY<=30.0f) {
			if(GameContext.settings.soundEnabled) {
				scene.clickSound.d();
			}
			scene.activity.runOnUiThread(new OpenLeaderboardsTask(this));
		}
		return consumed;
	}
}
