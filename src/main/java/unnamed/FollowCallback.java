/*
 * Receives the result of the follow request started in NotifySettingAdapter.requestFollow; both
 * outcomes close the loading dialog.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import kotlin.jvm.internal.Intrinsics;

public final class FollowCallback extends BaseBeanCallback<Object> {
    public final FriendInfoBean bean;
    public final int position;
    public final int newState;
    public final NotifySettingAdapter adapter;

    public FollowCallback(FriendInfoBean bean, int newState, NotifySettingAdapter adapter, int position) {
        this.bean = bean;
        this.newState = newState;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object t) {
        LoadingDialog.dismissSafely(null);
        // The bean changes only after the request succeeds, so on error the row keeps showing its
        // old state.
        this.bean.setFollowState(this.newState);
        this.adapter.notifyItemChanged(this.position);
    }

    @Override
    public void onError(ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        LoadingDialog.dismissSafely(null);
    }
}
