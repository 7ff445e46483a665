/* Stand-in for the 2D engine's ratio resolution policy (outside code that can't be had): sizes the render surface to the camera's aspect ratio. */
package org.andengine.b.c.a;

import android.view.View;

/**
 * Keeps the render surface at the ratio {@code width : height}, as large as the space it is given.
 */
public class c {

    private final float ratio;

    public c(float width, float height) {
        this.ratio = width / height;
    }

    /** The measured width and height for the given measure specs. */
    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (width / (float) height < ratio) {
            height = Math.round(width / ratio);
        } else {
            width = Math.round(height * ratio);
        }
        return new int[] { width, height };
    }
}
