package com.draravel.impact.bodies;

/**
 * Run on the frame task queue so the wheel is detached outside the scene update.
 */
class RemoveWheelTask implements Runnable{
	final Ball ball;
	

	RemoveWheelTask(Ball ball){
		this.ball = ball;
	}

	@Override
	public synchronized void run() {
		// detach the wheel from the cannon list and the scene
		try {
			ball.game.cannons.remove(ball.wheel);
			// If this detach throws, the wheel has already left the cannons list.
			ball.game.getGameScene().c(ball.wheel);
		} 
		catch (Exception e) {
			// Failures are only logged; the ball stays as it is.
			e.printStackTrace();
		}	
	}

}
