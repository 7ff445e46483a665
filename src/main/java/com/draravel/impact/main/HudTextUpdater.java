/*
 * Timer callback that rewrites the two HUD texts from the game scene's counters.
 */
package com.draravel.impact.main;

class HudTextUpdater implements org.andengine.b.b.c.a {
	final GameScene owner;
	HudTextUpdater(GameScene owner) {
		this.owner=owner;
	}
	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		try {
		// After a win it shows totals. Otherwise it shows what remains, for example maxRounds 12
		// with destroyedCount 5 gives "Targets left: 7".
		if(owner.hasWon) {
			owner.targetsText.a("Targets hit: "+owner.destroyedCount);
			owner.shotsText.a("Shots fired: "+owner.shotsTaken);
		} else {
			owner.targetsText.a("Targets left: "+(owner.level.maxRounds-owner.destroyedCount));
			owner.shotsText.a("Shots left: "+(owner.maxShots-owner.shotsTaken));
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
