/*
 * Runnable that InstructionLevel queues while loading: it hides the game HUD, then hands the
 * level's instruction sprite to two hud calls.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AttachInstructionTask implements Runnable {
	final InstructionLevel level;
	
	AttachInstructionTask(InstructionLevel level) {
		this.level = level;
	}
	
	@Override
	public synchronized void run() {
		level.game.hideHud();
		level.game.hud.b((c_2)level.instructionSprite);
		level.game.hud.a((org.andengine.c.d.d)level.instructionSprite);
	}
}
