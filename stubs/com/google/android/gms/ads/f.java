/* Stand-in for the Google Mobile Ads SDK (obfuscated names of an old build): no ad server here. */
package com.google.android.gms.ads;

import android.content.Context;

/** The interstitial: a(String) unit id, a(b_2) load, a(a_2) listener, a() loaded, b() show. */
public class f {
    a_2 listener;

    public f(Context context) {
    }

    public void a(String unitId) {
    }

    /** The answer is posted, so a listener set right after the load still hears it. */
    public void a(b_2 request) {
        b_2.fail(this, null);
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** No ad is ever loaded. */
    public boolean a() {
        return false;
    }

    public void b() {
    }
}
