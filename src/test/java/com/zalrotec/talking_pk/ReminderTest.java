/*
 * Checks the reminder notification. alarm broadcasts to AlarmReceiver and reads back notification
 * id 7. The notification's tap intent opens SceneManager, which plays one radio clip. The test
 * also checks how nextAlarmTime picks today or tomorrow.
 */
package com.zalrotec.talking_pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zalrotec.talking_pk.GameManagers.AlarmReceiver;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

public class ReminderTest extends AppTest {
    Notification alarm() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        idle(10);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
    }

    @Test
    public void reminderOpensTheAppOnItsAction() throws Exception {
        Notification notification = alarm();
        assertEquals("See what Pk is doing", shadowOf(notification).getContentText());
        // The saved intent is the one wrapped by the notification's PendingIntent.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SceneManager.class.getName(), intent.getComponent().getClassName());
        // Relaunches through launch, which first closes the current activity.
        launch(intent);
        List<String> clip = playing();
        assertEquals(1, clip.size());
        assertTrue(Arrays.asList("radio1", "radio2", "poetry", "radioNews").contains(clip.get(0)));
    }

    @Test
    public void reminderMessagesCycleBackToTheFirst() {
        alarm();
        alarm();
        alarm();
        // The test expects the fourth consecutive alarm to carry this text.
        assertEquals("Pk wants to say something", shadowOf(alarm()).getContentText());
    }

    @Test
    public void alarmTimeIsTodayWhenAheadElseTomorrow() {
        for (int minutes : new int[] {2, -2}) {
            Calendar wanted = Calendar.getInstance();
            wanted.add(Calendar.MINUTE, minutes);
            // Calendar.HOUR runs from 0 to 11, so 0 is turned into 12 to match 12-hour input; for
            // example, 00:30 is passed as 12 with "am".
            int hour = wanted.get(Calendar.HOUR) == 0 ? 12 : wanted.get(Calendar.HOUR);
            String amPm = wanted.get(Calendar.AM_PM) == Calendar.AM ? "am" : "pm";
            long at = app.nextAlarmTime(hour, wanted.get(Calendar.MINUTE), amPm).getTimeInMillis();
            long ahead = at - System.currentTimeMillis();
            // For +2 the alarm is expected 120 000 ms ahead. For −2 it is expected 86 400 000 −
            // 120 000 = 86 280 000 ms ahead, the same time tomorrow.
            long expected = minutes > 0 ? minutes * 60000L : 24 * 3600000L + minutes * 60000L;
            // The 61 s tolerance allows for the seconds lost by passing only hour and minute.
            assertTrue(ahead > 0 && Math.abs(ahead - expected) < 61000);
        }
    }
}
