package com.draravel.impact.main;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.draravel.impact.bodies.BodyUserData;

/**
 * Contact listener of the game's physics world, where hits are scored. Body kinds are the
 * BodyUserData variants: -1 the drag anchor, 0 level scenery, 1 a fired ball, 2 a frame block and
 * 4 a frame's core (the target).
 * <p>
 * A ball touching the core of a frame that still stands breaks that frame (its sprites are queued
 * for removal), counts the hit and raises the flags that update() reads: finishing reports the
 * phase to the level once the pieces are gone, levelEnding ends the level once maxRounds targets
 * are down. A ball touching an enabled block knocks that block out. Any other ball contact only
 * plays the contact sound, at most once per update tick.
 * <p>
 * This runs inside the physics step, where bodies must not be destroyed, so removals only go
 * through pendingSprites.
 */
class ContactHandler implements ContactListener {
	final GameScene owner;
	ContactHandler(GameScene owner) {
		this.owner=owner;
	}
	@Override
	public void beginContact(Contact contact) {
		try {
			// Every body must carry BodyUserData. A missing one throws, is caught below, and the
			// contact is ignored.
			BodyUserData first=(BodyUserData)contact.getFixtureA().getBody().getUserData();
			BodyUserData second=(BodyUserData)contact.getFixtureB().getBody().getUserData();
			BodyUserData other;
			// Only contacts with a ball count; when both bodies are balls, other is the second.
			if(first.variant==1) other=second;
			else if(second.variant==1) other=first;
			else return;

			if(other.variant==4) {
				// removeBlock does nothing for a frame that is already broken, so the list size
				// tells whether this hit counts.
				int standing=owner.entityFactory.pendingBlocks.size();
				owner.entityFactory.removeBlock(other.getSprite());
				// A frame that is already broken leaves the size unchanged and falls through to
				// the contact sound below.
				if(owner.entityFactory.pendingBlocks.size()<standing) {
					// Counted at most once per frame, because the size check admits only the first
					// hit.
					owner.destroyedCount++;
					owner.finishing=true;
					owner.levelEnding=true;
					if(GameContext.settings.soundEnabled) {
						// nextInt(3) yields 0, 1 or 2, one for each explosion sound.
						switch(owner.random.nextInt(3)) {
						case 0: owner.explosionSound1.d(); break;
						case 1: owner.explosionSound2.d(); break;
						default: owner.explosionSound3.d(); break;
						}
					}
					// A scoring hit returns here, so it plays an explosion and not the contact
					// sound.
					return;
				}
			} else if(other.variant==2 && other.enabled) {
				// Cleared so the block is queued only once.
				other.enabled=false;
				owner.pendingSprites.add(other.getSprite());
			}
			if(GameContext.settings.soundEnabled && !owner.tickGate) {
				owner.tickGate=true;
				owner.contactSound.d();
			}
		} catch (Exception e) {
			// Any exception is printed and the contact is dropped.
			e.printStackTrace();
		}
	}
	@Override
	public void endContact(Contact contact) {
	}
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}
}
