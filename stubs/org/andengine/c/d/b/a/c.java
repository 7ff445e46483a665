/* Stand-in for the 2D engine's second menu layout kind (outside code that can't be had): it differs only in how items would be animated in, which is not drawn here. */
package org.andengine.c.d.b.a;

/**
 * The second menu layout kind; places items as {@link a} does.
 */
public class c extends a {

    public c(org.andengine.f.b_2 alignment, float spacing) {
        super(alignment, spacing);
    }
}
