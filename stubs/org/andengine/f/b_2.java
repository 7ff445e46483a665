/* Stand-in for the 2D engine's horizontal alignment (outside code that can't be had). */
package org.andengine.f;

/**
 * Horizontal alignment of menu items.
 */
public enum b_2 {
    /**
     * AndEngine also has LEFT and CENTER; this stub has only RIGHT.
     */
    RIGHT
}
