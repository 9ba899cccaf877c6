/*
 * Callback for a screen capture. On success it logs the path and plays the flash overlay as two
 * loops of 100 ms frames, handing the path to CaptureAnimationListener to load and show the image.
 * Failures are ignored.
 */
package com.zalrotec.talking_pk;

import android.util.Log;

import org.andengine.entity.util.ScreenCapture.IScreenCaptureCallback;

class ScreenCaptureHandler implements IScreenCaptureCallback {

    final MainScene scene;

    ScreenCaptureHandler(MainScene scene) {
        this.scene = scene;
    }

    @Override
    public void onScreenCaptureFailed(String pFilePath, Exception pException) {

    }

    @Override
    public void onScreenCaptured(final String path) {
        Log.e("Screen", "Yes " + path);
        this.scene.flashOverlay.animate(100, 2, new CaptureAnimationListener(this, path));
    }
}
