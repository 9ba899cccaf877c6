/*
 * When an interstitial closes, removes any pending posts of adRetryRunnable from adHandler, so
 * that runnable no longer fires after the ad is gone.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.ads.InterstitialCloseListener;

class RemoveCallbacksListener implements InterstitialCloseListener {
    final SceneManager manager;

    RemoveCallbacksListener(SceneManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClosed() {
        this.manager.adHandler.removeCallbacks(this.manager.adRetryRunnable);
    }
}
