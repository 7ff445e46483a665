/*
 * Runnable that InstructionLevel.onStageCleared queues: it hands the instruction sprite to the two
 * hud calls and clears removing. Any exception is printed and not rethrown.
 */
package com.draravel.impact.levels;

class DetachInstructionTask implements Runnable {
	final InstructionLevel level;
	
	DetachInstructionTask(InstructionLevel level) {
		this.level = level;
	}
	
	@Override
	public synchronized void run() {
		try {
			level.game.hud.b((org.andengine.c.d.d)level.instructionSprite);
			level.game.hud.c(level.instructionSprite);
			level.removing = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
