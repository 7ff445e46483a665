/* Stand-in for the 2D engine's sprite (outside code that can't be had): an entity showing a texture region; nothing is drawn. */
package org.andengine.c.f;

/**
 * A sprite: a rectangle showing a texture region, sized from the region unless a size is given.
 * Subclasses override the touch-area callback {@code a(event, localX, localY)}.
 */
public class c extends org.andengine.c.Entity implements org.andengine.c.e.a {

    private org.andengine.opengl.c.c.b region;
    /** Set on some sprites at creation; the game never reads it back. */
    private boolean flag;

    public c(float x, float y, org.andengine.opengl.c.c.b region,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        this(x, y, region.b(), region.c(), region, vertexBufferObjectManager);
    }

    public c(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
            org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height);
        this.region = region;
    }

    /** Shows another region; the size stays. */
    public void b(org.andengine.opengl.c.c.b region) {
        this.region = region;
    }

    /** The region shown. */
    public org.andengine.opengl.c.c.b E() {
        return region;
    }

    public void b(boolean flag) {
        this.flag = flag;
    }

    @Override
    protected String kind() {
        return "sprite";
    }

    @Override
    protected String details() {
        return " asset=" + (region == null ? "none" : region.getAssetName());
    }
}
