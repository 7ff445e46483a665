package com.draravel.impact.main;

/**
 * Repeating timer that fades the thirteen menu controls out again once the user is no longer
 * touching and the scene is not paused.
 */
class FadeOutControlsCallback implements org.andengine.b.b.c.a {
	final MenuScene scene;
	private final org.andengine.c.a.a sprite1;
	private final org.andengine.c.a.a sprite2;
	private final org.andengine.c.a.a sprite3;
	private final org.andengine.c.a.a sprite4;
	private final org.andengine.c.a.a sprite5;
	private final org.andengine.c.a.a sprite6;
	private final org.andengine.c.a.a sprite7;
	private final org.andengine.c.a.a sprite8;
	private final org.andengine.c.a.a sprite9;
	private final org.andengine.c.a.a sprite10;
	private final org.andengine.c.a.a sprite11;
	private final org.andengine.c.a.a sprite12;
	private final org.andengine.c.a.a sprite13;
	/**
	 * The sprites must arrive in this order; sprite1 goes to the gear and sprite13 to the
	 * leaderboards button.
	 */
	FadeOutControlsCallback(MenuScene scene,
			org.andengine.c.a.a sprite1,
			org.andengine.c.a.a sprite2,
			org.andengine.c.a.a sprite3,
			org.andengine.c.a.a sprite4,
			org.andengine.c.a.a sprite5,
			org.andengine.c.a.a sprite6,
			org.andengine.c.a.a sprite7,
			org.andengine.c.a.a sprite8,
			org.andengine.c.a.a sprite9,
			org.andengine.c.a.a sprite10,
			org.andengine.c.a.a sprite11,
			org.andengine.c.a.a sprite12,
			org.andengine.c.a.a sprite13) {
				// Nothing is checked here; each modifier is handed on as given when the fade
				// starts.
				this.scene=scene;
				this.sprite1=sprite1;
				this.sprite2=sprite2;
				this.sprite3=sprite3;
				this.sprite4=sprite4;
				this.sprite5=sprite5;
				this.sprite6=sprite6;
				this.sprite7=sprite7;
				this.sprite8=sprite8;
				this.sprite9=sprite9;
				this.sprite10=sprite10;
				this.sprite11=sprite11;
				this.sprite12=sprite12;
				this.sprite13=sprite13;
	}
	/**
	 * Called on every timer tick. A touch in every tick interval keeps the controls shown
	 * indefinitely.
	 */
	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		// While the user is touching or the scene is paused, the timer keeps repeating and the
		// fade-out is tried again on the next tick.
		if(!scene.touchedDown && !scene.paused) {
			// Cleared only after the fade-out starts, so this is the single exit from the repeat.
			pTimerHandler.a(false);//Stop repeating!
			// The thirteen registrations must stay paired with the constructor order described
			// above.
			scene.gearSprite.a(sprite1);
			scene.infoSprite.a(sprite2);		
			scene.rateSprite.a(sprite3);
			scene.likeSprite.a(sprite4);
			scene.pointsLabel.a(sprite5);
			scene.bonusLabel50.a(sprite6);
			scene.bonusLabel100.a(sprite7);
			scene.facebookLabel.a(sprite8);
			scene.challengeLabel.a(sprite9);
			scene.googleButton.a(sprite10);
			scene.gameControllerButton.a(sprite11);
			scene.achievementsButton.a(sprite12);
			scene.leaderboardsButton.a(sprite13);
			// Cleared as the fade-out begins, not when it ends.
			scene.animating=false;
		}
		// Reset on every tick, so a touch postpones the fade-out by just one tick unless it happens
		// again.
		scene.touchedDown=false;
	}
}
