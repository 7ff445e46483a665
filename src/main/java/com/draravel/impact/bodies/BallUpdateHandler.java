package com.draravel.impact.bodies;

/**
 * Per-frame handler that reveals the wheel on launch and keeps it centred on the body.
 */
class BallUpdateHandler implements org.andengine.b.b.d{
	final Ball ball;
	private final org.andengine.opengl.c.c.b textureRegion;
	

	BallUpdateHandler(Ball ball, org.andengine.opengl.c.c.b textureRegion){
		this.ball = ball;
		this.textureRegion = textureRegion;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(float arg0) {
		
		// show the wheel once the ball moves fast enough
		if (!ball.launched) {
			// Either axis alone above 5 m/s counts as launched, e.g. a velocity of (6, 0)
			// qualifies.
			if ((Math.abs(ball.body.getLinearVelocity().x) > 5f)
					|| (Math.abs(ball.body.getLinearVelocity().y) > 5f)) {
				ball.launched = true;
				ball.wheel.d(ball.launched);
			}
		}

		// body position is in meters, 32 pixels per meter
		ball.pivot.a(
				(ball.body.getPosition().x * 32)
						- (textureRegion.b() / 2), (ball.body
						.getPosition().y * 32)
						- (textureRegion.b() / 2));
	
		
	}

}
