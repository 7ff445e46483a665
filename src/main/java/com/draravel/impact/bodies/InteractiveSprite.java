/*
 * Sprite whose touch handler selects itself with its colour, then forwards every touch to game.a()
 * and reports it handled. A touch for which f() is true always selects. Any other touch selects
 * only a selectable sprite, and only while selection mode is off, and it also sets
 * releaseRequested.
 */
package com.draravel.impact.bodies;

import org.andengine.input.a.a_2;

class InteractiveSprite extends org.andengine.c.f.c{

	final WorldBuilder level;
	private final org.andengine.f.d.a color;
	private final boolean selectable;
	
	InteractiveSprite(WorldBuilder level, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.f.d.a color, boolean selectable) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.level = level;
		this.color = color;
		this.selectable = selectable; 
	}

	// ===========================================================
	// Super Methods
	// ===========================================================

	@Override
	public boolean a(a_2 touchEvent,
			float touchAreaLocalX, float touchAreaLocalY) {
		
		// first, is this a touch DOWN object? if so see if we can
		// identify it and go into selection mode
		level.game.selectionColor = WorldBuilder.defaultColor;
		if (touchEvent.f()){
			level.game.selectionMode = true;
			level.game.setSelection(this, color);
			if (selectable) {
				a(0.8f, 0.1f, 0.5f);
			}
		}
		else {
			if (!level.game.selectionMode && selectable) {
				level.game.selectionMode = true;
				level.game.releaseRequested = true;
				level.game.setSelection(this, color);
				a(0.8f, 0.1f, 0.5f);
			}
		}
		// This runs after the selection fields change, so game.a() sees the updated selectionMode
		// and selection.
		level.game.a(level.scene, touchEvent);

		return true;
	}
}
