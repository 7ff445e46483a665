/* Stand-in for the 2D engine's menu item interface (outside code that can't be had). */
package org.andengine.c.d.b.b;

/**
 * A menu item as the click listener sees it.
 */
public interface a {

    /** The item's id. */
    int b();
}
