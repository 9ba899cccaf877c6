/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.entity.Entity;

/**
 * Captures on its next update. There is no renderer, so the capture is a plain PNG of the asked
 * size.
 */
public class ScreenCapture extends Entity {
    public interface IScreenCaptureCallback {
        void onScreenCaptured(String filePath);

        void onScreenCaptureFailed(String filePath, Exception exception);
    }

    private int captureWidth, captureHeight;
    private String path;
    private IScreenCaptureCallback callback;

    public void capture(int width, int height, String path, IScreenCaptureCallback callback) {
        this.captureWidth = width;
        this.captureHeight = height;
        this.path = path;
        this.callback = callback;
    }

    /**
     * Captures during update here, while AndEngine's ScreenCapture captures while drawing and
     * reads the frame back from GL.
     */
    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        if (callback == null) {
            return;
        }
        IScreenCaptureCallback done = callback;
        callback = null;
        Bitmap bitmap = Bitmap.createBitmap(captureWidth, captureHeight, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            done.onScreenCaptureFailed(path, e);
            return;
        }
        done.onScreenCaptured(path);
    }
}
