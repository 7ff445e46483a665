/*
 * Frame task that removes each wheel in game.cannons from the scene, empties the list after the
 * loop, then calls game.createCannon().
 */
package com.draravel.impact.bodies;

import java.util.LinkedList;

import org.andengine.c.b.c_2;

class ClearEntitiesTask implements Runnable{

	final WorldBuilder level;
	
	ClearEntitiesTask(WorldBuilder level){
		this.level = level;
	}

	@Override
	public synchronized void run() { 
		for (c_2 wheel : (LinkedList<c_2>) level.game.cannons) {
			level.scene.c(wheel);
		}
		level.game.cannons.clear();
		level.game.createCannon();	
	}

}
