/* Stand-in for the 2D engine's music manager (outside code that can't be had): the token the music factory is given; no audio output. */
package org.andengine.a;

/**
 * Music manager; the first argument of the music factory.
 */
public class MusicManager {

    public MusicManager() {
    }
}
