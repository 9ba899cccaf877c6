/* Stand-in for the Google Analytics SDK (internal classes under the short names that bc.java calls): no analytics server here. */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/** The hit store: with no server to send to, it writes the hit to the log. */
class h {
    void a(Map hit, long hitTime, String path, boolean secure) {
        Log.i("Analytics", "hit " + path + " at " + hitTime + ": " + hit);
    }
}
