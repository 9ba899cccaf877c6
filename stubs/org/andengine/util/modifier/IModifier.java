/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.util.modifier;

public interface IModifier<T> {
    /** Advances by up to seconds and returns the time used. */
    float onUpdate(float seconds, T item);

    boolean isFinished();

    void reset();
}
