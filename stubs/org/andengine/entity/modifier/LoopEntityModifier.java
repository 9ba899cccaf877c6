/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Repeats its modifier without end. */
public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier modifier;

    /**
     * Only the endless form here; the real class also takes a loop count and a listener.
     */
    public LoopEntityModifier(IEntityModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public float onUpdate(float seconds, IEntity item) {
        float left = seconds;
        while (left > 0) {
            float used = modifier.onUpdate(left, item);
            left -= used;
            if (modifier.isFinished()) {
                modifier.reset();
            } else if (used == 0) {
                break;
            }
        }
        return seconds;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        modifier.reset();
    }
}
