/* Stand-in for the 2D engine's screen orientation (outside code that can't be had). */
package org.andengine.b.c;

/**
 * Screen orientation of the engine options.
 */
public enum e {
    /**
     * AndEngine also has sensor and portrait orientations.
     */
    LANDSCAPE_FIXED
}
