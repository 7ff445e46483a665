/*
 * Start button on the menu scene. A tap with little scroll, unlocked input, no pause and at least
 * 10 points leaves the menu, shows the game scene and starts level -1.
 */
package com.draravel.impact.main;

import org.andengine.c.f.a_2;

class StartButton extends a_2 {
	final MenuScene scene;

    StartButton(MenuScene scene, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.scene=scene;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // With 9 points the tap does nothing beyond the forwarding below.
        if(pSceneTouchEvent.g()&&(scene.scrollDeltaX<=30)&&(scene.scrollDeltaY<=30)&&!scene.activity.inputLocked&&!scene.paused)if(scene.points>=10){
	        if(GameContext.settings.vibrationEnabled)scene.clickSound.d();
        	scene.deactivate();
            GameContext.showScene(GameContext.scene.getGameScene());
            GameContext.scene.startLevel(-1, scene.scene);
            GameContext.scene.restoreScene();
        }
        // Every touch, accepted or not, is passed on to scene.a, and this method always returns
        // true.
        scene.a(scene.scene,pSceneTouchEvent);
        return true;
    }
}
