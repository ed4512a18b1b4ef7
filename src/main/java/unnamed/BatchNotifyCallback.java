/*
 * Reports the result of a batch follow-status request back to BatchNotifyModel. Success and error
 * both post a pair of (success flag, requested status) to the model's notifyResult, and errors
 * also show feedback to the user.
 */
package unnamed;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;

import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BatchNotifyCallback extends BaseBeanCallback<Object> {
    public final int status;

    public final BatchNotifyModel model;

    public BatchNotifyCallback(int status, BatchNotifyModel model) {
        this.status = status;
        this.model = model;
    }


    @Override
    public void onError(@NotNull ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Pair pair = new Pair(Boolean.FALSE, this.status);
        this.model.getNotifyResult().post(pair);
        // Code 30020 shows its own string resource as a toast; every other error code goes to
        // SkwyCommonUtils.handleErrorCode.
        if (e.getCode() == 30020) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_update_ing_wait));
        } else {
            SkwyCommonUtils.handleErrorCode(e.getCode());
        }

    }

    @Override
    public void onSuccess(Object t) {
        Pair pair = new Pair(Boolean.TRUE, this.status);
        this.model.getNotifyResult().post(pair);
    }
}
