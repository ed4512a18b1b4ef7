/*
 * Sends a friend request and publishes the outcome to resultLiveData as a Kotlin Result: success
 * carries the response data, and failure carries the error converted by ApiCall2.toApiException.
 * Before publishing a failure, known error codes show their own toast, and any other code goes to
 * SkwyCommonUtils.handleErrorCode.
 */
package unnamed;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import kotlin.Result;

public final class FriendRequestViewModel extends BaseViewModel {
    @NotNull
    public final MutableLiveData<Result<Object>> resultLiveData = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Result<Object>> getResultLiveData() {
        return this.resultLiveData;
    }

    public final void requestFriend(int targetId, int source, @Nullable String message) {
        // Without permission, only a toast is shown and resultLiveData gets no value, so observers
        // see nothing for this call.
        if (!ProviderFactory.getInstance().getUserProvider().hasPermission()) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
        } else {
            FriendManager3.getInstance().applyFriendWithContent(targetId, source, message, new ApiCallback<Object>() {
                @Override
                public void onFailure(ApiException e) {
                    // A null exception gives a null code, which matches no case and reaches
                    // handleErrorCode with 0.
                    Integer code = e == null ? null : e.getCode();
                    if (code != null && code.intValue() == 30013) {
                        Toaster.show(R.string.skwy_friend_max_desc);
                    } else if (code != null && code.intValue() == 30014) {
                        Toaster.show(R.string.skwy_other_friend_max_desc);
                    } else if (code != null && code.intValue() == 30012) {
                        Toaster.show(R.string.skwy_text_apply_reach_limit);
                    } else {
                        SkwyCommonUtils.handleErrorCode(e == null ? 0 : e.getCode());
                    }
                    MutableLiveData<Result<Object>> resultLiveData = FriendRequestViewModel.this.getResultLiveData();
                    Result.Companion companion = Result.Companion;
                    // The failure is published after the toast in every failure branch, so
                    // observers always get a result once the callback fails.
                    resultLiveData.setValue((Result<Object>) KotlinResults.failure(ApiCall2.toApiException(e)));
                }

                @Override
                public void onSuccess(Object data) {
                    MutableLiveData<Result<Object>> resultLiveData = FriendRequestViewModel.this.getResultLiveData();
                    Result.Companion companion = Result.Companion;
                    resultLiveData.setValue((Result<Object>) KotlinResults.success(data));
                }
            });
        }
    }
}
