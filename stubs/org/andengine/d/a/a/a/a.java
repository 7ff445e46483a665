/* Stand-in for the 2D engine's Vector2 pool (outside code that can't be had): only the members the game calls. */
package org.andengine.d.a.a.a;

import java.util.ArrayDeque;

import com.badlogic.gdx.math.Vector2;

/**
 * A pool of Vector2 objects: obtained vectors are handed back with b(Vector2) after their last use.
 */
public class a {

    private static final ArrayDeque<Vector2> FREE = new ArrayDeque<Vector2>();

    /** A pooled vector set to (x, y). */
    public static Vector2 a(float x, float y) {
        Vector2 vector = FREE.poll();
        return vector == null ? new Vector2(x, y) : vector.set(x, y);
    }

    /** A pooled copy of a vector. */
    public static Vector2 a(Vector2 source) {
        return a(source.x, source.y);
    }

    /** Hands a vector back to the pool. */
    public static void b(Vector2 vector) {
        FREE.push(vector);
    }
}
