/* Stand-in for the Google Analytics SDK (obfuscated names of an old build): no analytics server here. */
package com.google.android.gms.a;

import android.content.Context;

import java.util.UUID;

/** The analytics object of the app: hands out trackers and says whether the app opted out. */
public class a {
    private static a instance;
    final Context context;
    final String clientId = UUID.randomUUID().toString();

    private a(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized a a(Context context) {
        if (instance == null) {
            instance = new a(context);
        }
        return instance;
    }

    public f a(String trackingId) {
        return new f(this, trackingId);
    }

    /** Whether the app opted out of analytics: it never does. */
    public boolean c() {
        return false;
    }
}
