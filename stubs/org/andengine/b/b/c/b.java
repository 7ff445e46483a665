/* Stand-in for the 2D engine's timer (outside code that can't be had): an update handler that calls back after its delay, once or repeatedly. */
package org.andengine.b.b.c;

/**
 * A timer, registered like any update handler. It fires its callback once the delay has passed;
 * a repeating timer then starts over. The callback may stop the repeat with {@link #a(boolean)}
 * or change the delay with {@link #b(float)}; the change holds from this firing on.
 */
public class b implements org.andengine.b.b.d {

    private float seconds;
    private boolean repeat;
    private final a callback;
    private float elapsed;
    private boolean done;

    public b(float seconds, boolean repeat, a callback) {
        this.seconds = seconds;
        this.repeat = repeat;
        this.callback = callback;
    }

    @Override
    public void a(float secondsElapsed) {
        if (done) {
            return;
        }
        elapsed += secondsElapsed;
        // Fires once per update at most; AndEngine repeats for each whole delay passed.
        if (elapsed >= seconds) {
            elapsed -= seconds;
            callback.a(this);
            done = !repeat;
        }
    }

    @Override
    public void a() {
        elapsed = 0;
        done = false;
    }

    /** Sets whether the timer starts over after firing. */
    public void a(boolean repeat) {
        this.repeat = repeat;
    }

    /** Sets the delay in seconds. */
    public void b(float seconds) {
        this.seconds = seconds;
    }
}
