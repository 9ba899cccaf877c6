/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.font;

public class FontManager {
    /**
     * Does nothing; AndEngine registers the font.
     */
    public void loadFont(Font font) {
    }
}
