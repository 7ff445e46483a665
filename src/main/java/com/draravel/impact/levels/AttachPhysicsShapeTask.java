/*
 * Queued task that hands a PlatformScene's wall shape to that scene's engine when it runs.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AttachPhysicsShapeTask implements Runnable
{
	final PlatformScene scene;
	
	AttachPhysicsShapeTask(PlatformScene scene)
	{
		this.scene = scene;
	}
	
	public synchronized void run()
	{
		this.scene.engine.b((c_2) this.scene.wallShape);
	}
}
