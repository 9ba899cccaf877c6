/*
 * Dialog button handler that confirms quitting: it clears the exiting flag, removes pending posts
 * of quitDialogRunnable from the manager's handler, and then finishes the activity.
 */
package com.zalrotec.talking_pk;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final SceneManager manager;

    ExitDialogListener(SceneManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.manager.exiting = false;
        this.manager.handler.removeCallbacks(this.manager.quitDialogRunnable);
        this.manager.finish();
    }
}
