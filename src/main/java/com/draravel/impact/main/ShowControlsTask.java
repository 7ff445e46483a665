package com.draravel.impact.main;

import org.andengine.c.c_2;

/**
 * Shows the menu controls and makes the four labels visible, at alpha 0, once the splash ends.
 */
class ShowControlsTask implements Runnable {
	final ShowControlsCallback owner;
	ShowControlsTask(ShowControlsCallback owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		// Any failure is printed and swallowed, so a partly shown menu is possible.
		try {
		// Each sprite is attached to the menu layer first, then registered as a touch area.
		owner.scene.menuLayer.b((c_2) owner.scene.gearSprite);
		owner.scene.menuLayer.b((c_2) owner.scene.infoSprite);
		owner.scene.menuLayer.b((c_2) owner.scene.rateSprite);
		owner.scene.menuLayer.b((c_2) owner.scene.likeSprite);
		// pointsLabel is attached but has no matching call below, so it alone is not registered as
		// a touch area.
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
