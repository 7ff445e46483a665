/*
 * Runnable that GroundLevel.buildStage hands to GameContext.getFrame().a; run passes floorWall and
 * then ceilingWall, cast to c_2, to engine.b.
 */
package com.draravel.impact.levels;

import org.andengine.c.c_2;

class AttachWallsTask2 implements Runnable
{
	final GroundLevel level;
	
	AttachWallsTask2(GroundLevel level) {
		this.level = level;
	}
	
	@Override
	public synchronized void run() 
	{
		level.engine.b((c_2) level.floorWall);
		level.engine.b((c_2) level.ceilingWall);
	}
}
