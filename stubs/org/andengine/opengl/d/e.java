/* Stand-in for the 2D engine's vertex buffer object manager (outside code that can't be had): nothing is drawn, so it only stands as the token every sprite and text is built with. */
package org.andengine.opengl.d;

/**
 * Vertex buffer object manager; passed to every sprite, text and menu item.
 */
public class e {

    public e() {
    }
}
