/*
 * On dismiss, if the holder has a callback, that callback is treated as an ActivityWrapper: any
 * pending toast is cancelled and cleared, then a success result is shown. Without a callback, the
 * base dismissal runs.
 */
package unnamed;

import android.widget.Toast;

public final class SuccessToastDismisser extends BaseResettable {
    @Override
    public void onDismiss() {
        UiCallback callback = this.holder.callback;
        if (callback != null) {
            ActivityWrapper activityWrapper = (ActivityWrapper) callback;
            Toast toast = activityWrapper.toast;
            if (toast != null) {
                toast.cancel();
                activityWrapper.toast = null;
            }
            showResult("success", null);
        } else {
            super.onDismiss();
        }
    }
}
