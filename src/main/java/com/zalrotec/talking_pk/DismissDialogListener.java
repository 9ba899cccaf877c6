/*
 * Dialog button handler that backs out of quitting: it clears the exiting flag, cancels the dialog
 * and drops SceneManager's reference to the quit dialog.
 */
package com.zalrotec.talking_pk;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SceneManager manager;

    DismissDialogListener(SceneManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.manager.exiting = false;
        dialog.cancel();
        this.manager.quitDialog = null;
    }
}
