/*
 * Closes its TitleBarDialog on both cancel and confirm, ignoring the checkbox flag;
 * PostMessageActivity attaches it to its confirm-only tip dialog.
 */
package com.callerex.skwy.moment.activity;

import unnamed.TitleBarDialog;

public final class PostMessageActivity$DialogDismissListener implements TitleBarDialog.TitleBarCallback {
    public final TitleBarDialog dialog;

    public PostMessageActivity$DialogDismissListener(TitleBarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public void onConfirm(boolean isCheckBoxSelected) {
        this.dialog.dismiss();
    }
}
