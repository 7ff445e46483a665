/*
 * Record kept as a body's user data: its sprite, an optional outline sprite, scale, variant, an
 * enabled flag and the owning Ball. The three-argument constructor leaves outlineSprite null, so
 * getOutlineSprite() returns null for those bodies.
 */
package com.draravel.impact.bodies;

public class BodyUserData {

	
	private org.andengine.c.f.c sprite;
	private org.andengine.c.f.c outlineSprite = null;
	/**
	 * Stays null until Ball.linkOwner() is called on the owning ball.
	 */
	public Ball owner = null;
	public boolean enabled = false;

	public BodyUserData(org.andengine.c.f.c sprite, float scale, int variant) {
		this.sprite = sprite;
		this.scale = scale;
		this.variant = variant;
	}
	
	public BodyUserData(org.andengine.c.f.c sprite, org.andengine.c.f.c outlineSprite, float scale, int variant) {
		this.sprite = sprite;
		this.outlineSprite = outlineSprite;
		this.scale = scale;
		this.variant = variant;
	}

	private float scale;
	public int variant;
	
	public org.andengine.c.f.c getSprite(){
		return sprite;
	}
	
	public org.andengine.c.f.c getOutlineSprite(){
		return outlineSprite;
	}

}
