/*
 * Checks the back key: it plays one clip and then shows a quit dialog, whose buttons either finish
 * the activity or restore input, while with a list open back only closes the list. Every test
 * starts by accepting the launch disclaimer.
 */
package com.zalrotec.talking_pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class BackTest extends AppTest {
    @Before
    public void dismissDisclaimer() {
        // Assumes the latest dialog is the disclaimer shown during launch.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    void pressBack() {
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * After one back press the app must be exiting and playing exactly one clip, with the quit
     * dialog still hidden. The dialog must then be showing after 3 s of looper time.
     */
    AlertDialog quitDialogAfterTheClip() throws Exception {
        pressBack();
        assertTrue(app.exiting);
        assertEquals(1, playing().size());
        assertFalse(app.quitDialog.isShowing());
        idle(3000);
        assertTrue(app.quitDialog.isShowing());
        return app.quitDialog;
    }

    @Test
    public void backSaysAClipThenQuitFinishes() throws Exception {
        quitDialogAfterTheClip().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(app.isFinishing());
    }

    @Test
    public void stayDismissesTheQuitDialogAndTouchesWorkAgain() throws Exception {
        AlertDialog dialog = quitDialogAfterTheClip();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        // Both conditions must be false: the dialog is gone and the exiting flag is cleared.
        assertFalse(dialog.isShowing() || app.exiting);
        assertNull(app.quitDialog);
        // A tap taking effect shows that touches are no longer blocked.
        tap(scene.radioButton);
        assertTrue(MainScene.radioActive);
    }

    @Test
    public void backWithAListOpenOnlyClosesIt() throws Exception {
        tap(scene.dialogueButton);
        pressBack();
        assertNull(scene.getChildScene());
        assertFalse(app.exiting);
        idle(3000);
        assertNull(app.quitDialog);
        // Three seconds later there is still no quit dialog and no clip is playing.
        assertEquals(List.of(), playing());
    }
}
