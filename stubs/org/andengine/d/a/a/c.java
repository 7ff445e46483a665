/* Stand-in for the 2D engine's physics factory (outside code that can't be had): only the members the game calls. It hands on to the real Box2D. */
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

/**
 * Fixture definitions, and bodies built from shapes given in pixels (32 pixels to a metre). A
 * body built from a shape sits on the shape's centre, turned by the shape's rotation.
 */
public class c {

    private static final float PIXELS_PER_METRE = a_2.PIXELS_PER_METRE;

    /** Fixture definition from density, elasticity (restitution) and friction. */
    public static FixtureDef a(float density, float elasticity, float friction) {
        return a(density, elasticity, friction, false, (short) 1, (short) -1, (short) 0);
    }

    public static FixtureDef a(float density, float elasticity, float friction, boolean sensor,
            short categoryBits, short maskBits, short groupIndex) {
        FixtureDef fixture = new FixtureDef();
        fixture.density = density;
        fixture.restitution = elasticity;
        fixture.friction = friction;
        fixture.isSensor = sensor;
        fixture.filter.categoryBits = categoryBits;
        fixture.filter.maskBits = maskBits;
        fixture.filter.groupIndex = groupIndex;
        return fixture;
    }

    /** Box body covering the shape. */
    public static Body a(d world, org.andengine.c.e.a shape, BodyType type, FixtureDef fixture) {
        PolygonShape box = new PolygonShape();
        box.setAsBox(shape.a_() * 0.5f / PIXELS_PER_METRE, shape.m() * 0.5f / PIXELS_PER_METRE);
        return create(world, shape, type, fixture, box);
    }

    /** Polygon body; the vertices are in metres around the shape's centre. */
    public static Body a(d world, org.andengine.c.e.a shape, Vector2[] vertices, BodyType type,
            FixtureDef fixture) {
        PolygonShape polygon = new PolygonShape();
        polygon.set(vertices);
        return create(world, shape, type, fixture, polygon);
    }

    /** Circle body centred on (x, y) with the given radius, all in pixels. */
    public static Body a(d world, float x, float y, float radius, BodyType type, FixtureDef fixture) {
        CircleShape circle = new CircleShape();
        circle.setRadius(radius / PIXELS_PER_METRE);
        return create(world, x, y, 0f, type, fixture, circle);
    }

    /** Circle body filling the shape's width. */
    public static Body b(d world, org.andengine.c.e.a shape, BodyType type, FixtureDef fixture) {
        CircleShape circle = new CircleShape();
        circle.setRadius(shape.a_() * 0.5f / PIXELS_PER_METRE);
        return create(world, shape, type, fixture, circle);
    }

    private static Body create(d world, org.andengine.c.e.a shape, BodyType type, FixtureDef fixture,
            Shape outline) {
        org.andengine.c.Entity entity = (org.andengine.c.Entity) shape;
        return create(world, entity.g() + shape.a_() * 0.5f, entity.h() + shape.m() * 0.5f,
                entity.i(), type, fixture, outline);
    }

    private static Body create(d world, float x, float y, float degrees, BodyType type,
            FixtureDef fixture, Shape outline) {
        BodyDef definition = new BodyDef();
        definition.type = type;
        definition.position.set(x / PIXELS_PER_METRE, y / PIXELS_PER_METRE);
        definition.angle = (float) Math.toRadians(degrees);
        Body body = world.a(definition);
        fixture.shape = outline;
        body.createFixture(fixture);
        fixture.shape = null;
        outline.dispose();
        return body;
    }
}
