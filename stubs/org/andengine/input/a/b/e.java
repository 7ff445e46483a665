/* Stand-in for the 2D engine's pinch zoom detector listener (outside code that can't be had). */
package org.andengine.input.a.b;

/**
 * Pinch zoom listener: started, changed with the zoom factor relative to the start, finished.
 */
public interface e {

    public void a(d detector, org.andengine.input.a.a_2 event);

    public void a(d detector, org.andengine.input.a.a_2 event, float zoomFactor);

    public void b(d detector, org.andengine.input.a.a_2 event, float zoomFactor);
}
