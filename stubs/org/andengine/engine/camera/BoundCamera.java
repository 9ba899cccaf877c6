/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.engine.camera;

public class BoundCamera {
    /**
     * Keeps nothing; the real camera stores its rectangle.
     */
    public BoundCamera(float x, float y, float width, float height) {
    }
}
