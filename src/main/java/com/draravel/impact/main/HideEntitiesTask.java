package com.draravel.impact.main;

import org.andengine.c.c_2;

/**
 * Hides the menu sprites and makes the four labels invisible while the game loads.
 */
class HideEntitiesTask implements Runnable {
	final GameLoadCallback owner;
	HideEntitiesTask(GameLoadCallback owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		// Any failure is printed and swallowed, so a partly hidden menu is possible.
		try {
		// Each sprite is detached from the menu layer as an entity first, then unregistered as a
		// touch area, so hidden sprites stop taking touches.
		owner.scene.menuLayer.b((c_2) owner.scene.gearSprite);
		owner.scene.menuLayer.b((c_2) owner.scene.infoSprite);
		owner.scene.menuLayer.b((c_2) owner.scene.rateSprite);
		owner.scene.menuLayer.b((c_2) owner.scene.likeSprite);
		owner.scene.menuLayer.b((c_2) owner.scene.pointsLabel);
		owner.scene.menuLayer.b((c_2) owner.scene.gameControllerButton);
	
		owner.scene.menuLayer.a((org.andengine.c.d.d) owner.scene.gearSprite);
		owner.scene.menuLayer.a((org.andengine.c.d.d) owner.scene.infoSprite);
		owner.scene.menuLayer.a((org.andengine.c.d.d) owner.scene.rateSprite);
		owner.scene.menuLayer.a((org.andengine.c.d.d) owner.scene.likeSprite);
		owner.scene.menuLayer.a((org.andengine.c.d.d) owner.scene.gameControllerButton);
		
		// Alpha is set to zero and then visibility set to true, leaving the labels present but
		// see-through until another step raises the alpha.
		owner.scene.bonusLabel50.j(0.0f);
		owner.scene.bonusLabel100.j(0.0f);
		owner.scene.facebookLabel.j(0.0f);
		owner.scene.challengeLabel.j(0.0f);
		
		owner.scene.bonusLabel50.a(true);
		owner.scene.bonusLabel100.a(true);
		owner.scene.facebookLabel.a(true);
		owner.scene.challengeLabel.a(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
