package com.draravel.impact.main;

import com.draravel.impact.bodies.SaveData;

/**
 * Global registry of the running game: the activity, the loaded save data, the game scene and the
 * level-selection scene. Static members only; it is never instantiated.
 */
public final class GameContext {
	/**
	 * Null until setup() runs; the menu and dialog code reads it without a check.
	 */
	public static SaveData settings;
	public static GameScene scene;
	public static MenuScene loader;
	private static BaseFrame frame;

	private GameContext() {
	}

	public static BaseFrame getFrame() {
		return frame;
	}

	/**
	 * Called once from BaseFrame.d(), after the save data is loaded (or defaulted).
	 */
	public static void setup(BaseFrame baseFrame, SaveData data) {
		frame = baseFrame;
		settings = data;
	}

	/**
	 * Makes the scene the engine's scene and tells the frame, whose key handling compares against
	 * it.
	 */
	public static void showScene(org.andengine.c.d.e newScene) {
		// The engine switches first, then the frame's record, so both point to the same scene
		// afterwards.
		frame.k.setScene(newScene);
		frame.setCurrentScene(newScene);
	}
}
