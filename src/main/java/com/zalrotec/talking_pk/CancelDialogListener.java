/*
 * Dialog button handler that only cancels the clicked dialog and changes no other state.
 */
package com.zalrotec.talking_pk;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SceneManager manager;

    CancelDialogListener(SceneManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
