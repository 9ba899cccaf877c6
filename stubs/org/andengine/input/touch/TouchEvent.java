/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in scene coordinates, with the MotionEvent action it came from. */
public class TouchEvent {
    private final float x, y;
    private final int action;

    /**
     * Keeps position and action only; AndEngine's also keeps the pointer ID and MotionEvent.
     */
    public TouchEvent(float x, float y, int action) {
        this.x = x;
        this.y = y;
        this.action = action;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isActionDown() {
        return action == MotionEvent.ACTION_DOWN;
    }

    public boolean isActionUp() {
        return action == MotionEvent.ACTION_UP;
    }
}
