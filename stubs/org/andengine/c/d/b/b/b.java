/* Stand-in for the 2D engine's sprite menu item (outside code that can't be had): a sprite with an id; nothing is drawn. */
package org.andengine.c.d.b.b;

/**
 * A menu item showing a region; its menu places it in {@code J()}.
 */
public class b extends org.andengine.c.f.c implements a {

    private final int id;

    public b(int id, org.andengine.opengl.c.c.b region,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(0, 0, region, vertexBufferObjectManager);
        this.id = id;
    }

    @Override
    public int b() {
        return id;
    }

    @Override
    protected String kind() {
        return "menu item " + id;
    }
}
