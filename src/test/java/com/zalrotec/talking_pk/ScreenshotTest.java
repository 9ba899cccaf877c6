/*
 * Checks the screenshot flow. A capture writes a file, shows a preview child scene, and removes
 * the flash overlay once done. Share sends the file as a PNG and closes the preview, and delete
 * removes the file. A new capture is refused while the preview is still held, and both buttons end
 * with screenshots enabled again.
 */
package com.zalrotec.talking_pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Test;

public class ScreenshotTest extends AppTest {
    ScreenshotScene capture() {
        tap(scene.screenshotButton);
        // 300 ms of looper time covers the capture and the flash before the preview is read.
        idle(300);
        return (ScreenshotScene) scene.getChildScene();
    }

    @Test
    public void screenshotIsSavedPreviewedAndShared() {
        ScreenshotScene preview = capture();
        File file = new File(scene.screenShotFileName);
        assertTrue(file.length() > 0);
        assertNotNull(scene.region);
        assertNull(scene.flashOverlay.getParent());
        tap(preview.shareButton);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        // The stream is a file Uri for the same path.
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNull(scene.getChildScene());
        assertTrue(MainScene.screenshotEnabled);
    }

    @Test
    public void deleteRemovesTheFileAndClosesThePreview() {
        ScreenshotScene preview = capture();
        File file = new File(scene.screenShotFileName);
        tap(preview.deleteButton);
        assertFalse(file.exists());
        assertNull(scene.getChildScene());
        assertTrue(MainScene.screenshotEnabled);
    }

    @Test
    public void secondCaptureIsBlockedUntilThePreviewCloses() {
        ScreenshotScene preview = capture();
        String first = scene.screenShotFileName;
        // Removing the preview without using its buttons leaves capture blocked.
        scene.clearChildScene();
        tap(scene.screenshotButton);
        // assertSame shows that the blocked tap did not even assign a new file name string.
        assertSame(first, scene.screenShotFileName);
        // Putting the preview back lets its delete button release the block.
        scene.setChildScene(preview, false, true, true);
        tap(preview.deleteButton);
        ScreenshotScene next = capture();
        assertNotNull(next);
        assertNotSame(preview, next);
    }
}
