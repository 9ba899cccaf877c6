/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.font;

public class Font {
    private final float size;

    Font(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }
}
