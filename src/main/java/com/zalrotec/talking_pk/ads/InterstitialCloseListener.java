/*
 * Callback run when an interstitial closes, or when none could be shown.
 */
package com.zalrotec.talking_pk.ads;

public interface InterstitialCloseListener {
    public void onClosed();
}
