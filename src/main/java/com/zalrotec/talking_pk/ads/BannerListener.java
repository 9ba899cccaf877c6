/*
 * Reacts to banner ad events for its AdController: a loaded ad makes the banner visible, a failed
 * load logs the decoded error and hides the banner, and other events are only logged.
 */
package com.zalrotec.talking_pk.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class BannerListener extends AdListener {

    final AdController owner;

    BannerListener(AdController adController) {
        owner = adController;
    }

    @Override
    public void onAdLoaded() {
        Log.d("Ads", "onAdLoaded");
        owner.bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int error) {
        String message = owner.describeError(error);
        Log.d("Ads", "onAdFailedToLoad: " + message);
        // The banner stays hidden until a later refresh loads an ad and onAdLoaded shows it again.
        owner.bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
        Log.d("Ads", "onAdOpened");
    }

    /**
     * Called when the ad is closed.
     */
    @Override
    public void onAdClosed() {
        Log.d("Ads", "onAdClosed");
    }

    /**
     * Called when an ad leaves the application.
     */
    @Override
    public void onAdLeftApplication() {
        Log.d("Ads", "onAdLeftApplication");
    }

}
