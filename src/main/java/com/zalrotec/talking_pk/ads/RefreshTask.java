/*
 * Runnable posted by AdController's handler; each run calls refreshBanner, which reposts this task
 * and so keeps the refresh loop going.
 */
package com.zalrotec.talking_pk.ads;

import android.util.Log;

class RefreshTask implements Runnable {

    final AdController owner;

    RefreshTask(AdController adController) {
        owner = adController;
    }

    @Override
    public void run() {
        Log.v("Ads", "Recall");
        owner.refreshBanner();
    }

}
