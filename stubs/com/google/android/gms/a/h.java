/* Stand-in for the Google Analytics SDK (obfuscated names of an old build): no analytics server here. */
package com.google.android.gms.a;

import android.util.Log;

import java.util.Map;

/** The hit store: with no server to send to, it keeps the hit and writes it to the log. */
class h {
    Map lastHit;

    void a(Map hit, long hitTime, String path, boolean secure) {
        lastHit = hit;
        Log.i("Analytics", "hit " + path + " at " + hitTime + ": " + hit);
    }
}
