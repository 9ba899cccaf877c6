/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends EntityModifier {
    private final float fromY, toY;

    public MoveYModifier(float duration, float fromY, float toY, IEntityModifierListener listener) {
        super(duration, listener);
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void onSetValue(IEntity item, float fraction) {
        item.setY(between(fromY, toY, fraction));
    }
}
