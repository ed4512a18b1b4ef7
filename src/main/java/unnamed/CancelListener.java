/*
 * Turns a dialog cancel into a "fail" result with null data for the stored ListDialogAction; the
 * activity argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public class CancelListener implements DialogInterface.OnCancelListener {
    public final ListDialogAction callback;

    public CancelListener(ActivityWrapper activity, ListDialogAction callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.callback.onResult("fail", null);
    }
}
