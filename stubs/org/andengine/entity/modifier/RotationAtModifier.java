/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Rotates about a set center; AndEngine's also accepts listeners, eases.
 */
public class RotationAtModifier extends EntityModifier {
    private final float from, to, centerX, centerY;

    public RotationAtModifier(float duration, float from, float to, float centerX, float centerY) {
        super(duration, null);
        this.from = from;
        this.to = to;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    protected void onSetValue(IEntity item, float fraction) {
        item.setRotationCenter(centerX, centerY);
        item.setRotation(between(from, to, fraction));
    }
}
