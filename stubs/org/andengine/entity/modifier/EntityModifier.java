/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Moves one value over a duration; the listener hears the start and the end. */
public abstract class EntityModifier implements IEntityModifier {
    private final float duration;
    private final IEntityModifierListener listener;
    private float elapsed;
    private boolean started, finished;

    protected EntityModifier(float duration, IEntityModifierListener listener) {
        this.duration = duration;
        this.listener = listener;
    }

    protected abstract void onSetValue(IEntity item, float fraction);

    /**
     * Always linear here; the real modifiers can also take an ease function that reshapes the
     * fraction.
     */
    protected static float between(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    @Override
    public float onUpdate(float seconds, IEntity item) {
        if (finished) {
            return 0;
        }
        if (!started) {
            started = true;
            if (listener != null) {
                listener.onModifierStarted(this, item);
            }
        }
        float used = Math.min(seconds, duration - elapsed);
        elapsed += used;
        onSetValue(item, elapsed / duration);
        if (elapsed >= duration) {
            finished = true;
            if (listener != null) {
                listener.onModifierFinished(this, item);
            }
        }
        return used;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public void reset() {
        elapsed = 0;
        started = false;
        finished = false;
    }
}
