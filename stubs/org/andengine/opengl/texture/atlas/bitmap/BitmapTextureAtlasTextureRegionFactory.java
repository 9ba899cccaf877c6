/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/** Makes regions from images; an asset's size is read from the asset, so a missing one fails. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String assetBasePath = "";

    public static void setAssetBasePath(String path) {
        // No check here, while AndEngine rejects a nonblank path that lacks a trailing slash.
        assetBasePath = path;
    }

    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String asset) {
        atlas.sources.add(assetSource(context, asset));
        return new TextureRegion();
    }

    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String asset,
            int columns, int rows) {
        atlas.sources.add(assetSource(context, asset));
        return new TiledTextureRegion(columns, rows);
    }

    public static TextureRegion createFromSource(BitmapTextureAtlas atlas, IBitmapTextureAtlasSource source, int x, int y) {
        if (source.getTextureWidth() <= 0 || x + source.getTextureWidth() > atlas.getWidth()
                || y + source.getTextureHeight() > atlas.getHeight()) {
            throw new IllegalArgumentException("The image does not fit the atlas at " + x + "," + y);
        }
        return new TextureRegion();
    }

    private static IBitmapTextureAtlasSource assetSource(Context context, String asset) {
        try (InputStream in = context.getAssets().open(assetBasePath + asset)) {
            return FileBitmapTextureAtlasSource.create(in);
        } catch (IOException e) {
            // AndEngine only logs an asset that can't be read and gives a 0x0 source; this stub
            // throws.
            throw new IllegalArgumentException("Failed loading asset " + assetBasePath + asset, e);
        }
    }
}
