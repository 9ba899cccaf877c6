/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class MusicFactory {
    private static String assetBasePath = "";

    public static void setAssetBasePath(String path) {
        assetBasePath = path;
    }

    /** Opens the asset, so a missing clip fails here as it would on a device. */
    public static Music createMusicFromAsset(MusicManager manager, Context context, String asset) throws IOException {
        try (InputStream in = context.getAssets().open(assetBasePath + asset)) {
            return new Music(assetBasePath + asset);
        }
    }
}
