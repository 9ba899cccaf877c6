/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

/** Images are added first and placed when the atlas is built. */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    final List<IBitmapTextureAtlasSource> sources = new ArrayList<>();

    public BuildableBitmapTextureAtlas(TextureManager manager, int width, int height, TextureOptions options) {
        super(manager, width, height, options);
    }

    /**
     * Returns nothing here; AndEngine's build returns the atlas, so a load call can be chained.
     */
    public void build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> builder)
            throws TextureAtlasBuilderException {
        builder.build(this, sources);
    }
}
