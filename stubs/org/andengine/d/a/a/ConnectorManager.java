/* Stand-in for the 2D engine's physics connector list (outside code that can't be had): only the members the game calls. */
package org.andengine.d.a.a;

import java.util.ArrayList;

/**
 * The connectors registered on a physics world, in registration order.
 */
public class ConnectorManager extends ArrayList<a_2> {

    /** The connector of a shape, or null when the shape has none. */
    public a_2 a(org.andengine.c.e.a shape) {
        for (a_2 connector : this) {
            if (connector.shape == shape) return connector;
        }
        return null;
    }
}
