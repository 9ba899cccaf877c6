/* Stand-in for the Google Analytics SDK: no analytics server here. */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** A tracker: send runs a hit through bc. */
public class Tracker {
    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&cd", screenName);
        hit.put("&ht", String.valueOf(System.currentTimeMillis()));
        // Runs on the caller's thread here; the real tracker dispatches hits in the background.
        new bc(new bb(analytics, trackingId), hit).run();
    }
}
