/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An image; its size is read from the image, and is 0x0 when it can't be read. */
public class FileBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
    private final int width, height;

    private FileBitmapTextureAtlasSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static FileBitmapTextureAtlasSource create(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return create(in);
        } catch (IOException e) {
            return new FileBitmapTextureAtlasSource(0, 0);
        }
    }

    public static FileBitmapTextureAtlasSource create(InputStream in) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        return new FileBitmapTextureAtlasSource(options.outWidth, options.outHeight);
    }

    @Override
    public int getTextureWidth() {
        return width;
    }

    @Override
    public int getTextureHeight() {
        return height;
    }
}
