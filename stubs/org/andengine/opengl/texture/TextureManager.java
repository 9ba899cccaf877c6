/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture;

public class TextureManager {
    public void loadTexture(ITexture texture) {
        // Loads at once; AndEngine queues it.
        texture.load();
    }
}
