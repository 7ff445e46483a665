/*
 * Sound setting button that queues a SoundToggleTask through the activity's a(...) method whenever
 * pEvent.g() is true.
 */
package com.draravel.impact.main;

import org.andengine.input.a.a_2;

/**
 * Sound setting tap handler. A tap is consumed.
 */
class SoundClickHandler extends org.andengine.c.f.c {
	final MenuScene scene;
	SoundClickHandler(MenuScene scene, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene=scene;
	}
	@Override
	public boolean a(a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Starts false, so touches where g() is false fall through. There is no paused or scroll
		// check.
		boolean consumed=false;
		if(pEvent.g()) {
			consumed=true;
			scene.activity.a(new SoundToggleTask(this));
		}
		return consumed;
	}
}
