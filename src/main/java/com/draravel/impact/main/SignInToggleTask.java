/*
 * Runs on the UI thread. When signed out it begins a user-initiated sign-in; when signed in it
 * signs out and passes googleActiveRegion to googleButton.b.
 */
package com.draravel.impact.main;

class SignInToggleTask implements Runnable {
	final SignInButtonHandler owner;
	SignInToggleTask(SignInButtonHandler owner) {
		this.owner=owner;
	}
	@Override
	public void run() {
		if(!owner.scene.activity.gamesHelper.isSignedIn()) {
			owner.scene.activity.gamesHelper.beginUserInitiatedSignIn();
		} else {
			owner.scene.activity.gamesHelper.signOut();
			owner.scene.googleButton.b(owner.scene.googleActiveRegion);
		}
	}
}
