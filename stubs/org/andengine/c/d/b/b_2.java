/* Stand-in for the 2D engine's menu item click listener (outside code that can't be had). */
package org.andengine.c.d.b;

/**
 * Told when a menu item is clicked.
 */
public interface b_2 {

    boolean a(a_2 menu, org.andengine.c.d.b.b.a item, float localX, float localY);
}
