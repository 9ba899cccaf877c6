/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after the other; time left over by one goes to the next. */
public class SequenceEntityModifier implements IEntityModifier {
    private final IEntityModifier[] modifiers;
    private int current;

    public SequenceEntityModifier(IEntityModifier... modifiers) {
        // An empty list is accepted here and finishes at once; the real class rejects it.
        this.modifiers = modifiers;
    }

    @Override
    public float onUpdate(float seconds, IEntity item) {
        float left = seconds;
        while (current < modifiers.length) {
            left -= modifiers[current].onUpdate(left, item);
            if (!modifiers[current].isFinished()) {
                break;
            }
            current++;
        }
        return seconds - left;
    }

    @Override
    public boolean isFinished() {
        return current == modifiers.length;
    }

    @Override
    public void reset() {
        current = 0;
        for (IEntityModifier modifier : modifiers) {
            modifier.reset();
        }
    }
}
