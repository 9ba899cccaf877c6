/* Stand-in for the Google Mobile Ads SDK: no ad server here. */
package com.google.android.gms.ads;

import android.content.Context;

/** The interstitial. */
public class InterstitialAd {
    AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignores the id here; the real SDK needs one set before loadAd.
     */
    public void setAdUnitId(String unitId) {
    }

    /** The answer is posted, so a listener set right after the load still hears it. */
    public void loadAd(AdRequest request) {
        AdRequest.fail(this, null);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** No ad is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
