package com.draravel.impact.levels;

/**
 * Detaches the wall sprite through a queued task, in clearStage.
 */
class DetachPhysicsShapeTask implements Runnable
{
	final PlatformScene scene;
	
	DetachPhysicsShapeTask(PlatformScene scene)
	{
		this.scene = scene;
	}
	
	public synchronized void run()
	{
		this.scene.engine.c(this.scene.wallShape);
	}
}
