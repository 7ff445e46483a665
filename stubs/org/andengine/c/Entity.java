/* Stand-in for the 2D engine's entity base (outside code that can't be had): position, size, scale, rotation, colour, visibility, z-index, user data, children and entity modifiers, under the names the game calls; nothing is drawn. */
package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.andengine.c.a.EntityModifier;

/**
 * The base of every entity (sprite, rectangle, text, particle system, scene). Position is the
 * top-left corner in the parent's coordinates; scale and rotation are about the centre.
 * {@link #onUpdate(float)} runs the entity modifiers, then the children;
 * {@link #contains(float, float)} is the hit test; {@link #describe(StringBuilder, String)} writes
 * what would be drawn.
 */
public class Entity implements c_2 {

    private Entity parent;
    /** Children in drawing order: by z-index, then by attach order. */
    private final List<Entity> children = new ArrayList<>();
    private final List<EntityModifier> modifiers = new ArrayList<>();
    private float x;
    private float y;
    private float width;
    private float height;
    private float scaleX = 1;
    private float scaleY = 1;
    private float rotation;
    /** The second angle, read with n() and set with h(float) and i(int). */
    private float skew;
    private float red = 1;
    private float green = 1;
    private float blue = 1;
    private float alpha = 1;
    private boolean visible = true;
    private int zIndex;
    private Object userData;

    /** An entity at 0,0 with no size (scenes, particle systems). */
    public Entity() {
    }

    public Entity(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // ---- position and size

    /** X. */
    public float g() {
        return x;
    }

    /** Y. */
    public float h() {
        return y;
    }

    /** X of the point the drag joint is made at: the entity's centre, in its own coordinates. */
    public float j() {
        return width * 0.5f;
    }

    /** Y of the point the drag joint is made at: the entity's centre, in its own coordinates. */
    public float k() {
        return height * 0.5f;
    }

    public void a_(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Sets x. */
    public void b(float x) {
        this.x = x;
    }

    /** Sets y. */
    public void c(float y) {
        this.y = y;
    }

    /** Width. */
    public float a_() {
        return width;
    }

    /** Width, as the body factories read it. */
    public float b_() {
        return width;
    }

    /** Height. */
    public float m() {
        return height;
    }

    /** Height, as the body factories read it. */
    public float o() {
        return height;
    }

    protected void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    // ---- scale and angles

    /** Sets the scale on both axes. */
    public void g(float scale) {
        b(scale, scale);
    }

    /** Sets the scale on both axes. */
    public void e(float scale) {
        b(scale, scale);
    }

    public void b(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** Sets the y scale. */
    public void f(float scaleY) {
        this.scaleY = scaleY;
    }

    /** X scale. */
    public float l() {
        return scaleX;
    }

    /** Y scale. */
    public float c_() {
        return scaleY;
    }

    /** Sets the rotation in degrees. */
    public void d(float degrees) {
        rotation = degrees;
    }

    /** Rotation in degrees. */
    public float i() {
        return rotation;
    }

    /** Sets the second angle. */
    public void h(float degrees) {
        skew = degrees;
    }

    /** Sets the second angle (the game resets it with 0). */
    public void i(int degrees) {
        skew = degrees;
    }

    /** The second angle. */
    public float n() {
        return skew;
    }

    // ---- colour, alpha, visibility, z-index, user data

    /** Sets the colour and alpha. */
    public void a(org.andengine.f.d.a color) {
        a(color.a(), color.b(), color.c(), color.getAlpha());
    }

    public void a(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void a(float red, float green, float blue, float alpha) {
        a(red, green, blue);
        this.alpha = alpha;
    }

    /** The current colour. */
    public org.andengine.f.d.a s() {
        return new org.andengine.f.d.a(red, green, blue, alpha);
    }

    /** Sets the alpha. */
    public void j(float alpha) {
        this.alpha = alpha;
    }

    /** Alpha. */
    public float r() {
        return alpha;
    }

    /** Blend function (source, destination factors): nothing is drawn, so it changes nothing. */
    public void a(int source, int destination) {
    }

    /** Shows or hides the entity: hidden entities take no touches and are not described. */
    public void a(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Visible, and so are all its parents. */
    public boolean isShown() {
        return visible && (parent == null || parent.isShown());
    }

    /** Sets the z-index; a scene re-sorts its children by it in t(). */
    public void a(int zIndex) {
        this.zIndex = zIndex;
    }

    public void a(Object userData) {
        this.userData = userData;
    }

    /** User data. */
    public Object C() {
        return userData;
    }

    // ---- children

    /**
     * Attaches a child after the children of lower or equal z-index. An entity that is attached
     * already is moved here, so a re-attach brings it to the front.
     */
    public void b(c_2 child) {
        // AndEngine throws IllegalStateException when the child already has a parent; this stub
        // detaches it from that parent and attaches it here.
        Entity entity = (Entity) child;
        if (entity.parent != null) {
            entity.parent.children.remove(entity);
        }
        // AndEngine appends at the end and orders by z-index only when the children are sorted;
        // this stub inserts by z-index at once.
        int index = children.size();
        while (index > 0 && children.get(index - 1).zIndex > entity.zIndex) {
            index--;
        }
        children.add(index, entity);
        entity.parent = this;
    }

    /** Detaches a child. */
    public void c(c_2 child) {
        Entity entity = (Entity) child;
        if (children.remove(entity)) {
            entity.parent = null;
        }
    }

    /** Re-sorts the children by z-index, keeping the attach order among equal ones. */
    protected void sortChildren() {
        children.sort(Comparator.comparingInt(child -> child.zIndex));
    }

    // ---- modifiers

    /** Registers an entity modifier. */
    public void a(EntityModifier modifier) {
        modifiers.add(modifier);
    }

    /** Clears all entity modifiers. */
    public void u() {
        modifiers.clear();
    }

    /** Runs the entity modifiers, then the children's updates. */
    public void onUpdate(float secondsElapsed) {
        for (EntityModifier modifier : new ArrayList<>(modifiers)) {
            if (modifiers.contains(modifier) && !modifier.isFinished()) {
                modifier.onUpdate(secondsElapsed, this);
            }
        }
        modifiers.removeIf(EntityModifier::isFinished);
        for (Entity child : new ArrayList<>(children)) {
            child.onUpdate(secondsElapsed);
        }
    }

    // ---- touch

    /** Touch-area callback; entities that are not overridden do not consume touches. */
    public boolean a(org.andengine.input.a.a_2 event, float localX, float localY) {
        return false;
    }

    /** Whether the layer this entity is on (a scene) starts here. */
    protected boolean isLayer() {
        return false;
    }

    /**
     * Hit test: whether the point, in the coordinates of the layer the entity is on, is inside
     * its scaled rectangle (rotation is not counted).
     */
    public boolean contains(float layerX, float layerY) {
        float[] local = toLocal(layerX, layerY);
        return local[0] >= 0 && local[0] <= width && local[1] >= 0 && local[1] <= height;
    }

    /** A point in the layer's coordinates, in the entity's own (unscaled) coordinates. */
    public float[] toLocal(float layerX, float layerY) {
        float left = x;
        float top = y;
        // Only the parents' offsets are added here; AndEngine maps through the full transform,
        // with the scale and rotation of the entity and its parents.
        for (Entity p = parent; p != null && !p.isLayer(); p = p.parent) {
            left += p.x;
            top += p.y;
        }
        float centreX = left + width / 2;
        float centreY = top + height / 2;
        return new float[] { (layerX - centreX) / scaleX + width / 2,
                (layerY - centreY) / scaleY + height / 2 };
    }

    // ---- description

    /**
     * Writes one line for this entity if it is visible (kind, position, size, what it shows),
     * then its children, indented.
     */
    public void describe(StringBuilder out, String indent) {
        if (!visible) {
            return;
        }
        out.append(indent).append(kind());
        String name = getClass().getSimpleName();
        if (!getClass().getName().startsWith("org.andengine.") && !name.isEmpty()) {
            out.append(" (").append(name).append(')');
        }
        out.append(" x=").append(number(x)).append(" y=").append(number(y))
                .append(" w=").append(number(width)).append(" h=").append(number(height));
        if (rotation != 0) {
            out.append(" rotation=").append(number(rotation));
        }
        if (scaleX != 1 || scaleY != 1) {
            out.append(" scale=").append(number(scaleX)).append(',').append(number(scaleY));
        }
        if (alpha != 1) {
            out.append(" alpha=").append(number(alpha));
        }
        out.append(details()).append('\n');
        describeChildren(out, indent + "  ");
    }

    protected void describeChildren(StringBuilder out, String indent) {
        for (Entity child : children) {
            child.describe(out, indent);
        }
    }

    /** What kind of entity this is, for {@link #describe}. */
    protected String kind() {
        return "entity";
    }

    /** What the entity shows (asset, text), for {@link #describe}. */
    protected String details() {
        return "";
    }

    protected static String number(float value) {
        return value == Math.rint(value) ? Integer.toString((int) value)
                : String.format(Locale.ROOT, "%.2f", value);
    }
}
