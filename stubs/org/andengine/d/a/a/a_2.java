/* Stand-in for the 2D engine's physics connector (outside code that can't be had): only the members the game calls. */
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Ties a shape to a Box2D body: after each physics step the shape's centre is put on the body
 * (32 pixels to a metre; the shape's x, y is its top-left corner) and, when asked, its rotation
 * follows the body's angle.
 */
public class a_2 {

    static final float PIXELS_PER_METRE = 32f;

    final org.andengine.c.e.a shape;
    final Body body;
    private final boolean updatePosition, updateRotation;

    public a_2(org.andengine.c.e.a shape, Body body, boolean updatePosition, boolean updateRotation) {
        this.shape = shape;
        this.body = body;
        this.updatePosition = updatePosition;
        this.updateRotation = updateRotation;
    }

    /** The connected body. */
    public Body b() {
        return body;
    }

    /** Moves the shape to where the body is now. */
    void update() {
        org.andengine.c.Entity entity = (org.andengine.c.Entity) shape;
        if (updatePosition) {
            entity.a_(body.getPosition().x * PIXELS_PER_METRE - shape.a_() * 0.5f,
                    body.getPosition().y * PIXELS_PER_METRE - shape.m() * 0.5f);
        }
        if (updateRotation) {
            entity.d((float) Math.toDegrees(body.getAngle()));
        }
    }
}
