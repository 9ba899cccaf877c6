/* Stand-in for the Google Mobile Ads SDK: no ad server here. */
package com.google.android.gms.ads;

/** The ad listener: each callback does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
