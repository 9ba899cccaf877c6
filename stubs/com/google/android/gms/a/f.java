/* Stand-in for the Google Analytics SDK (obfuscated names of an old build): no analytics server here. */
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

/** A tracker: a(String) sets the screen name, a(Map) sends a hit through bc. */
public class f {
    private final a analytics;
    private final String trackingId;
    private String screenName;

    f(a analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void a(String screenName) {
        this.screenName = screenName;
    }

    public void a(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&cd", screenName);
        hit.put("&ht", String.valueOf(System.currentTimeMillis()));
        new bc(new bb(analytics, trackingId), hit).run();
    }
}
