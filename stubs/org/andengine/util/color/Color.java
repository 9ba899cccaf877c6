/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.util.color;

public class Color {
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color RED = new Color(1, 0, 0, 1);
    public static final int WHITE_ABGR_PACKED_INT = 0xFFFFFFFF;

    /**
     * The components are dropped; AndEngine's Color keeps them.
     */
    public Color(float red, float green, float blue, float alpha) {
    }
}
