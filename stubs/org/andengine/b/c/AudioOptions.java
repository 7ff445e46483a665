/* Stand-in for the 2D engine's audio options (outside code that can't be had): the music and sound switches of the engine options. */
package org.andengine.b.c;

/**
 * Whether the game needs music ({@code a}) and sound ({@code b}).
 */
public class AudioOptions {

    private boolean music, sound;

    /** Music on or off. */
    public void a(boolean needsMusic) {
        music = needsMusic;
    }

    /** Sound on or off. */
    public void b(boolean needsSound) {
        sound = needsSound;
    }
}
