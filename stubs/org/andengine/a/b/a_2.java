/* Stand-in for the 2D engine's music (outside code that can't be had): play, pause, looping and volume as state; no audio output. */
package org.andengine.a.b;

/**
 * A music track loaded from an asset. It plays from {@link #d()} until {@link #e()} pauses it;
 * nothing is heard, so a track never reaches its end.
 */
public class a_2 {

    private final String assetPath;
    private boolean looping;
    private float volume = 1f;
    private boolean playing;

    a_2(String assetPath) {
        this.assetPath = assetPath;
    }

    /** Sets looping. */
    public void a(boolean looping) {
        this.looping = looping;
    }

    /** Sets the volume, 0 to 1. */
    public void a(float volume) {
        this.volume = volume;
    }

    /** Plays, or resumes after a pause. */
    public void d() {
        playing = true;
    }

    /** Pauses. */
    public void e() {
        playing = false;
    }

    /** Is playing. */
    public boolean i() {
        return playing;
    }

    public float getVolume() {
        return volume;
    }
}
