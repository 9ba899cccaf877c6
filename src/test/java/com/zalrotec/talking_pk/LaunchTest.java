/*
 * Checks the launch-screen buttons. About opens AboutUs, whose light rotates over time. More-apps
 * and share each start their outside intent only once until the activity resumes.
 */
package com.zalrotec.talking_pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalrotec.talking_pk.GameManagers.AboutUs;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {
    @Test
    public void aboutButtonOpensAboutUsWithASwingingLight() {
        tap(scene.aboutButton);
        // getNextStartedActivity consumes the intent, so a later null means that no new activity
        // was started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutUs.class.getName(), intent.getComponent().getClassName());
        AboutUs about = Robolectric.buildActivity(AboutUs.class, intent).setup().get();
        idle(100);
        // Assumes the light is the second child of the AboutUs scene.
        Entity light = about.scene.getChildByIndex(1);
        float angle = light.getRotation();
        idle(500);
        // The rotation must differ by more than 0.01 degrees after 500 ms.
        assertNotEquals(angle, light.getRotation(), 0.01f);
    }

    @Test
    public void moreAppsOpensTheStorePageOnceUntilResume() {
        tap(scene.moreAppsButton);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getData().toString().startsWith("https://play.google.com/store/apps/developer"));
        tap(scene.moreAppsButton);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Pausing and resuming is what re-arms the button.
        controller.pause().resume();
        tap(scene.moreAppsButton);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void shareButtonSharesTextThroughAChooserOnceUntilResume() {
        tap(scene.shareButton);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The shared text must end with the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.zalrotec.talking_pk"));
        // The second tap must start nothing, because no resume happened in between.
        tap(scene.shareButton);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
