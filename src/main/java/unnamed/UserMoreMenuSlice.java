/*
 * A bottom-anchored panel of moderation actions on another room user: kick, account ban, local
 * volume mute or restore, message taboo and clear, mic-up ban or allow, and report. A UserHolder
 * event sets the target user, sets each row's visibility from the current user's permissions and
 * the target's state, then shows the panel. initView builds three presenters with this fragment as
 * their view, so clicks go to presenters and results come back through the callback methods here.
 * Those callbacks dismiss the loading dialog and show a toast. Every click branch reads userInfo,
 * so a UserHolder event must arrive before any click.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.PageBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.activity.ReportActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.resp.UserInfoRespBean;

import hwc.app.build.databinding.SliceRoomUserMoreMenuBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 其他人资料 处理
 */
public class UserMoreMenuSlice extends BaseFragment<RoomActivity, SliceRoomUserMoreMenuBinding> implements View.OnClickListener, RoomMicManager.MicManagerCallback, RoomUserContract.RoomUserView, RoomContract.RoomView {

    /**
     * Ids of the two items in the first kick dialog; showKickDurationDialog calls onMicLeave for
     * TYPE_SINGLE and onMicEnter for any other id.
     */
    public static final int TYPE_SINGLE = 100;
    public static final int TYPE_ALL = 101;

    public RoomMicManager.MicManagerController micPresenter;
    /**
     * Target user, replaced on each UserHolder event and null until the first one; click handlers
     * read it without a null check, while the error callbacks check for null.
     */
    public UserInfo userInfo;

    public RoomUserContract.RoomUserPresenter tabooPresenter;

    public RoomContract.MicListener roomPresenter;

    @Override
    public void initView() {
        // The three presenters receive this fragment as their view, and all ten rows share this as
        // click listener, dispatched by view id in onClick.
        setupSlice();
        micPresenter = new UserManagePresenter(this);
        tabooPresenter = new RoomUserPresenterImpl(this);
        roomPresenter = new MicInvitePresenter(this);
        ViewExtraKt.setClickListener(binding.rlReportUser, this);
        ViewExtraKt.setClickListener(binding.rlUserMenuBan, this);
        ViewExtraKt.setClickListener(binding.rlKickRoom, this);
        ViewExtraKt.setClickListener(binding.rlCancel, this);
        ViewExtraKt.setClickListener(binding.rlBanUserVoice, this);
        ViewExtraKt.setClickListener(binding.rlOpenUserVoice, this);
        ViewExtraKt.setClickListener(binding.rlPublicTaboo, this);
        ViewExtraKt.setClickListener(binding.rlPublicClearTaboo, this);
        ViewExtraKt.setClickListener(binding.rlAllowMicUp, this);
        ViewExtraKt.setClickListener(binding.rlBanMicUp, this);
    }

    @Override
    public SliceRoomUserMoreMenuBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomUserMoreMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Every branch except kick falls through to the shared tail, which closes the topic and
        // hides the panel right away, even while a ban dialog or loading dialog is still open.
        switch (v.getId()) {
            case R.id.rl_kick_room:
                // Kick hides and posts itself, then returns before opening its dialog, so the
                // shared tail does not run a second time.
                hideSlice();
                EventBus.getDefault().post(new CloseTopicEvent());
                showOutRoomDialog();
                return;
            case R.id.rl_user_menu_ban:
                // The selection callback runs after the panel is hidden and reads userInfo at that
                // moment, so a UserHolder event in between changes which user is banned.
                SkwyCommonUtils.showBanDialog(getSliceActivity(), new SkwyCommonUtils.BanSelectListener() {
                    @Override
                    public void onBanSelected(long banTime, String reason) {
                        LoadingDialog.getInstance(getSliceActivity()).show();
                        micPresenter.banUser(userInfo.getUserId(), banTime, reason);
                    }
                });

                break;
            case R.id.rl_ban_user_voice:
                // Only the local voice engine's volume for this user is changed; no presenter call
                // is made and no loading dialog is shown.
                AudioRoomManager2.getInstance().getVoiceEngineInstance().setUserVolume(userInfo.getUserId(), 0);
                break;
            case R.id.rl_open_user_voice:
                AudioRoomManager2.getInstance().getVoiceEngineInstance().restoreUserVolume(userInfo.getUserId());
                break;
            case R.id.rl_public_taboo:
                // The inner break leaves only the for loop; the outer break ends the case. If the
                // target is missing from the list or already taboo, nothing is sent.
                for (UserInfo user : RoomUserManager.getInstance().getUserList()) {
                    // This checks the list entry's messageBanTime, as the clear branch does.
                    if (user.getUserId() == userInfo.getUserId() && user.messageBanTime <= 0) {
                        LoadingDialog.showSafely(getSliceActivity());
                        tabooPresenter.sendTimedMessage(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), userInfo.getUserId(), 0L, ApiClient2.userInfoToString(userInfo));
                        break;
                    }
                }
                break;
            case R.id.rl_public_clear_taboo:
                for (UserInfo user : RoomUserManager.getInstance().getUserList()) {
                    if (user.getUserId() == userInfo.getUserId() && user.messageBanTime > 0) {
                        LoadingDialog.showSafely(getSliceActivity());
                        // The ids are passed as comma-terminated text, e.g. user 42 becomes "42,".
                        tabooPresenter.muteUsers(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), userInfo.getUserId() + ",");
                        break;
                    }
                }
                break;
            case R.id.rl_report_user:
                // The report screen gets the user id as a string and type 1.
                Bundle bundle = new Bundle();
                bundle.putString("DATA_ID", String.valueOf(userInfo.getUserId()));
                bundle.putInt("DATA_TYPE", 1);
                AppRouter.openActivityWithBundle(getSliceActivity(), ReportActivity.class, bundle);
                break;
            case R.id.rl_ban_mic_up:
                SkwyCommonUtils.showBanDialog(getSliceActivity(), new SkwyCommonUtils.BanSelectListener() {
                    @Override
                    public void onBanSelected(long banTime, String reason) {
                        LoadingDialog.getInstance(getSliceActivity()).show();
                        micPresenter.forbidUser(userInfo.getUserId(), banTime, reason);
                    }
                });

                break;
            case R.id.rl_allow_mic_up:
                // Unlike the ban branches, no duration dialog is shown; the loading dialog opens
                // at once.
                LoadingDialog.getInstance(getSliceActivity()).show();
                micPresenter.unmuteUser(userInfo.getUserId());
                break;
        }

        EventBus.getDefault().post(new CloseTopicEvent());

        hideSlice();

    }

    @Override
    public void applyConstraints(ConstraintSet set, int id) {
        // The parent's constraints are applied first, then the bottom edge is pinned to the
        // parent's bottom.
        super.applyConstraints(set, id);
        // 贴住父布局底部
        set.connect(id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getSliceActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getSliceActivity(), R.anim.anim_slide_open_from_bottom);
    }

    /**
     * Runs on the main thread; userInfo must be set before refreshMenuItems, which reads it, and
     * the panel is shown only after the rows are updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserHolder holder) {
        userInfo = holder.userInfo;
        refreshMenuItems();
        showSlice();
    }

    /**
     * Each row or row pair is set to VISIBLE or GONE on every call, so no visibility is left over
     * from a previous target. Kick shows for the room owner, for an admin who canSetAdmin the
     * target, or when the user provider allows kicking.
     */
    public final void refreshMenuItems() {
        if (AudioRoomManager2.getInstance().isSelfRoomOwner() || (RoomPermissionManager.getInstance().isCurrentUserAdmin() && RoomPermissionManager.getInstance().canSetAdmin(userInfo)) || ProviderFactory.getInstance().getUserProvider().canKickUser()) {
            binding.rlKickRoom.setVisibility(View.VISIBLE);
        } else {
            binding.rlKickRoom.setVisibility(View.GONE);
        }

        // Both voice rows show or hide together, whatever the target's current volume.
        if (ProviderFactory.getInstance().getUserProvider().canBanUserVoice()) {
            binding.rlBanUserVoice.setVisibility(View.VISIBLE);
            binding.rlOpenUserVoice.setVisibility(View.VISIBLE);
        } else {
            binding.rlBanUserVoice.setVisibility(View.GONE);
            binding.rlOpenUserVoice.setVisibility(View.GONE);
        }

        if (ProviderFactory.getInstance().getUserProvider().canBanUser()) {
            binding.rlUserMenuBan.setVisibility(View.VISIBLE);
        } else {
            binding.rlUserMenuBan.setVisibility(View.GONE);
        }

        if (ProviderFactory.getInstance().getUserProvider().canBanMicUp()) {
            // Only one of the two mic-up rows is shown. showResult and showResultCode change the
            // ban time on code 4000, so the next refresh shows the other row.
            if (userInfo.getBanMicroPhoneTime() > 0) {
                binding.rlAllowMicUp.setVisibility(View.VISIBLE);
                binding.rlBanMicUp.setVisibility(View.GONE);
            } else {
                binding.rlAllowMicUp.setVisibility(View.GONE);
                binding.rlBanMicUp.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rlAllowMicUp.setVisibility(View.GONE);
            binding.rlBanMicUp.setVisibility(View.GONE);
        }

        // Taboo rows appear only for the owner or a qualifying admin. If the target is not in the
        // room user list, both rows stay hidden.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner() || (RoomPermissionManager.getInstance().isCurrentUserAdmin() && RoomPermissionManager.getInstance().canSetAdmin(userInfo))) {
            binding.rlPublicTaboo.setVisibility(View.GONE);
            binding.rlPublicClearTaboo.setVisibility(View.GONE);
            // When the target appears more than once in the list, the last match decides which row
            // is visible.
            for (UserInfo user : RoomUserManager.getInstance().getUserList()) {
                if (user.getUserId() == userInfo.getUserId()) {
                    if (user.messageBanTime > 0) {
                        binding.rlPublicTaboo.setVisibility(View.GONE);
                        binding.rlPublicClearTaboo.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlPublicTaboo.setVisibility(View.VISIBLE);
                        binding.rlPublicClearTaboo.setVisibility(View.GONE);
                    }
                }
            }

        } else {
            binding.rlPublicTaboo.setVisibility(View.GONE);
            binding.rlPublicClearTaboo.setVisibility(View.GONE);
        }

    }

    /**
     * The first dialog picks the kick scope; its item id is passed on as the type for the duration
     * dialog, and cancelling does nothing.
     */
    public final void showOutRoomDialog() {

        List<ListDialog.Item> items = new ArrayList<>();
        ListDialog.Item item = new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_out_room_ta), TYPE_SINGLE);
        items.add(item);
        items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_out_room_ta_all), TYPE_ALL));

        new ListDialog(getSliceActivity(), SkwyCommonUtils.getResString(R.string.skwy_cancel), items, new ListDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                showKickDurationDialog(item.id);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    /**
     * The first option is always offered; the second only when the cache provider enables the
     * extra kick option. The type argument is the chosen item id widened to long.
     */
    public final void showKickDurationDialog(long type) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_text_kick_menu_item_1), 1000));

        if (ProviderFactory.getInstance().getCacheProvider().isExtraKickOptionEnabled()) {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_text_kick_menu_item_2), 10001));
        }


        new ListDialog(getSliceActivity(), SkwyCommonUtils.getResString(R.string.skwy_cancel), items, new ListDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(ListDialog.Item item, int pos) {
                long duration = 0;
                // The duration is chosen by comparing the item title with the resource string, not
                // by the item id: the first option gives 10*60*1000 = 600000 ms, the second gives
                // 0.
                if (SkwyCommonUtils.getResString(R.string.skwy_text_kick_menu_item_1).equals(item.title)) {
                    duration = 10 * 60 * 1000;
                } else if (SkwyCommonUtils.getResString(R.string.skwy_text_kick_menu_item_2).equals(item.title)) {
                    duration = 0;
                }

                if (type == TYPE_SINGLE) {
                    roomPresenter.onMicLeave(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), userInfo, duration);
                } else {
                    roomPresenter.onMicEnter(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), userInfo, duration);
                }
            }

            @Override
            public void onCancel() {
            }
        })
                .show();
    }

    /**
     * Callbacks with empty bodies here and below ignore those results.
     */
    @Override
    public void showMicUser(UserInfo userInfo) {

    }

    @Override
    public void showMicIndex(int ERROR) {
        // Only code 40073 with a known target uses the toast built from the target's noble level
        // and nickname; every other case goes to the generic error handler.
        if (ERROR == 40073) {
            if (userInfo != null) {
                RoomMessageHelper.showNobleFailToast(userInfo.getNobleLevel(), userInfo.getNickName(), ERROR);
            } else {
                SkwyCommonUtils.handleErrorCode(ERROR);
            }
        } else {
            SkwyCommonUtils.handleErrorCode(ERROR);
        }

    }

    @Override
    public void showMicTimer(int ERROR) {

    }

    @Override
    public void showMicEmpty() {
        Toaster.show(R.string.skwy_text_room_op_success);
    }

    @Override
    public void showMicCount(int count) {

    }

    @Override
    public void showMicState(int ERROR) {
        // Same pattern as showMicIndex for code 40076; the loading dialog is not dismissed here.
        if (ERROR == 40076) {
            if (userInfo != null) {
                RoomMessageHelper.showNobleFailToast(userInfo.getNobleLevel(), userInfo.getNickName(), ERROR);
            } else {
                SkwyCommonUtils.handleErrorCode(ERROR);
            }
        } else {
            SkwyCommonUtils.handleErrorCode(ERROR);
        }
    }

    @Override
    public void showMicLocked() {

    }

    @Override
    public void showLoading2() {
        // Dismisses the loading dialog and shows the success toast.
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        Toaster.show(R.string.skwy_text_room_op_success);
    }

    @Override
    public void onTimedActionFailed(int code) {
        // Closes the loading dialog opened before the taboo request and reports the failure code.
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showResult(int from) {
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        Toaster.show(R.string.skwy_text_room_op_success);
        // Code 4000 stores the current time as the ban time, a positive value, so refreshMenuItems
        // then shows the allow row.
        if (from == 4000) {
            userInfo.setBanMicroPhoneTime(System.currentTimeMillis());
        }
    }

    @Override
    public void showResultCode(int from) {
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        Toaster.show(R.string.skwy_text_room_op_success);
        if (from == 4000) {
            // Code 4000 resets the ban time to 0, so refreshMenuItems then shows the ban row
            // again.
            userInfo.setBanMicroPhoneTime(0);
        }
    }

    @Override
    public void onMuteUsersSuccess() {

    }

    @Override
    public void onSurfingUserNotFound(int ERROR) {

    }

    @Override
    public void hideLoading4() {

    }

    @Override
    public void showError(int ERROR) {
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        // Code 40072 with a known target uses the noble failure toast; anything else goes to the
        // generic handler after the loading dialog closes.
        if (ERROR == 40072) {
            if (userInfo != null) {
                RoomMessageHelper.showNobleFailToast(userInfo.getNobleLevel(), userInfo.getNickName(), ERROR);
            } else {
                SkwyCommonUtils.handleErrorCode(ERROR);
            }
        } else {
            SkwyCommonUtils.handleErrorCode(ERROR);
        }
    }

    @Override
    public void onMuteUsersFailed(int ERROR) {
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        // Same handling as showError, including the 40072 case and the null check on userInfo.
        if (ERROR == 40072) {
            if (userInfo != null) {
                RoomMessageHelper.showNobleFailToast(userInfo.getNobleLevel(), userInfo.getNickName(), ERROR);
            } else {
                SkwyCommonUtils.handleErrorCode(ERROR);
            }
        } else {
            SkwyCommonUtils.handleErrorCode(ERROR);
        }
    }

    @Override
    public void onSurfingUserLoaded(UserInfoRespBean data) {

    }

    @Override
    public void onRoomUsersLoadFailed() {

    }

    @Override
    public void onTimedActionSuccess() {
        // Success toast for the message ban, shown after the loading dialog closes.
        LoadingDialog.getInstance(getSliceActivity()).dismiss();
        Toaster.show(R.string.skwy_ban_message_success);
    }

    @Override
    public void showMicClosed() {

    }

    @Override
    public void showMicOpened() {

    }

    @Override
    public void onRoomUsersLoaded(PageBean<UserInfoRespBean> adminList) {

    }

    @Override
    public void showUser(UserInfo userInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventRefreshAll holder) {
        // A refresh-all event only hides the panel; userInfo keeps its last value.
        hideSlice();
    }
}
