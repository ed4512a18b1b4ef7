/*
 * Dialog button handler that dismisses the dialog, then reports onDialogResult(false, true) to its
 * callback, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public final DialogCallback callback;

    public DismissClickListener(LoadingOverlay loadingOverlay, DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.onDialogResult(false, true);
    }
}
