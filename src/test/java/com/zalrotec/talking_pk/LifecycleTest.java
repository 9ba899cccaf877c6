/*
 * Checks ad scheduling and what pause and resume do to the stage. retryPending looks for
 * adRetryRunnable queued on adHandler, and recalls counts "Recall" messages logged under the "Ads"
 * tag. The retry delays grow across resumes, and the banner refresh period depends on whether
 * there is a network connection.
 */
package com.zalrotec.talking_pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class LifecycleTest extends AppTest {
    boolean retryPending() {
        return app.adHandler.hasCallbacks(app.adRetryRunnable);
    }

    long recalls() {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals("Recall")).count();
    }

    @Test
    public void adsLoadAtStartRetryAfterResumeAndStopOnPause() {
        // The launch must already have logged a failed load with no fill, which is what queues the
        // retry.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("onAdFailedToLoad: No fill")));
        assertTrue(retryPending());
        // Showing an interstitial removes the pending retry.
        app.adManager.showInterstitial();
        assertFalse(retryPending());
        controller.pause();
        long before = recalls();
        // A full minute while paused must log no recall.
        idle(60000);
        assertEquals(before, recalls());
        controller.resume();
        assertTrue(retryPending());
        controller.pause().stop().destroy();
        assertFalse(retryPending());
    }

    @Test
    public void firstThreeResumesRetryAfter30And60And120Seconds() {
        // The first delay is shortened by 10 000 ms because launch has already idled 10 s of the
        // first 30 s wait. The next waits are 60 s and 120 s after each resume.
        long[] delays = {30000 - 10000, 60000, 120000};
        for (long delay : delays) {
            // Idling to 1 s short of the delay and then 1 s more pins the firing time to within
            // that last second.
            idle(delay - 1000);
            assertTrue(retryPending());
            idle(1000);
            assertFalse(retryPending());
            controller.pause().resume();
        }
        // After the third resume no retry is queued any more.
        assertFalse(retryPending());
    }

    @Test
    public void bannerRefreshesEvery30SecondsOnlineAnd10Offline() {
        // Paused first, so that the resume-driven retry stays out of the count.
        controller.pause();
        for (long delay : new long[] {30000, 10000}) {
            ShadowLog.clear();
            // start logs one recall immediately, and the second recall must arrive exactly after
            // the delay: 30 000 ms on the first pass and 10 000 ms on the second.
            app.adManager.start();
            idle(delay - 1);
            assertEquals(1, recalls());
            idle(1);
            assertEquals(2, recalls());
            app.adManager.destroy();
            // Clearing the active network makes the second pass run offline.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        controller.resume();
    }

    @Test
    public void pauseResetsTheStageAndResumePutsTheCharacterIdle() throws Exception {
        tap(scene.radioButton);
        tap(scene.recordButton);
        controller.pause();
        assertFalse(MainScene.radioActive || app.recorder.recording);
        assertEquals(0, scene.recordButton.getCurrentTileIndex());
        assertTrue(playing().isEmpty());
        // A non-zero frame makes the reset to frame 0 on resume observable.
        MainScene.headSprite.setCurrentTileIndex(5);
        controller.resume();
        assertEquals(0, MainScene.headSprite.getCurrentTileIndex());
        assertTrue(MainScene.headSprite.isAnimationRunning());
    }

    @Test
    public void pauseWhileTheInterstitialShowsKeepsTheStage() {
        tap(scene.radioButton);
        // With this flag set, pause must leave radio mode running.
        app.adManager.interstitialShowing = true;
        controller.pause();
        assertTrue(MainScene.radioActive);
        app.adManager.interstitialShowing = false;
        controller.resume();
    }
}
