/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.BitmapFactory;

import java.io.File;

/** An image file; its size is read from the file. */
public class FileBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
    private final int width, height;

    private FileBitmapTextureAtlasSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static FileBitmapTextureAtlasSource create(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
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
