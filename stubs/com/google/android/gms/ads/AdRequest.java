/* Stand-in for the Google Mobile Ads SDK: no ad server here. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** An ad request. With no ad server, every load fails with code 3 (no fill) on the main looper. */
public class AdRequest {
    static void fail(final InterstitialAd interstitial, final AdView banner) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = interstitial != null ? interstitial.listener : banner.listener;
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
