package com.draravel.impact.main;

/**
 * Registered on the game scene: every update runs the scene's own update (joint release, ball
 * trimming, pending-sprite removal, phase and result handling).
 */
class UpdateHandler implements org.andengine.b.b.d {
	final GameScene owner;
	UpdateHandler(GameScene owner) {
		this.owner=owner;
	}
	@Override
	public void a(float pSecondsElapsed) {
		// The elapsed seconds are forwarded unchanged, with the scene passed as the first
		// argument.
		GameScene.runUpdate(owner, pSecondsElapsed);
	}
	@Override
	public void a() {
	}
}
