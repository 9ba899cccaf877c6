/*
 * Checks the record button: it toggles recording, plays the take back and then returns the head to
 * idle. A head tap instead stops the recording without any playback.
 */
package com.zalrotec.talking_pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.zalrotec.talking_pk.GameManagers.AudioRecorder;

import org.junit.Test;

public class RecordTest extends AppTest {
    @Test
    public void recordButtonRecordsThenPlaysTheTakeBack() throws Exception {
        AudioRecorder recorder = app.recorder;
        tap(scene.recordButton);
        assertTrue(recorder.recording);
        assertEquals(1, scene.recordButton.getCurrentTileIndex());
        assertEquals(10, MainScene.headSprite.getCurrentTileIndex());
        // This is real time, because each shadow microphone read sleeps 10 ms of real time, so the
        // recorder gets about ten reads.
        Thread.sleep(100);
        tap(scene.recordButton);
        assertFalse(recorder.recording);
        assertEquals(0, scene.recordButton.getCurrentTileIndex());
        // Playback runs on its own thread, so the test waits up to 5 s of real time for it to end.
        recorder.playThread.join(5000);
        assertFalse(recorder.playThread.isAlive());
        // Lets the main looper apply the return to the idle animation on frame 0.
        idle(100);
        assertTrue(MainScene.headSprite.isAnimationRunning() && MainScene.headSprite.getCurrentTileIndex() == 0);
    }

    @Test
    public void headTapStopsARecordingWithoutPlayback() {
        AudioRecorder recorder = app.recorder;
        tap(scene.recordButton);
        touch(MainScene.headSprite, MotionEvent.ACTION_DOWN);
        assertFalse(recorder.recording);
        assertEquals(0, scene.recordButton.getCurrentTileIndex());
        // A null playThread shows that playback never started.
        assertNull(recorder.playThread);
    }
}
