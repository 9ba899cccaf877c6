/*
 * Checks the stage after the intro. The spaceship and character are detached, the head and record
 * button are on the scene, and the disclaimer shows while diologue0 plays. It also checks the
 * reminder alarm, relaunch behaviour, analytics, head and radio tap cycles, dance mode, and how
 * the exiting flag blocks input.
 */
package com.zalrotec.talking_pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.zalrotec.talking_pk.GameManagers.AlarmReceiver;
import com.zalrotec.talking_pk.GameManagers.GameTextures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class StageTest extends AppTest {
    @Test
    public void startRunsTheIntroToTheStage() throws Exception {
        assertEquals(0, scene.background.getCurrentTileIndex());
        assertNull(scene.spaceshipSprite.getParent());
        assertNull(scene.characterSprite.getParent());
        assertSame(scene, MainScene.headSprite.getParent());
        assertSame(scene, scene.recordButton.getParent());
        assertFalse(scene.rotatingSpriteH.isVisible());
        assertFalse(scene.radioDanceSprite.isVisible());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(List.of("diologue0"), playing());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The first launch schedules a reminder that repeats every three days.
        assertEquals(AlarmManager.INTERVAL_DAY * 3, shadowOf(alarms).getNextScheduledAlarm().interval);
    }

    @Test
    public void secondLaunchShowsNoDisclaimerAndSchedulesNoAlarm() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancels the first launch's alarm by using the same request code 111 and receiver intent,
        // so that any alarm seen later comes from the relaunch.
        alarms.cancel(PendingIntent.getBroadcast(app, 111, new Intent(app, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT));
        // Clears the recorded dialogs, so a later dialog can only come from the relaunch.
        ShadowAlertDialog.reset();
        // Keeps the first atlas to show that the relaunch unloads it and loads a new one.
        BitmapTextureAtlas first = GameTextures.getInstance().backgroundAtlas;
        // Calls the @Before method again, which closes this activity and launches a fresh one.
        launch();
        // Within one test, a second launch shows no disclaimer and schedules no alarm.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertFalse(first.isLoadedToHardware());
        assertTrue(GameTextures.getInstance().backgroundAtlas.isLoadedToHardware());
    }

    @Test
    public void screenIsTracked() {
        // The tracked hit must carry the screen name as its cd parameter.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.contains("&cd=Main PK Screen")));
    }

    @Test
    public void headTapsWalkTheFivePhrasesOnceEachBeforeARepeat() throws Exception {
        HashSet<List<String>> heard = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            touch(MainScene.headSprite, MotionEvent.ACTION_DOWN);
            // Five taps must yield five different results; any repeat would shrink the set below
            // five.
            heard.add(playing());
        }
        // The fifth phrase is the radio pose, which plays no clip.
        assertEquals(new HashSet<>(Arrays.asList(List.of("eRongNumberHai"), List.of("sochlo"), List.of("achaaHamKoSikha"),
                List.of("thullayEDekho"), List.of())), heard);
        touch(MainScene.headSprite, MotionEvent.ACTION_DOWN);
        // The sixth tap is silent exactly when phraseOrder[0] is 4.
        assertEquals(scene.phraseOrder[0] == 4, playing().isEmpty());
    }

    @Test
    public void radioTapsPlayTheFourClipsOnceEachBeforeARepeat() throws Exception {
        List<List<String>> heard = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Each tap on the radio area plays one clip; four distinct clips are expected before a
            // repeat.
            touch(scene.radioTapArea, MotionEvent.ACTION_DOWN);
            heard.add(playing());
        }
        assertEquals(new HashSet<>(Arrays.asList(List.of("radio1"), List.of("radio2"), List.of("poetry"), List.of("radioNews"))),
                new HashSet<>(heard.subList(0, 4)));
        // The fifth tap wraps back to the first clip.
        assertEquals(heard.get(0), heard.get(4));
    }

    @Test
    public void radioButtonTogglesDanceMode() throws Exception {
        tap(scene.radioButton);
        assertTrue(MainScene.radioActive);
        assertTrue(scene.radioDanceSprite.isVisible() && scene.rotatingSpriteH.isVisible());
        assertFalse(MainScene.headSprite.isVisible());
        assertEquals(List.of("danceSong"), playing());
        int frame = scene.radioDanceSprite.getCurrentTileIndex();
        idle(1000);
        // The dance frame must have moved after one second of looper time.
        assertTrue(frame != scene.radioDanceSprite.getCurrentTileIndex());
        tap(scene.radioButton);
        assertFalse(MainScene.radioActive);
        assertFalse(scene.radioDanceSprite.isVisible() || scene.rotatingSpriteH.isVisible());
        assertTrue(playing().isEmpty());
    }

    @Test
    public void exitingBlocksTouchesAndTheOpeningAction() throws Exception {
        // With exiting set, the radio tap must not enter dance mode.
        app.exiting = true;
        tap(scene.radioButton);
        assertFalse(MainScene.radioActive);
        // The flag is set on a new activity after setup but before its intro runs. After 10 s of
        // looper time no clip may be playing, so the intro's opening clip never starts.
        Robolectric.buildActivity(SceneManager.class).setup().get().exiting = true;
        idle(10000);
        assertTrue(playing().isEmpty());
    }
}
