/*
 * Checks the song and dialogue lists. Pressing a row plays its clip and saves its index, and
 * releasing it closes the list. A reopened list marks the saved row, and the song beams follow the
 * list. songRow reads the open child scene as a SongSelectScene, so a list must be open when it is
 * called.
 */
package com.zalrotec.talking_pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.zalrotec.talking_pk.GameManagers.AppPreferences;
import com.zalrotec.talking_pk.GameManagers.PreferenceStore;

import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class ListsTest extends AppTest {
    AnimatedSprite songRow(int index) {
        // Row i matches the i-th song field in MusicManager; for example, row 2 is dilDarbadar and
        // row 1 is chaarKadam.
        return (AnimatedSprite) ((SongSelectScene) scene.getChildScene()).songList.getChildByIndex(index);
    }

    @Test
    public void songPickedFromTheListPlaysWithTheDanceAndIsSaved() throws Exception {
        tap(scene.songsButton);
        assertTrue(scene.getChildScene() instanceof SongSelectScene);
        assertTrue(scene.rotatingSpriteH.isVisible());
        // The press alone starts the clip and stores the index; the release is what closes the
        // list.
        touch(songRow(2), MotionEvent.ACTION_DOWN);
        assertEquals(List.of("dilDarbadar"), playing());
        assertEquals(2, AppPreferences.getInt(app, PreferenceStore.legacyCurrentSongKey, 0));
        touch(songRow(2), MotionEvent.ACTION_UP);
        assertNull(scene.getChildScene());
        assertTrue(scene.rotatingSpriteH.isVisible());
        // Tapping the songs button with the list closed turns the beams off and opens nothing.
        tap(scene.songsButton);
        assertFalse(scene.rotatingSpriteH.isVisible());
        assertNull(scene.getChildScene());
    }

    @Test
    public void reopenedSongListRestoresTheChoiceAndAnotherPickPausesThePrevious() throws Exception {
        tap(scene.songsButton);
        touch(songRow(4), MotionEvent.ACTION_DOWN);
        touch(songRow(4), MotionEvent.ACTION_UP);
        tap(scene.songsButton);
        // The first tap closes the list and the second reopens it. The reopened list shows row 4
        // on tile 1 and the other rows on tile 0.
        tap(scene.songsButton);
        assertEquals(1, songRow(4).getCurrentTileIndex());
        assertEquals(0, songRow(0).getCurrentTileIndex());
        touch(songRow(4), MotionEvent.ACTION_DOWN);
        // Pressing row 1 while row 4 is playing must leave only chaarKadam playing and set row 4
        // back to tile 0.
        touch(songRow(1), MotionEvent.ACTION_DOWN);
        assertEquals(List.of("chaarKadam"), playing());
        assertEquals(0, songRow(4).getCurrentTileIndex());
    }

    @Test
    public void releaseOnTheBackdropClosesTheSongListAndHidesTheBeams() {
        tap(scene.songsButton);
        // The release lands 2 px inside the bottom-left corner, away from any row.
        touchAt(2, SceneManager.screenHeight - 2, MotionEvent.ACTION_UP);
        assertNull(scene.getChildScene());
        assertFalse(scene.rotatingSpriteH.isVisible() || scene.songListOpen);
    }

    @Test
    public void dialoguePickedFromTheListPlaysWithItsAnimationAndIsSaved() throws Exception {
        tap(scene.dialogueButton);
        DialogueScene list = (DialogueScene) scene.getChildScene();
        // Row 12 is the thirteenth dialogue, uLota.
        AnimatedSprite row = (AnimatedSprite) list.itemGroup.getChildByIndex(12);
        touch(row, MotionEvent.ACTION_DOWN);
        assertEquals(List.of("uLota"), playing());
        assertEquals(12, AppPreferences.getInt(app, AppPreferences.currentSloganKey, 0));
        touch(row, MotionEvent.ACTION_UP);
        assertNull(scene.getChildScene());
        // uLota's own frames, 200 ms each: the head runs 12, 13, 4, 5 and the body 2, 2, 4, 5, ...
        assertEquals(12, MainScene.headSprite.getCurrentTileIndex());
        // At 500 ms the third 200 ms frame is showing (0–199 is the first, 200–399 the second,
        // 400–599 the third), so the head is on 4 and the body on 4.
        idle(500);
        assertEquals(4, MainScene.headSprite.getCurrentTileIndex());
        assertEquals(4, MainScene.bodySprite.getCurrentTileIndex());
    }
}
