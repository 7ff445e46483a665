/* Stand-in for the 2D engine's engine options (outside code that can't be had): what the activity hands the engine. */
package org.andengine.b.c;

/**
 * Engine options: full screen, screen orientation, resolution policy, camera, and the audio switches.
 */
public class b {

    private final boolean fullscreen;
    private final e screenOrientation;
    private final org.andengine.b.c.a.c resolutionPolicy;
    private final org.andengine.b.a.c camera;
    private final AudioOptions audioOptions = new AudioOptions();

    public b(boolean fullscreen, e screenOrientation, org.andengine.b.c.a.c resolutionPolicy, org.andengine.b.a.c camera) {
        this.fullscreen = fullscreen;
        this.screenOrientation = screenOrientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }

    /** The audio switches (music, sound). */
    public AudioOptions d() {
        return audioOptions;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public org.andengine.b.c.a.c getResolutionPolicy() {
        return resolutionPolicy;
    }

    public org.andengine.b.a.c getCamera() {
        return camera;
    }
}
