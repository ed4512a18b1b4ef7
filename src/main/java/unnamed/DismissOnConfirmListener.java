/*
 * Closes the dialog it was given when the user confirms, and ignores cancel, leaving that dialog
 * open.
 */
package unnamed;

public final class DismissOnConfirmListener implements TitleBarDialog.TitleBarCallback {

    public final TitleBarDialog dialog;

    public DismissOnConfirmListener(TitleBarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm(boolean confirmAndReedit) {
        this.dialog.dismiss();
    }
}
