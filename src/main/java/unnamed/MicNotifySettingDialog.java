/*
 * Marks the current notify level by showing the check on one of three rows. A row tap asks the
 * server to change the friend's follow state. Only after the server accepts does the dialog update
 * the bean and move the check. The batch button opens the friend notify settings screen and closes
 * this dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.friend.activity.FriendNotifySettingActivity;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

import hwc.app.build.databinding.DialogMicNotifySettingBinding;

/**
 * One friend's on-mic notify level (FriendInfoBean.followState: 2 high, 1 low, 0 none, the levels of
 * FriendNotifySettingActivity); btnBatch opens the batch screen.
 */
public class MicNotifySettingDialog extends BaseBindingDialog<DialogMicNotifySettingBinding> {
    /**
     * The same bean object the caller passed in, so a successful level change written into it is
     * seen by the caller too.
     */
    private final FriendInfoBean friendInfo;

    public MicNotifySettingDialog(Context context, FriendInfoBean friendInfo) {
        super(context);
        this.friendInfo = friendInfo;
    }

    @Override
    public DialogMicNotifySettingBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogMicNotifySettingBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initViews() {
        // The first mark comes from the bean's stored state, before any tap.
        showLevel(friendInfo.getFollowState());
        binding.llNotifyHigh.setOnClickListener(v -> setLevel(FriendNotifySettingActivity.LEVEL_HIGH));
        binding.llNotifyLow.setOnClickListener(v -> setLevel(FriendNotifySettingActivity.LEVEL_LOW));
        binding.llNotifyNone.setOnClickListener(v -> setLevel(FriendNotifySettingActivity.LEVEL_NONE));
        binding.btnBatch.setOnClickListener(v -> {
            FriendNotifySettingActivity.Companion.start(getContext());
            dismiss();
        });
    }

    /**
     * One check shows when level equals one of the three constants, and any other value hides all
     * three. INVISIBLE rather than GONE keeps each row's layout from shifting.
     */
    private void showLevel(int level) {
        binding.ivNotifyHigh.setVisibility(level == FriendNotifySettingActivity.LEVEL_HIGH ? View.VISIBLE : View.INVISIBLE);
        binding.ivNotifyLow.setVisibility(level == FriendNotifySettingActivity.LEVEL_LOW ? View.VISIBLE : View.INVISIBLE);
        binding.ivNotifyNone.setVisibility(level == FriendNotifySettingActivity.LEVEL_NONE ? View.VISIBLE : View.INVISIBLE);
    }

    private void setLevel(int level) {
        // Local state changes only on success. On error the mark stays on the old level, and the
        // error code goes to the shared handler.
        FriendApi3.updateFollowStatus(level, String.valueOf(friendInfo.getUserId()), new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                friendInfo.setFollowState(level);
                showLevel(level);
            }

            @Override
            public void onError(ApiException e) {
                SkwyCommonUtils.handleErrorCode(e.getCode());
            }
        });
    }
}
