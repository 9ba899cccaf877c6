/* Stand-in for the Google Mobile Ads SDK (obfuscated names of an old build): no ad server here. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** An ad request. With no ad server, every load fails with code 3 (no fill) on the main looper. */
public class b_2 {
    static void fail(final f interstitial, final AdView banner) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a_2 listener = interstitial != null ? interstitial.listener : banner.listener;
            if (listener != null) {
                listener.a(3);
            }
        });
    }
}
