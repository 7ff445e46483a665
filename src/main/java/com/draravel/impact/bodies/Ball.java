/*
 * Builds a ball: a dynamic bullet body made from the outline sprite, a large sprite and the
 * outline sprite tied to that body, and a wheel on its own pivot carrying a stack of modifiers. A
 * BallUpdateHandler moves the pivot with the body on each update. select() and tintRed() swap the
 * wheel's colour modifiers, removeWheel() drops the wheel from game.cannons and the scene, and
 * linkOwner() must be called after construction.
 */
package com.draravel.impact.bodies;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.draravel.impact.main.GameContext;
import com.draravel.impact.main.GameScene;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.c.b.c_2;
import org.andengine.d.a.a.a_2;

public class Ball {

	final Body body;
	private final org.andengine.c.f.c sprite;
	final c_2 wheel;
	final org.andengine.c.b.a.c pivot;
	private static final FixtureDef fixtureDef = org.andengine.d.a.a.c.a(5f,
			0.5f, 0.5f);
	/**
	 * These are public, static and non-final, so reassigning one changes the colour that later
	 * select(), tintRed() or new balls use.
	 */
	public static org.andengine.f.d.a cyanColor = new org.andengine.f.d.a(0, 1.0f, 1.0f);
	public static org.andengine.f.d.a limeColor = new org.andengine.f.d.a(0.795f, 1.0f, 0);
	public static org.andengine.f.d.a redColor = new org.andengine.f.d.a(1.0f, 0, 0.25f);

	/**
	 * Stays false until BallUpdateHandler sees either velocity component above 5; it is passed to
	 * wheel.d() at construction and again when it turns true.
	 */
	boolean launched = false;

	private static float outlineScale = 3f;
	private final org.andengine.c.f.c outlineSprite;

	public boolean active = true;
	GameScene game;

	private org.andengine.c.b.b.f colorModifier;
	private org.andengine.c.b.b.a alphaModifier;
	private org.andengine.c.b.b.e blendModifier;
	private org.andengine.c.b.b.i boundsModifier;
	private org.andengine.c.b.b.h rotationModifier;
	private org.andengine.c.b.c.f pulseModifier;
	private org.andengine.c.b.c.h scaleModifier;
	private org.andengine.c.b.c.e outerRingModifier;
	private org.andengine.c.b.c.e innerRingModifier;
	private org.andengine.c.b.c.a fadeModifier;
	private org.andengine.c.b.c.a flashModifier;
	public boolean selected = false;

	public Ball(org.andengine.d.a.a.d physics, GameScene game, float posx, float posy,
			int scale, org.andengine.opengl.c.c.b ballTexture,
			org.andengine.opengl.c.c.b ballOutlineTexture, org.andengine.opengl.c.c.b wheelTexture) {
		this.game = game;
		// The sprite is ten times the outline's side: scale 4 gives a 40 by 40 sprite and a 4 by 4
		// outline. The body below is built from the outline.
		this.sprite = new org.andengine.c.f.c(posx, posy, scale * 10, scale * 10,
				ballTexture, game.getBaseFrame().p());

		this.outlineSprite = new org.andengine.c.f.c(posx, posy, scale, scale,
				ballOutlineTexture, game.getBaseFrame().p());
		this.sprite.a(3);
		this.outlineSprite.a(3);

		this.body = org.andengine.d.a.a.c.b(physics, outlineSprite,
				BodyDef.BodyType.DynamicBody, fixtureDef);
		// Bullet mode turns on Box2D continuous collision detection for this fast-moving body.
		this.body.setBullet(true);
		// Owner is left unset here; linkOwner() fills it in.
		this.body.setUserData(new BodyUserData(this.sprite, outlineSprite, 1.0f, 1));

		this.sprite.a(this.body);

		outlineSprite.a(cyanColor);
		outlineSprite.g(outlineScale);

		game.getGameScene().b((org.andengine.c.c_2) outlineSprite);
		game.getGameScene().b((org.andengine.c.c_2) sprite);

		physics.a(new a_2(this.sprite, this.body, true, false));
		physics.a(new a_2(this.outlineSprite, this.body, true,
				false));

		// The pivot starts at the spawn point minus half of wheelTexture.b() and .c();
		// BallUpdateHandler later recomputes it from the body position.
		this.pivot = new org.andengine.c.b.a.c(posx - wheelTexture.b()
				/ 2, posy - wheelTexture.c() / 2, 3);

		// The wheel's arguments follow the lives setting: 3 gives 60, 60, 360; 2 gives 20, 20, 90;
		// any other value, such as 1, gives zeros.
		if (GameContext.settings.lives == 3) {
			this.wheel = new c_2(this.pivot,
					60, 60, 360, wheelTexture, game.getBaseFrame().p());
		} 
		else if (GameContext.settings.lives == 2) {
			this.wheel = new c_2(this.pivot,
					20, 20, 90, wheelTexture, game.getBaseFrame().p());
		}
		else {
			this.wheel = new c_2(this.pivot,
					0, 0, 0, wheelTexture, game.getBaseFrame().p());
		}

		// The colour and both ring modifiers are kept in fields so select() and tintRed() can detach them and
		// attach recoloured ones.
		this.wheel.a(colorModifier = new org.andengine.c.b.b.f(cyanColor));

		this.alphaModifier = new org.andengine.c.b.b.a(0.0f);
		this.wheel.a(alphaModifier);

		this.blendModifier = new org.andengine.c.b.b.e(
				GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		this.wheel.a(blendModifier);

		this.boundsModifier = new org.andengine.c.b.b.i(-10.0f, 10.0f, -10.0f, 10.0f);
		this.wheel.a(boundsModifier);

		this.rotationModifier = new org.andengine.c.b.b.h(0.0f, 360.0f);
		this.wheel.a(rotationModifier);
		
		this.pulseModifier = new org.andengine.c.b.c.f(3.0f);
		this.wheel.a(pulseModifier);

		this.scaleModifier = new org.andengine.c.b.c.h(0.0f, 2.0f, 0.8f, 1.6f);
		this.wheel.a(scaleModifier);
		
		// The outer ring takes each colour component from full to half over 0 to 1.5, and the
		// inner ring from half up to 1.0 over 1.5 to 3.0. For cyan (0, 1, 1), the outer ring goes
		// 0 to 0, 1 to 0.5 and 1 to 0.5.
		this.outerRingModifier = new org.andengine.c.b.c.e(0.0f, 1.5f, cyanColor.a(), 0.5f * cyanColor.a(), cyanColor.b(), 0.5f * cyanColor.b(), cyanColor.c(), 0.5f * cyanColor.c());
		this.wheel.a(outerRingModifier);

		this.innerRingModifier = new org.andengine.c.b.c.e(1.5f, 3.0f, 0.5f * cyanColor.a(), 1.0f, 0.5f * cyanColor.b(), 1.0f, 0.5f * cyanColor.c(), 1.0f);
		this.wheel.a(innerRingModifier);

		this.fadeModifier = new org.andengine.c.b.c.a(0.0f, 1.0f, 0.0f, 1.0f);
		this.wheel.a(fadeModifier);

		this.flashModifier = new org.andengine.c.b.c.a(2.0f, 3.0f, 1.0f, 0.0f);
		this.wheel.a(flashModifier);

		this.wheel.d(launched);
		game.getGameScene().b(this.wheel);

		// Listing the wheel in game.cannons lets RemoveWheelTask, RemoveWheelRunnable and
		// ClearEntitiesTask find it later.
		game.cannons.add(wheel);

		game.getGameScene().a(new BallUpdateHandler(this, wheelTexture));
	}

	/**
	 * The cast relies on the constructor having stored a BodyUserData; until this runs, owner
	 * stays null.
	 */
	public void linkOwner() {
		BodyUserData data = (BodyUserData) body.getUserData();
		data.owner = this;

	}

	public void removeWheel(boolean immediately) {
		wheel.d(false);

		// Either way the removal runs later as a Runnable handed to the frame: now, or from
		// BallTimerCallback after 3 seconds.
		if (immediately) {
			GameContext.getFrame().a(new RemoveWheelTask(this));
			return;
		} else {
			// remove the wheel after a delay
			game.getGameScene().a(
					new org.andengine.b.b.c.b(3f, false, new BallTimerCallback(this)));
			return;
		}
	}

	public void deactivate() {
		this.active = false;
		this.sprite.a(org.andengine.f.d.a.b_3);
	}

	public void select() {
		selected = true;
		this.outlineSprite.a(limeColor);
		// Old modifiers must be detached before their fields are reassigned, or no reference to
		// them would remain; the other modifiers stay attached.
		this.wheel.b(colorModifier);
		this.wheel.b(outerRingModifier);
		this.wheel.b(innerRingModifier);
		this.wheel.a(colorModifier = new org.andengine.c.b.b.f(limeColor));
		this.wheel.a(outerRingModifier = new org.andengine.c.b.c.e(0.0f, 1.5f, limeColor.a(), 0.5f * limeColor.a(), limeColor.b(), 0.5f * limeColor.b(), limeColor.c(), 0.5f * limeColor.c()));
		this.wheel.a(innerRingModifier = new org.andengine.c.b.c.e(1.5f, 3.0f, 0.5f * limeColor.a(), 1.0f, 0.5f * limeColor.b(), 1.0f, 0.5f * limeColor.c(), 1.0f));
	}

	/**
	 * Same recolouring as select() but red, and selected is left unchanged.
	 */
	public void tintRed() {
		this.outlineSprite.a(redColor);
		this.wheel.b(colorModifier);
		this.wheel.b(outerRingModifier);
		this.wheel.b(innerRingModifier);
		this.wheel.a(colorModifier = new org.andengine.c.b.b.f(redColor));
		this.wheel.a(outerRingModifier = new org.andengine.c.b.c.e(0.0f, 1.5f, redColor.a(), 0.5f * redColor.a(), redColor.b(), 0.5f * redColor.b(), redColor.c(), 0.5f * redColor.c()));
		this.wheel.a(innerRingModifier = new org.andengine.c.b.c.e(1.5f, 3.0f, 0.5f * redColor.a(), 1.0f, 0.5f * redColor.b(), 1.0f, 0.5f * redColor.c(), 1.0f));
	}

	/**
	 * Returns the large sprite, not the outline sprite the body was built from.
	 */
	public org.andengine.c.f.c getSprite() {
		return sprite;
	}

}
