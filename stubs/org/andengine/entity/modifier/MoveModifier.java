/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Moves an entity; this stub lacks AndEngine's ease-function constructors.
 */
public class MoveModifier extends EntityModifier {
    private final float fromX, toX, fromY, toY;

    public MoveModifier(float duration, float fromX, float toX, float fromY, float toY) {
        this(duration, fromX, toX, fromY, toY, null);
    }

    public MoveModifier(float duration, float fromX, float toX, float fromY, float toY, IEntityModifierListener listener) {
        super(duration, listener);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void onSetValue(IEntity item, float fraction) {
        item.setPosition(between(fromX, toX, fraction), between(fromY, toY, fraction));
    }
}
