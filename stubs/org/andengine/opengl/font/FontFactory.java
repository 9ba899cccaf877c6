/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
    /** Opens the font asset, so a missing one fails; its glyphs are never drawn. */
    public static Font createFromAsset(FontManager manager, ITexture texture, AssetManager assets, String asset, float size,
            boolean antiAlias, int color) {
        try (InputStream in = assets.open(asset)) {
            // The texture, anti-aliasing and color are ignored; AndEngine's font renders glyphs
            // onto that texture.
            return new Font(size);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading font " + asset, e);
        }
    }
}
