/*
 * Sprite that calls the menu scene's closeInfoScreen on any touch where g() is true and reports
 * that touch as handled. It does not check paused or scroll distance.
 */
package com.draravel.impact.main;

import org.andengine.input.a.a_2;

class MenuButton extends org.andengine.c.f.c {
			final MenuScene scene;

		    MenuButton(MenuScene scene, float pX, float pY,
					org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
				super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
				this.scene=scene;
			}

			@Override
		    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				boolean contin=false;
		    	if (pSceneTouchEvent.g()){
	                    scene.closeInfoScreen();
	                    contin=true;
	                    }
		    	return contin;
		    }
		}
