/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity;

/** What the modifiers and their listeners reach an entity through. */
public interface IEntity {
    boolean detachSelf();

    void setPosition(float x, float y);

    void setY(float y);

    void setAlpha(float alpha);

    void setRotation(float rotation);

    void setRotationCenter(float x, float y);
}
