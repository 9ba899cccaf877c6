/* Stand-in for the Google Analytics SDK (internal classes under the short names that bc.java calls): no analytics server here. */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Map;

/** One hit's sender: what bc reads and calls. */
class bb {
    final Context i;
    final String f;
    /** A campaign URL waiting to be merged into the next hit; none is set here. */
    String e;
    final h h = new h();
    final boolean d = true;
    private final String trackingId;

    bb(GoogleAnalytics analytics, String trackingId) {
        this.i = analytics.context;
        this.f = analytics.clientId;
        this.trackingId = trackingId;
    }

    /** Whether the hit is sampled out: no sampling is set, so none is. */
    boolean c(Map hit) {
        return false;
    }

    void e(Map hit) {
        hit.put("&tid", trackingId);
    }

    void d(Map hit) {
        hit.put("&an", i.getPackageName());
    }

    static String access$4500(bb sender, Map hit) {
        return "/collect";
    }
}
