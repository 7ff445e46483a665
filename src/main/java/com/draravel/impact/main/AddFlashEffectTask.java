package com.draravel.impact.main;

/**
 * Posted when a level is won: flashes the screen and marks the level as won (unlimitedShots), so
 * that RestartListener shows the victory menu instead of moving on; LevelResultTask detaches the
 * flash sprite before it opens that menu.
 */
class AddFlashEffectTask implements Runnable {
	final GameScene owner;
	AddFlashEffectTask(GameScene owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		// Set before the sprite is built, so the level counts as won even if building the sprite
		// throws.
		owner.unlimitedShots=true;
		// A full-screen glow on the HUD that fades out over one second.
		owner.touchSprite=new org.andengine.c.f.c(0, 0, 800, 480, owner.touchZoneRegions[0], owner.vertexBufferObjectManager);
		owner.touchSprite.a(new org.andengine.c.a.a(1f, 1f, 0f));
		// touchSprite is overwritten on each run; only the latest flash can be detached through
		// it.
		owner.hud.b((org.andengine.c.c_2)owner.touchSprite);
	}
}
