/*
 * Keeps a banner ad refreshed on a timer and loads and shows an interstitial ad on request. start
 * posts refreshTask at once; each run calls refreshBanner, which loads a banner when the network
 * is up and reposts the task after 30 s, or after 10 s when offline. destroy removes the pending
 * task and pauses the banner. Banner visibility is set from the network check here, then by
 * BannerListener on each load result. Interstitial callbacks go through InterstitialListener,
 * which reads and updates this class's package-visible flags and close listener.
 */
package com.zalrotec.talking_pk.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdController {

    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs this
     * controller, and refreshTask runs on that thread.
     */
    private final Handler handler = new Handler();
    AdView bannerView;
    private Context context;
    private InterstitialAd interstitial;
    boolean interstitialRequested = false;
    InterstitialCloseListener closeListener = null;
    /**
     * Delay in milliseconds chosen by the last refreshBanner call; the initial 3000 is replaced
     * before any post uses it.
     */
    private int currentDelay = 3000;
    private int refreshInterval = 30000;
    private int retryInterval = 10000;
    public boolean interstitialShowing = false;
    private Runnable refreshTask = new RefreshTask(this);

    public AdController(Context context, AdView bannerView) {
        this.context = context;
        this.bannerView = bannerView;

        if(isNetworkAvailable()){
            this.bannerView.setVisibility(View.VISIBLE);
        } else {
            this.bannerView.setVisibility(View.GONE);
        }

        bindBannerListener();
    }

    /**
     * Maps codes 0 to 3 to short labels; any other code yields an empty string, e.g. 3 gives "No
     * fill" and 7 gives "".
     */
    String describeError(int errorCode) {
        String errorMessage = "";
        switch (errorCode) {
            case 0:
                errorMessage = "Internal error";
                break;
            case 1:
                errorMessage = "Invalid request";
                break;
            case 2:
                errorMessage = "Network Error";
                break;
            case 3:
                errorMessage = "No fill";
                break;
            default:
                break;
        }
        return errorMessage;
    }

    final void refreshBanner() {
        // Offline, no request is made and the shorter retryInterval is used, e.g. 10000 ms instead
        // of 30000 ms.
        if (isNetworkAvailable()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerView.loadAd(adRequest);
            currentDelay = refreshInterval;
        } else {
            currentDelay = retryInterval;
        }

        // Removing first keeps at most one refresh pending, so repeated start or refresh calls do
        // not run parallel loops.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, currentDelay);
    }

    /**
     * Sets the listener for the banner ad.
     */
    private void bindBannerListener() {
        /* Sets the AdListener for the banner ad. */
        bannerView.setAdListener(new BannerListener(this));
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected()
                && activeNetworkInfo.isAvailable();
    }

    public void start() {
        Log.i("Ads", "Starts");
        if(isNetworkAvailable()){
            this.bannerView.setVisibility(View.VISIBLE);
        } else {
            this.bannerView.setVisibility(View.GONE);
        }

        bannerView.resume();

        handler.removeCallbacks(refreshTask);
        // A zero delay runs the first refresh on the next handler turn, loading a banner right
        // away.
        handler.postDelayed(refreshTask, 0);
    }

    public void setCloseListener(InterstitialCloseListener listener) {
        closeListener = listener;
    }

    /**
     * Each call replaces any earlier interstitial; with showOnLoad true the listener shows it once
     * loaded.
     */
    public void loadInterstitial(String unit, boolean showOnLoad) {
        interstitialRequested = true;
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(unit);

        AdRequest.Builder adRequest = new AdRequest.Builder();
        interstitial.loadAd(adRequest.build());
        interstitial.setAdListener(new InterstitialListener(this, showOnLoad));
    }

    public void destroy() {
        Log.e("Ads", "Ends");
        handler.removeCallbacks(refreshTask);
        bannerView.pause();
    }

    /**
     * Expects loadInterstitial to have run first, as that is the only place interstitial is
     * assigned.
     */
    public void showInterstitial() {
        interstitialRequested = true;
        if (interstitial.isLoaded()) {
            interstitial.show();
            interstitialShowing = true;
        } else {
            Log.e("interstitial Ad", "No Ad");
            // With no ad ready, the close listener fires at once, so the caller continues as if an
            // ad had been shown and closed.
            if(closeListener != null) {
                closeListener.onClosed();
            }
        }
    }

}
