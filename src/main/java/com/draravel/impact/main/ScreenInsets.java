package com.draravel.impact.main;

/**
 * Which screen edge is taken by system decoration, so the HUD and menu controls move 20-30 px away
 * from it. Nothing sets these, so both stay false and nothing is moved.
 */
class ScreenInsets {
	/**
	 * Each flag covers one axis, and both default to false.
	 */
	boolean horizontal;
	boolean vertical;
}
