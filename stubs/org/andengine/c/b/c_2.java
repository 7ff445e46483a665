/* Stand-in for the 2D engine's particle system (outside code that can't be had): only the members the game calls. Nothing is drawn. */
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.andengine.c.b.a.ParticleEmitter;
import org.andengine.c.b.b.ParticleInitializer;
import org.andengine.c.b.c.ParticleModifier;

/**
 * A particle system: while spawning is on it spawns particles at a rate between the minimum and
 * maximum per second (never more than the maximum alive), where the emitter says; initializers set
 * up each new particle, and on every update the particles move and the modifiers change them by
 * age until a lifetime modifier retires them.
 */
public class c_2 extends org.andengine.c.Entity {

    private final ParticleEmitter emitter;
    private final float minRate, maxRate;
    private final int maxParticles;
    private final org.andengine.opengl.c.c.b region;
    private final List<ParticleInitializer> initializers = new ArrayList<ParticleInitializer>();
    private final List<ParticleModifier> modifiers = new ArrayList<ParticleModifier>();
    private final List<Particle> particles = new ArrayList<Particle>();
    private boolean spawning = true;
    private float spawnsDue;

    public c_2(ParticleEmitter emitter, float minRate, float maxRate, int maxParticles,
            org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        this.emitter = emitter;
        this.minRate = minRate;
        this.maxRate = maxRate;
        this.maxParticles = maxParticles;
        this.region = region;
    }

    /** Adds a particle initializer. */
    public void a(ParticleInitializer initializer) {
        initializers.add(initializer);
    }

    /** Adds a particle modifier. */
    public void a(ParticleModifier modifier) {
        modifiers.add(modifier);
    }

    /** Removes a particle initializer. */
    public void b(ParticleInitializer initializer) {
        initializers.remove(initializer);
    }

    /** Removes a particle modifier. */
    public void b(ParticleModifier modifier) {
        modifiers.remove(modifier);
    }

    /** Switches the spawning of new particles on or off; live particles carry on. */
    public void d(boolean spawning) {
        this.spawning = spawning;
    }

    @Override
    public void onUpdate(float secondsElapsed) {
        super.onUpdate(secondsElapsed);
        for (Iterator<Particle> it = particles.iterator(); it.hasNext();) {
            Particle particle = it.next();
            particle.age += secondsElapsed;
            particle.x += particle.velocityX * secondsElapsed;
            particle.y += particle.velocityY * secondsElapsed;
            for (ParticleModifier modifier : modifiers) modifier.update(particle, secondsElapsed);
            if (particle.expired) it.remove();
        }
        if (!spawning) return;
        spawnsDue += secondsElapsed * (minRate + (float) Math.random() * (maxRate - minRate));
        for (; spawnsDue >= 1; spawnsDue--) {
            if (particles.size() < maxParticles) spawn();
        }
    }

    private void spawn() {
        Particle particle = new Particle();
        emitter.place(particle);
        for (ParticleInitializer initializer : initializers) initializer.init(particle);
        for (ParticleModifier modifier : modifiers) modifier.update(particle, 0f);
        particles.add(particle);
    }

    @Override
    protected String kind() {
        return "particle system";
    }

    @Override
    protected String details() {
        return " live=" + particles.size() + " asset=" + (region == null ? "none" : region.getAssetName());
    }
}
