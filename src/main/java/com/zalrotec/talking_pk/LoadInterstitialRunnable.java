/*
 * Reads the interstitial ad unit id from string resources and asks the manager's ad manager to
 * load an interstitial with it.
 */
package com.zalrotec.talking_pk;

class LoadInterstitialRunnable implements Runnable {
    final SceneManager manager;

    LoadInterstitialRunnable(SceneManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        String id = this.manager.getResources().getString(R.string.interstitial_admob_id);
        this.manager.adManager.loadInterstitial(id, true);
    }
}
