/* Stand-in for the 2D engine's entity interface (outside code that can't be had): what scenes attach and detach. */
package org.andengine.c;

/**
 * An entity that can be attached to a scene with {@code b(c_2)} and detached with {@code c(c_2)}.
 * Every implementation is an {@link Entity}.
 */
public interface c_2 {
}
