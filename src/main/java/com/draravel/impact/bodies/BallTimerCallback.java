package com.draravel.impact.bodies;

import com.draravel.impact.main.GameContext;

/**
 * Fires when the 3 second delay from Ball.removeWheel(false) ends and queues the removal instead of doing it
 * inside the timer callback.
 */
class BallTimerCallback implements org.andengine.b.b.c.a{
	final Ball ball;
	
	BallTimerCallback(Ball ball){
		this.ball = ball;
	}

	@Override
	public void a(org.andengine.b.b.c.b arg0) {
		GameContext.getFrame().a(new RemoveWheelRunnable(this));
	}

}
