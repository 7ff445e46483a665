/* Stand-in for the 2D engine's sound manager (outside code that can't be had): the token the sound factory is given; no audio output. */
package org.andengine.a;

/**
 * Sound manager; the first argument of the sound factory.
 */
public class SoundManager {

    public SoundManager() {
    }
}
