/*
 * Reacts to interstitial events for its AdController: on load it shows the ad only when built with
 * showOnLoad and the owner's interstitialRequested flag is set. A failed load is logged with the
 * owner's error label. On close it notifies the owner's close listener and clears
 * interstitialShowing.
 */
package com.zalrotec.talking_pk.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {

    final AdController owner;
    private final boolean showOnLoad;

    InterstitialListener(AdController adController, boolean showOnLoad) {
        this.owner = adController;
        this.showOnLoad = showOnLoad;
    }

    @Override
    public void onAdLoaded() {
        Log.v("interstitial Ad", "Loaded");
        // showInterstitial checks isLoaded again, which holds at this point, so the ad is shown.
        if(showOnLoad && owner.interstitialRequested){
            owner.showInterstitial();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorstringID) {
        super.onAdFailedToLoad(errorstringID);
        Log.d("Ads", "onAdFailedToLoad: " + owner.describeError(errorstringID));
    }

    /**
     * Called when the interstitial is closed.
     */
    @Override
    public void onAdClosed() {
        Log.d("interstitial Ad", "Closed");
        if(owner.closeListener != null) {
            owner.closeListener.onClosed();
            owner.interstitialShowing = false;
        }
    }
}
