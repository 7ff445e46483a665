package com.draravel.impact.main;

import org.andengine.input.a.a_2;

/**
 * Music setting tap handler. It returns false, so the touch still reaches other handlers.
 */
class MusicClickHandler extends org.andengine.c.f.c {
	final MenuScene scene;
	MusicClickHandler(MenuScene scene, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene=scene;
	}
	@Override
	public boolean a(a_2 pEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Never set to true on any path, unlike the sound and vibration handlers, so every touch
		// also reaches the handlers behind this sprite.
		boolean consumed=false;
		if(pEvent.g()) {
			// The texture reload is posted instead of done inside touch handling.
			scene.activity.a(new MusicToggleTask(this));
		}
		return consumed;
	}
}
