package com.draravel.impact.main;

import org.andengine.input.a.a_2;

/**
 * A tap that is not a scroll and happens while the menu is not paused queues an LikeTask on the
 * activity.
 */
class LikeButton extends org.andengine.c.f.c {
		final MenuScene scene;

		LikeButton(MenuScene scene, float _x, float _y, float pWidth, float pHeight, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
			super(_x, _y, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
			this.scene=scene;
		}

    @Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    	boolean contin=false;
    	// Same tap rule as GamesButtonHandler: a paused menu or a move over 30 in either axis is
    	// ignored.
    	if (pSceneTouchEvent.g() && !scene.paused && (scene.scrollDeltaX<=30) && (scene.scrollDeltaY<=30)){
    		// Only the tap is consumed; other touches fall through.
    		contin=true;
    		scene.activity.a(new LikeTask(this));
    	    }
    	return contin;
    	}
}
