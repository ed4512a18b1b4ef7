/*
 * Shows the young-mode tip as a plain AlertDialog. The positive button starts YoungDescActivity;
 * the negative button, which has no listener, just closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.callerex.skwy.R;
import com.callerex.skwy.young.activity.YoungDescActivity;

/** The daily young-mode tip on the home page; "set" opens the young mode page. */
public final class YoungModeTipDialog {
    private YoungModeTipDialog() {
    }

    public static void show(Activity activity) {
        // Showing a dialog on a finishing activity can fail for lack of a valid window token, so
        // the tip is skipped.
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.skwy_young_tip_message)
                .setPositiveButton(R.string.skwy_young_tip_enter,
                        (d, w) -> activity.startActivity(new Intent(activity, YoungDescActivity.class)))
                .setNegativeButton(R.string.skwy_young_tip_ok, null)
                .show();
    }
}
