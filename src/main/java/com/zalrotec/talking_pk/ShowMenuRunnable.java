/*
 * Shows the manager's quit dialog, so quitDialog must be set again before this runs, since
 * DismissDialogListener clears it to null.
 */
package com.zalrotec.talking_pk;

class ShowMenuRunnable implements Runnable {
    final SceneManager manager;

    ShowMenuRunnable(SceneManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.quitDialog.show();
    }
}
