/*
 * Reports the outcome of a ban request as a toast: a success message, or an error message chosen
 * by the error code.
 */
package unnamed;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class BanActionCallback extends Callback2<Object> {
    @Override
    public void onError(ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");

        // Code 200007 shows the "already on lockdown" text and 200006 the "permission less" text.
        // Every other code goes to SkwyCommonUtils.handleErrorCode.
        switch (e.getCode()) {
            case 200007:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_It_already_on_lockdown));
                break;
            case 200006:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
                break;
            default:
                SkwyCommonUtils.handleErrorCode(e.getCode());
        }
    }

    @Override
    public void onSuccess(Object userHomeBean) {
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_success));
    }
}
