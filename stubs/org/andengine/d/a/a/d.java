/* Stand-in for the 2D engine's physics world (outside code that can't be had): only the members the game calls. It hands on to the real Box2D. */
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

/**
 * A Box2D world run as an update handler: each update steps the world by the elapsed time and
 * then moves every connected shape to its body. Box2D's World class loads its own natives the
 * first time it is used.
 */
public class d implements org.andengine.b.b.d {

    private static final int VELOCITY_ITERATIONS = 8, POSITION_ITERATIONS = 3;

    private final World world;
    private final ConnectorManager connectors = new ConnectorManager();

    public d(Vector2 gravity, boolean allowSleep) {
        world = new World(gravity, allowSleep);
    }

    @Override
    public void a(float secondsElapsed) {
        world.step(secondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
        for (a_2 connector : connectors) connector.update();
    }

    @Override
    public void a() {
    }

    public Body a(BodyDef definition) {
        return world.createBody(definition);
    }

    /**
     * Destroys a body and drops the connectors that followed it. A body that is no longer in the
     * world is left alone: Box2D would free its native memory a second time.
     */
    public void a(Body body) {
        Array<Body> bodies = new Array<Body>();
        world.getBodies(bodies);
        // Unlike AndEngine's PhysicsWorld, which hands every body straight to Box2D, this stub
        // skips a body already gone and drops its connectors.
        if (!bodies.contains(body, true)) return;
        connectors.removeIf(connector -> connector.body == body);
        world.destroyBody(body);
    }

    public Joint a(JointDef definition) {
        return world.createJoint(definition);
    }

    /** Destroys a joint, unless Box2D already did so with one of its bodies. */
    public void a(Joint joint) {
        Array<Joint> joints = new Array<Joint>();
        world.getJoints(joints);
        if (joints.contains(joint, true)) world.destroyJoint(joint);
    }

    public void a(ContactListener listener) {
        world.setContactListener(listener);
    }

    /** Registers a connector. */
    public void a(a_2 connector) {
        connectors.add(connector);
    }

    /** Unregisters a connector; null (one already dropped with its body) is ignored. */
    public void b(a_2 connector) {
        connectors.remove(connector);
    }

    /** The registered connectors. */
    public ConnectorManager b() {
        return connectors;
    }
}
