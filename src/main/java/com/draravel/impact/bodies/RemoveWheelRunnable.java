package com.draravel.impact.bodies;

/**
 * Does the same work as RemoveWheelTask, reaching the ball through the timer callback.
 */
class RemoveWheelRunnable implements Runnable{
	final BallTimerCallback callback;

	RemoveWheelRunnable(BallTimerCallback ballTimerCallback){
		callback = ballTimerCallback;
	}

	@Override
	public synchronized void run() {
		try {
			// The wheel leaves the cannons list first; if that throws, it stays in the scene.
			callback.ball.game.cannons.remove(callback.ball.wheel);
			callback.ball.game.getGameScene().c(callback.ball.wheel);
		} catch (Exception e) {
			// Failures are only logged, so a wheel already removed does no further harm.
			e.printStackTrace();
		}
	}

}
