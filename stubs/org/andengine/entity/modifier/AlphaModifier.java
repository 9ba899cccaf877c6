/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Fades alpha; unlike AndEngine's, this stub has no ease-function constructors.
 */
public class AlphaModifier extends EntityModifier {
    private final float from, to;

    public AlphaModifier(float duration, float from, float to) {
        this(duration, from, to, null);
    }

    public AlphaModifier(float duration, float from, float to, IEntityModifierListener listener) {
        super(duration, listener);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void onSetValue(IEntity item, float fraction) {
        item.setAlpha(between(from, to, fraction));
    }
}
