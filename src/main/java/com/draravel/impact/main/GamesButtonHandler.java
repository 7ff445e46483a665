/*
 * Menu touch area that shows or hides the Play Games buttons by queuing a ToggleButtonsTask
 * through the activity's a(...) method.
 */
package com.draravel.impact.main;

import org.andengine.input.a.a_2;

class GamesButtonHandler extends org.andengine.c.f.c {
	final MenuScene scene;
	GamesButtonHandler(MenuScene scene, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.scene=scene;
	}
	@Override
	public boolean a(a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean consumed=true;
		// Uses the same gate as the other menu buttons: g() is true, the menu is not paused and
		// both scroll deltas are at most 30. Every touch is consumed.
		if(pEvent.g() && !scene.paused && scene.scrollDeltaX<=30.0f && scene.scrollDeltaY<=30.0f) {
			if(GameContext.settings.soundEnabled) {
				scene.clickSound.d();
			}
			scene.activity.a(new ToggleButtonsTask(this));
		}
		return consumed;
	}
}
