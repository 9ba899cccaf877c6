/* Stand-in for the Google Analytics SDK: no analytics server here. */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.UUID;

/** The analytics object of the app: hands out trackers and says whether the app opted out. */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    final Context context;
    /**
     * New on every run here; the real SDK keeps its client id across runs.
     */
    final String clientId = UUID.randomUUID().toString();

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    /** Whether the app opted out of analytics: it never does. */
    public boolean getAppOptOut() {
        return false;
    }
}
