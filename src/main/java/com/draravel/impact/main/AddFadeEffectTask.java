package com.draravel.impact.main;

/**
 * Posted at game over: darkens the screen over one second, then removes the overlay again and
 * opens the defeat menu.
 */
class AddFadeEffectTask implements Runnable, org.andengine.b.b.c.a {
	final GameScene owner;
	AddFadeEffectTask(GameScene owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		// An 800 by 480 sprite at the origin, textured with the first touch-zone region.
		owner.overlaySprite=new org.andengine.c.f.c(0, 0, 800, 480, owner.touchZoneRegions[0], owner.vertexBufferObjectManager);
		owner.overlaySprite.a(0f, 0f, 0f);
		owner.overlaySprite.a(new org.andengine.c.a.a(1f, 0f, 1f));
		// Attached to the HUD, so it covers the game scene beneath.
		owner.hud.b((org.andengine.c.c_2)owner.overlaySprite);
		// One-shot timer: the menu opens when the fade is done.
		owner.gameScene.a(new org.andengine.b.b.c.b(1f, false, this));
	}
	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		// Detached before the menu opens; each run builds a new overlay.
		owner.hud.c(owner.overlaySprite);
		owner.showMenu(3);
	}
}
