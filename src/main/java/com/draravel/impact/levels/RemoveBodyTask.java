/*
 * Runnable queued by InstructionLevel.onPhase that passes the level's target rectangle to the game
 * scene's c call, after the target body was removed.
 */
package com.draravel.impact.levels;

class RemoveBodyTask implements Runnable {
	final InstructionLevel level;
	
	RemoveBodyTask(InstructionLevel level) {
		this.level = level;
	}
	
	@Override
	public synchronized void run() {
		level.game.getGameScene().c(level.targetRect);
	}
}
