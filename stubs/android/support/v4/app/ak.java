/* Stand-in for the support library's notification builder (obfuscated name of an old build); hands on to Notification.Builder. */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class ak {
    private final Notification.Builder builder;

    public ak(Context context) {
        builder = new Notification.Builder(context);
    }

    public ak a(int smallIcon) {
        builder.setSmallIcon(smallIcon);
        return this;
    }

    public ak a(Bitmap largeIcon) {
        builder.setLargeIcon(largeIcon);
        return this;
    }

    public ak a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public ak a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public ak b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public ak a(PendingIntent contentIntent) {
        builder.setContentIntent(contentIntent);
        return this;
    }

    public Notification a() {
        return builder.build();
    }
}
