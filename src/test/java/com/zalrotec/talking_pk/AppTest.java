/*
 * Base for the Robolectric tests. Before each test it makes the shadow microphone return
 * fixed-size reads and launches SceneManager. It then runs the main looper for 10 s of simulated
 * time so the intro finishes, and keeps the controller, the activity and its MainScene for the
 * tests. The helpers send touches to the render view at an entity's centre, advance the looper
 * clock, and list the playing clips by reflecting over MusicManager's public Music fields. The
 * previous activity is torn down both after each test and before each relaunch.
 */
package com.zalrotec.talking_pk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zalrotec.talking_pk.GameManagers.MusicManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

/** Launches the app as a player does and runs the intro; touches go to the render view. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<SceneManager> controller;
    SceneManager app;
    MainScene scene;

    @Before
    public void launch() {
        // The microphone gives 10 ms of silence a read and, as a real one does, takes 10 ms of
        // real time for it (SystemClock.sleep would only move Robolectric's clock).
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that sleep cleared, so the calling thread can
                    // still see it.
                    Thread.currentThread().interrupt();
                }
                // Reports min(size, 882) bytes read without writing anything into the buffer.
                return Math.min(size, 882);
            }
        });
        launch(new Intent());
    }

    /** The activity before is gone, as when a player launches the app again. */
    void launch(Intent intent) {
        // Tears down any earlier activity first, so a test that calls launch again replaces the
        // one started in the @Before method.
        close();
        controller = Robolectric.buildActivity(SceneManager.class, intent).setup();
        app = controller.get();
        // Gives the intro 10 s of looper time, after which the engine's scene is expected to be
        // the MainScene.
        idle(10000);
        scene = (MainScene) app.getEngine().getScene();
    }

    @After
    public void close() {
        // controller is null before the first launch. The isDestroyed check skips an activity that
        // a test already destroyed itself.
        if (controller != null && !app.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    void touch(Entity target, int action) {
        // Aims at the entity's centre in scene coordinates. For example, sceneX 100 with width 40
        // touches x = 120.
        touchAt(target.getSceneX() + target.getWidth() / 2, target.getSceneY() + target.getHeight() / 2, action);
    }

    void touchAt(float x, float y, int action) {
        View view = app.findViewById(R.id.game_rendersurfaceview);
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, and the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A press and a release, then a step of the engine. */
    void tap(Entity target) {
        touch(target, MotionEvent.ACTION_DOWN);
        touch(target, MotionEvent.ACTION_UP);
        idle(20);
    }

    /** The names of the clips playing now. */
    static List<String> playing() throws IllegalAccessException {
        List<String> names = new ArrayList<>();
        for (Field field : MusicManager.class.getFields()) {
            // getFields returns only public fields, and the exact type check keeps the Music
            // clips. isPlaying is called on every such field, so both load methods must have run.
            if (field.getType() == Music.class && ((Music) field.get(MusicManager.getInstance())).isPlaying()) {
                names.add(field.getName());
            }
        }
        return names;
    }
}
