/*
 * Shows the disclaimer and stores its flag as true, so TransitionEndListener, which posts this
 * runnable only while that flag is false, stops posting it afterwards.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.PreferenceStore;

class ApplyChoiceRunnable implements Runnable {

    final TransitionEndListener listener;

    ApplyChoiceRunnable(TransitionEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SceneManager.instance.showDisclaimer();
        PreferenceStore.putBoolean(SceneManager.instance, PreferenceStore.disclaimerKey, true);
    }
}
