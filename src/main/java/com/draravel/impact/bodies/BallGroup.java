package com.draravel.impact.bodies;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.draravel.impact.main.GameContext;

import java.util.Vector;

/**
 * The blocks of one frame, broken apart together: snapshots of the given lists plus the frame's
 * core sprite.
 */
public class BallGroup{

	private Vector sprites;
	private Vector outlineSprites;
	private Vector bodies;
	org.andengine.c.f.c sprite;

	public BallGroup (WorldBuilder level, Vector spriteList, Vector outlineSpriteList, Vector bodyList, org.andengine.c.f.c coreSprite) {
		// Shallow clones, so later changes to the caller's lists do not alter this group, though
		// the elements are shared.
		this.sprites = (Vector) spriteList.clone();
		this.outlineSprites = (Vector) outlineSpriteList.clone();
		this.bodies = (Vector) bodyList.clone();
		this.sprite = coreSprite;
	}

	/**
	 * Queues the group's sprites for removal, shrinks the core sprite and fades its outline out.
	 */
	public void breakApart()
	{
		for (int i = 0; i < sprites.size(); i++) {
			GameContext.scene.pendingSprites.add((org.andengine.c.f.c)sprites
					.elementAt(i));
		}
		// Finds the core sprite's body through the physics world and requires its user data to
		// be BodyUserData with an outline sprite, or this throws.
		org.andengine.c.f.c outline = ((BodyUserData) GameContext.scene
				.getPhysicsWorld().b().a(sprite)
				.b().getUserData()).getOutlineSprite();
		outline.a(new org.andengine.c.a.a(0.5f,1,0));
		sprite.a(new org.andengine.c.a.k(0.5f,1,0));
		// While spawning is paused the core sprite is queued at once; otherwise it is queued
		// after a 0.5 second timer.
		if (GameContext.scene.spawnPaused){
			GameContext.scene.pendingSprites
			.add(sprite);
		}
		else {
			GameContext.scene.getGameScene().a(
					new org.andengine.b.b.c.b(0.5f, false,
							new GroupAddCallback(this)));
		}
	}

	public void setBodyType(int index, BodyDef.BodyType type)
	{
		((Body)bodies.elementAt(index)).setType(type);
	}

	public void setSpriteColor(int index, org.andengine.f.d.a col)
	{
		((org.andengine.c.f.c)sprites.elementAt(index)).a(col);
	}

	/**
	 * Sets both colours, the body type and the enabled flag of one ball at once; the index must be
	 * valid in all three lists.
	 */
	public void configureBall(int index, org.andengine.f.d.a spriteColor, org.andengine.f.d.a outlineColor, BodyDef.BodyType type, boolean enabled)
	{
		((org.andengine.c.f.c)sprites.elementAt(index)).a(spriteColor);
		((org.andengine.c.f.c)outlineSprites.elementAt(index)).a(outlineColor);
		Body body = ((Body)bodies.elementAt(index));
		body.setType(type);
		((BodyUserData)body.getUserData()).enabled = enabled;
	}

	public void setActive(int index, boolean active)
	{
		Body body = ((Body)bodies.elementAt(index));
		((BodyUserData)body.getUserData()).enabled = active;
	}

	public org.andengine.c.f.c getSprite()
	{
		return sprite;
	}

	public void setOutlineColor(int index, org.andengine.f.d.a col)
	{
		((org.andengine.c.f.c)outlineSprites.elementAt(index)).a(col);	
	}
}
