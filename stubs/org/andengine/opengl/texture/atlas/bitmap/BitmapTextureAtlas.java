/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/** A texture of a fixed size that images are placed on; with no GL context, loading does nothing. */
public class BitmapTextureAtlas implements ITexture {
    private final int width, height;

    public BitmapTextureAtlas(TextureManager manager, int width, int height, TextureOptions options) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void load() {
    }

    @Override
    public void unload() {
    }
}
