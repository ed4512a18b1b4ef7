/*
 * CustomToast whose show and cancel both delegate to a ToastImpl built from the given activity and
 * this toast.
 */
package unnamed;

import android.app.Activity;

import com.hjq.toast.CustomToast;

public class ActivityToast extends CustomToast {
    public final ToastImpl toastImpl;

    public ActivityToast(Activity activity) {
        toastImpl = new ToastImpl(activity, this);
    }

    @Override
    public void cancel() {
        toastImpl.cancel();
    }

    @Override
    public void show() {
        toastImpl.show();
    }
}
