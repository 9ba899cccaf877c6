/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Places the images row by row, with the border around the atlas, the padding around each image
 * and the spacing between images; an image that no longer fits fails the build.
 */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T> implements ITextureAtlasBuilder<S, T> {
    private final int border, spacing, padding;

    public BlackPawnTextureAtlasBuilder(int border, int spacing, int padding) {
        this.border = border;
        this.spacing = spacing;
        this.padding = padding;
    }

    /**
     * Only checks the fit and records no positions; AndEngine's builder packs the sorted images
     * into a binary tree and places each on the atlas.
     */
    @Override
    public void build(BuildableBitmapTextureAtlas atlas, List<S> sources) throws TextureAtlasBuilderException {
        int x = border, y = border, rowHeight = 0;
        for (S source : sources) {
            int w = source.getTextureWidth() + 2 * padding, h = source.getTextureHeight() + 2 * padding;
            if (x + w > atlas.getWidth() - border) {
                x = border;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            if (x + w > atlas.getWidth() - border || y + h > atlas.getHeight() - border) {
                throw new TextureAtlasBuilderException("The images do not fit the " + atlas.getWidth() + "x" + atlas.getHeight() + " atlas");
            }
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
