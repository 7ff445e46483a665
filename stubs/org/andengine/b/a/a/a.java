/* Stand-in for the 2D engine's HUD (outside code that can't be had): a scene layer shown on top of the camera view, in screen coordinates. */
package org.andengine.b.a.a;

/**
 * HUD layer: a scene whose entities stay in camera-screen coordinates (0..800 x 0..480). The camera
 * holds it ({@code camera.a(hud)}); the engine updates it after the scene and gives it touches first.
 */
public class a extends org.andengine.c.d.e {

    public a() {
    }

    @Override
    protected String kind() {
        return "hud";
    }
}
