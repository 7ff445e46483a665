/* Stand-in for the 2D engine's sound effect (outside code that can't be had): keeps its volume and counts its plays; no audio output. */
package org.andengine.a.c;

/**
 * A sound effect loaded from an asset.
 */
public class a_2 {

    private final String assetPath;
    private float volume = 1f;
    private int playCount;

    a_2(String assetPath) {
        this.assetPath = assetPath;
    }

    /** Sets the volume, 0 to 1. */
    public void a(float volume) {
        this.volume = volume;
    }

    /** Plays the sound once. */
    public void d() {
        playCount++;
    }
}
