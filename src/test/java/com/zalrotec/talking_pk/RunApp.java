/*
 * Asserts nothing: it launches SceneManager and gives the intro 10 s of looper time. It then
 * prints the screen size, the visible direct children of MainScene (with the current tile for
 * animated sprites), the child scene, the showing dialog's message and the playing clips, all read
 * by reflection.
 */
package com.zalrotec.talking_pk;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.zalrotec.talking_pk.GameManagers.MusicManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: launches the app as Android does, runs the intro, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        SceneManager activity = Robolectric.buildActivity(SceneManager.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        MainScene scene = (MainScene) activity.getEngine().getScene();
        System.out.println("Screen " + SceneManager.screenWidth + "x" + SceneManager.screenHeight + ", stage:");
        for (Field field : MainScene.class.getDeclaredFields()) {
            // Needed because the declared fields include private ones.
            field.setAccessible(true);
            Object value = field.get(scene);
            // Fields that are null, non-entities, detached, nested deeper or hidden are all
            // skipped.
            if (value instanceof Entity && ((Entity) value).getParent() == scene && ((Entity) value).isVisible()) {
                System.out.println("  " + field.getName() + (value instanceof AnimatedSprite
                        ? " tile " + ((AnimatedSprite) value).getCurrentTileIndex() : ""));
            }
        }
        System.out.println("Child scene: " + scene.getChildScene());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Prints "none" when no dialog was ever shown or the latest one is no longer showing.
        System.out.println("Dialog: " + (dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage() : "none"));
        for (Field field : MusicManager.class.getDeclaredFields()) {
            // The type check excludes the instance field and the map, so only the clip fields are
            // read.
            Object value = field.getType() == Music.class ? field.get(MusicManager.getInstance()) : null;
            if (value instanceof Music && ((Music) value).isPlaying()) {
                System.out.println("Playing: " + field.getName());
            }
        }
    }
}
