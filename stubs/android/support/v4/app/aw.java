/* Stand-in for the support library's task-stack builder (obfuscated name of an old build); hands on to TaskStackBuilder. */
package android.support.v4.app;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

public class aw {
    private final TaskStackBuilder builder;

    private aw(Context context) {
        builder = TaskStackBuilder.create(context);
    }

    public static aw a(Context context) {
        return new aw(context);
    }

    public aw a(Class<?> activity) {
        builder.addParentStack(activity);
        return this;
    }

    public aw a(Intent intent) {
        builder.addNextIntent(intent);
        return this;
    }

    public PendingIntent a(int requestCode, int flags) {
        return builder.getPendingIntent(requestCode, flags);
    }
}
