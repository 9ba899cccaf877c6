/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/** A node of the scene tree: its position and size are kept for touches; looks are not kept. */
public class Entity implements IEntity {
    protected float x, y, width, height;
    private final List<Entity> children = new ArrayList<>();
    private final List<IEntityModifier> modifiers = new ArrayList<>();
    private Entity parent;
    private boolean visible = true;
    private int tag;
    private int zIndex;
    private float rotation;

    public Entity() {
    }

    public Entity(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void attachChild(Entity child) {
        if (child.parent != null) {
            throw new IllegalStateException("The entity already has a parent");
        }
        child.parent = this;
        children.add(child);
    }

    public boolean detachChild(Entity child) {
        if (!children.remove(child)) {
            return false;
        }
        child.parent = null;
        return true;
    }

    @Override
    public boolean detachSelf() {
        return parent != null && parent.detachChild(this);
    }

    public Entity getParent() {
        return parent;
    }

    public int getChildCount() {
        return children.size();
    }

    public Entity getChildByIndex(int index) {
        return children.get(index);
    }

    public Entity getChildByTag(int tag) {
        for (Entity child : children) {
            if (child.tag == tag) {
                return child;
            }
        }
        return null;
    }

    public void setChildrenVisible(boolean visible) {
        for (Entity child : children) {
            child.setVisible(visible);
        }
    }

    public void sortChildren() {
        Collections.sort(children, Comparator.comparingInt(e -> e.zIndex));
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setY(float y) {
        this.y = y;
    }

    @Override
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Drops the value here, where the real entity keeps its scale and draws and hit-tests with it.
     */
    public void setScale(float scale) {
    }

    /**
     * Dropped here too, so an AlphaModifier changes nothing visible; the real entity keeps its
     * alpha.
     */
    @Override
    public void setAlpha(float alpha) {
    }

    /**
     * All three color setters drop their values here, while the real entity keeps a color.
     */
    public void setColor(float red, float green, float blue) {
    }

    public void setColor(float red, float green, float blue, float alpha) {
    }

    public void setColor(Color color) {
    }

    public float getRotation() {
        return rotation;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Dropped here: the rotation is kept but has no center, unlike the real entity's.
     */
    @Override
    public void setRotationCenter(float x, float y) {
    }

    public void registerEntityModifier(IEntityModifier modifier) {
        modifiers.add(modifier);
    }

    public boolean unregisterEntityModifier(IEntityModifier modifier) {
        return modifiers.remove(modifier);
    }

    /** x and y are scene coordinates; the parents' positions count, their scale and rotation don't. */
    public boolean contains(float x, float y) {
        float left = getSceneX(), top = getSceneY();
        return x >= left && x <= left + width && y >= top && y <= top + height;
    }

    public float getSceneX() {
        return parent == null ? x : parent.getSceneX() + x;
    }

    public float getSceneY() {
        return parent == null ? y : parent.getSceneY() + y;
    }

    /** Runs the modifiers, then the children; listeners may attach or detach entities meanwhile. */
    public void onUpdate(float seconds) {
        for (IEntityModifier modifier : new ArrayList<>(modifiers)) {
            if (modifiers.contains(modifier)) {
                modifier.onUpdate(seconds, this);
                if (modifier.isFinished()) {
                    modifiers.remove(modifier);
                }
            }
        }
        for (Entity child : new ArrayList<>(children)) {
            if (child.parent == this) {
                child.onUpdate(seconds);
            }
        }
    }
}
