/* Stand-in for the 2D engine's zoom camera with bounds (outside code that can't be had): centre, zoom, bounds with clamping and the HUD layer; nothing is drawn. */
package org.andengine.b.a;

/**
 * The camera: a view of {@code width x height} scene units around a centre, divided by the zoom
 * factor. With bounds enabled the centre is clamped so the view stays inside them (centred where the
 * bounds are smaller than the view). It also holds the HUD drawn on top of the scene.
 */
public class c {

    private final float width, height;
    private float centerX, centerY;
    private float zoom = 1f;
    private boolean boundsEnabled;
    private float boundsMinX, boundsMinY, boundsMaxX, boundsMaxY;
    private org.andengine.b.a.a.a hud;

    /** A camera showing {@code x..x+width} by {@code y..y+height}. */
    public c(float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
        this.centerX = x + width / 2f;
        this.centerY = y + height / 2f;
    }

    /** Enables or disables the bounds. */
    public void a(boolean enabled) {
        boundsEnabled = enabled;
        clamp();
    }

    /** Sets the bounds: minX, minY, maxX, maxY. */
    public void a(float minX, float minY, float maxX, float maxY) {
        boundsMinX = minX;
        boundsMinY = minY;
        boundsMaxX = maxX;
        boundsMaxY = maxY;
        clamp();
    }

    /** Sets the HUD layer drawn on top of the scene. */
    public void a(org.andengine.b.a.a.a hud) {
        this.hud = hud;
    }

    public org.andengine.b.a.a.a getHUD() {
        return hud;
    }

    /** Sets the centre. */
    public void a(float x, float y) {
        centerX = x;
        centerY = y;
        clamp();
    }

    /** Moves the centre by a delta. */
    public void b(float dx, float dy) {
        a(centerX + dx, centerY + dy);
    }

    /** Sets the zoom factor (2 shows half as much of the scene). */
    public void d(float zoomFactor) {
        zoom = zoomFactor;
        clamp();
    }

    /** Centre x. */
    public float k() {
        return centerX;
    }

    /** Centre y. */
    public float l() {
        return centerY;
    }

    /** Zoom factor. */
    public float q() {
        return zoom;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** Scene x under a camera-screen x (0..width). */
    public float toSceneX(float screenX) {
        return centerX + (screenX - width / 2f) / zoom;
    }

    /** Scene y under a camera-screen y (0..height). */
    public float toSceneY(float screenY) {
        return centerY + (screenY - height / 2f) / zoom;
    }

    private void clamp() {
        if (!boundsEnabled) return;
        centerX = clamp(centerX, boundsMinX, boundsMaxX, width / zoom / 2f);
        centerY = clamp(centerY, boundsMinY, boundsMaxY, height / zoom / 2f);
    }

    private static float clamp(float center, float min, float max, float halfView) {
        if (max - min <= 2f * halfView) return (min + max) / 2f;
        return Math.max(min + halfView, Math.min(max - halfView, center));
    }
}
