/*
 * Queued by RatingPromptCallback through the frame's a(...) method. It passes both splash sprites
 * to menuLayer.c and calls g() on both splash atlases.
 */
package com.draravel.impact.main;

class ClearHudTask implements Runnable {
	final RatingPromptCallback owner;
	ClearHudTask(RatingPromptCallback owner) {
		this.owner=owner;
	}
	@Override
	public synchronized void run() {
		// Any exception is printed and ignored, so a failure skips the remaining steps.
		try {
		owner.scene.menuLayer.c(owner.scene.splashSprite1);
		owner.scene.menuLayer.c(owner.scene.splashSprite2);
		owner.scene.splashAtlas1.g();
		owner.scene.splashAtlas2.g();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
