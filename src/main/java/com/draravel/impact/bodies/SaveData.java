/*
 * Serializable progress and settings: star ratings and high scores for levels 1 to 200 in
 * zero-based arrays, plus toggles, lives and the unlocked level. The getters catch an out-of-range
 * level and return 0, while the setters throw ArrayIndexOutOfBoundsException.
 */
package com.draravel.impact.bodies;

import java.io.Serializable;
import java.util.Arrays;

public class SaveData
	implements Serializable {

	/**
	 * A fixed serialVersionUID keeps saves written earlier readable as long as the class changes
	 * compatibly.
	 */
	private static final long serialVersionUID = 1437676042329085830L;
	private int[] starRatings = new int[200];
	private int[] highScores = new int[200];
	public boolean soundEnabled = true;
	public boolean musicEnabled = true;
	public boolean vibrationEnabled = true;
	public int lives = 3;
	public int unlockedLevel = 1;
	public boolean facebookLiked = false;
	public boolean ratingPromptShown = false;

	public SaveData() {
		Arrays.fill(starRatings, 0);
		Arrays.fill(highScores, 0);
	}
	
	/**
	 * Level 1 reads index 0; level 0 or 201 prints a stack trace and returns 0.
	 */
	public int getStarRating(int level){
		int retval = 0;
		try {
			retval = starRatings[level - 1];
		} catch (Exception e) {
			e.printStackTrace();
			retval = 0;
		}
		return retval;
	}

	public void setStarRating(int level, int rating){
		starRatings[level - 1] = rating;
	}

	/**
	 * Copies exactly 200 entries, so both source arrays must hold at least 200.
	 */
	public void copyFrom(SaveData save) {
		System.arraycopy(save.starRatings, 0, this.starRatings, 0, 200);
		System.arraycopy(save.highScores, 0, this.highScores, 0, 200);
		soundEnabled = save.soundEnabled;
		musicEnabled = save.musicEnabled;
		vibrationEnabled = save.vibrationEnabled;
		lives = save.lives;
		unlockedLevel = save.unlockedLevel;
		try{
			facebookLiked = save.facebookLiked;
			ratingPromptShown = save.ratingPromptShown;
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Returns the internal array, so writes through it change this save.
	 */
	public int[] getStarRatings(){
		return starRatings;
	}

	public int getHighScore(int level) {
		int retval;
		try{
			retval = highScores[level - 1];
		}
		catch (Exception e){
			e.printStackTrace();
			retval = 0;
		}
		return retval;
	}

	public void setHighScore(int level, int score) {
		highScores[level - 1] = score;
	}
}
