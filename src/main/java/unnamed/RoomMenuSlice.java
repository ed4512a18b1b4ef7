/*
 * Shows a slide-in grid menu of room actions for the current user and carries out whichever item
 * is tapped. rebuildMenu clears the shared menuItems list, then fills it with the host menu for
 * the room owner, or with the audience menu plus message and setting items for admins.
 * RoomMenuAdapter reads menuItems directly, so the presenter callbacks swap single items in place
 * and notify their positions. Presenters must be attached in onInitView before any rebuild,
 * because the builders call messagePresenter. The leaving and timedOut flags decide whether
 * tapping exit leaves at once or first asks the user to follow the room.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.theme.room.RoomDecorateActivity;
import com.callerex.skwy.userCenter.activity.ReportActivity;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.activity.HostListActivity;
import com.callerex.skwy.voiceroom.activity.InspectionActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.activity.RoomAdminActivity;
import com.callerex.skwy.voiceroom.activity.RoomBlackListActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ItemRoomMenuContainerBinding;
import hwc.app.build.databinding.SliceRoomMenuBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 房间菜单
 *
 */
public class RoomMenuSlice extends BaseFragment<RoomActivity, SliceRoomMenuBinding> implements ChatContracts.RoomUserView, CloseMessageContract.View,
        View.OnClickListener, RoomCallbacks.RoomView {

    /**
     * Menu ids stored in MenuItem2.menuId. The click handler switches on them, and the callbacks
     * search for them to find the item to replace.
     */
    public static final short TYPE_SETTING = 1;
    public static final short TYPE_MESSAGE = 2;
    public static final short TYPE_INVITE = 3;
    public static final short TYPE_EXIT = 4;
    public static final short TYPE_BLACK = 5;
    public static final short TYPE_REPORT = 7;
    public static final short TYPE_FOLLOW = 8;
    public static final short TYPE_ADMIN = 10;
    public static final short TYPE_SYSTEM_PERMISSION = 13;
    public static final short TYPE_MIC_HIDE = 14;
    public static final short TYPE_DRESS = 15;
    public static final short TYPE_HOST_SETTING = 16;
    /**
     * Shared by the builders, the callbacks and the adapter. The build methods may assign a new
     * list, and the adapter still sees it because it reads this field on every call rather than
     * keeping a reference.
     */
    public java.util.List<MenuItem2> menuItems = new ArrayList<>();
    /**
     * Attached in onInitView for every user. buildHostMenu, rebuildMenu and the admin handler call
     * isMessageClosed on it, so it must be set before the menu is first built.
     */
    public CloseMessageContract.Presenter messagePresenter;
    /**
     * Attached only for non-owners in onInitView, so it stays null for the room owner. The follow
     * item and the exit prompt are only reached by non-owners.
     */
    public ChatContracts.ItemChangeListener roomPresenter;
    /**
     * Created only for non-owners, with micCallback as its result sink. It is used only from
     * showRoomOpDialog, which is reached through the audience-only system permission item.
     */
    public RoomMicManager.MicManagerController followPresenter;
    /**
     * Created only for non-owners with this slice as its view. It handles the mic and
     * room-description actions in showRoomOpDialog.
     */
    public RoomCallbacks.RoomPresenter banPresenter;
    /**
     * Created in onInitView. It is null before then, which is why rebuildMenu checks it before
     * notifying.
     */
    public RoomMenuAdapter menuAdapter;
    /**
     * Results of UserManagePresenter. Its error callback has the same name as RoomFollowPresenter's (showError), so
     * they reach this slice through this callback.
     */
    public final RoomMicManager.MicManagerCallback micCallback = new RoomMicManager.MicManagerCallback() {
        @Override
        public void showResult(int type) {
            // The operation type is ignored; every successful result shows the same success toast.
            onRoomOpSuccess(type);
        }

        @Override
        public void showResultCode(int type) {
            // Like showResult, this ends in the generic success toast whatever the type.
            onRoomOpSuccessAlt(type);
        }

        @Override
        public void showError(int code) {
            // Sent through onPermissionError, which maps two known codes to their own toasts and
            // leaves the rest to the shared error handler.
            onPermissionError(code);
        }
    };
    /**
     * Set to true only by the exit prompt's confirm button. While it is set, showFollowSuccess and
     * showError leave the room instead of updating the follow item.
     */
    public boolean leaving;
    /**
     * Starts false. It becomes true when the five-minute message fires or when a FollowPromptEvent
     * arrives. The exit item asks a non-following audience member to follow only once this is
     * true.
     */
    public boolean timedOut;
    /**
     * Any message delivered here marks the timeout. onInitView posts message 1 with a delay, and
     * onDestroyView removes it so it cannot fire after the view is gone.
     */
    public Handler timeoutHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            timedOut = true;
        }
    };

    /**
     * Clearing first is required, because both build methods return at once when the list is not
     * empty. Without the clear, a change of role or follow state would never show. For example, an
     * admin audience member in a room of type 1 ends with report, follow, invite, exit, any
     * permission items, then message and setting.
     */
    private void rebuildMenu() {
        // menuItems starts as a non-null list, so this check only matters if the field has been
        // set to null elsewhere.
        if (menuItems != null) {
            menuItems.clear();
        }
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            buildHostMenu();
        } else {
            buildAudienceMenu();
            // Admins also keep the message and setting items across rebuilds.
            if (RoomPermissionManager.getInstance().isCurrentUserAdmin()) {
                // Room type 2 never gets the message toggle. The same rule is applied in
                // buildHostMenu and in the admin-change handler.
                if (AudioRoomManager2.getInstance().getRoomType2() != 2) {
                    menuItems.add(messagePresenter.isMessageClosed()
                            ? new MenuItem2(TYPE_MESSAGE, SkwyCommonUtils.getResString(R.string.skwy_open_message), R.mipmap.ic_room_message_open)
                            : new MenuItem2(TYPE_MESSAGE, SkwyCommonUtils.getResString(R.string.skwy_close_message), R.mipmap.ic_room_message_close));
                }
                menuItems.add(new MenuItem2(TYPE_SETTING, SkwyCommonUtils.getResString(R.string.skwy_room_setting), R.mipmap.ic_room_setting));
            }
        }
        // The adapter is null until onInitView has run. In that case the list is still rebuilt,
        // and the adapter picks it up when it is attached.
        RecyclerView.Adapter adapter = menuAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Request failures from the attached presenters go to the shared error-code handler, with no
     * local state to reset.
     */
    @Override
    public void onRequestError(int code) {
        SkwyCommonUtils.handleErrorCode(code);
    }

    /**
     * Handles two cases. After the exit prompt's "follow and leave", the user leaves the room
     * whatever else happens. Otherwise the loading dialog is closed and the follow item flips to
     * the followed label.
     */
    @Override
    public void showFollowSuccess() {
        // Leaving takes the same steps as a plain exit: exit the room, hide the slice, then go
        // back in the activity.
        if (leaving) {
            AudioRoomManager2.getInstance().exitRoom();
            setSliceShowing(false);
            getActivity().onBackPressed();
        } else {
            LoadingDialog.getInstance(getActivity()).dismiss();
            RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
            // Without room info the method returns before the success toast, so the user sees only
            // the loading dialog close.
            if (roomInfo == null) {
                return;
            }
            roomInfo.setFollow(true);
            MenuItem2 item = new MenuItem2(TYPE_FOLLOW, SkwyCommonUtils.getResString(R.string.skwy_already_follow), R.mipmap.ic_room_unfollow);
            // Collections.replaceAll compares with equals, which MenuItem2 does not override, so
            // only this exact instance is swapped. Each matching position is notified separately
            // so that only that grid cell is rebound.
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem2 item2 = menuItems.get(i);
                if (item2.menuId == TYPE_FOLLOW) {
                    Collections.replaceAll(menuItems, item2, item);
                    menuAdapter.notifyItemChanged(i);
                }
            }
            //更新房间信息
            EventBus.getDefault().post(new RoomInfoEvent(AudioRoomManager2.getInstance().getRoomInfoValue()));
        }
        // Reached on both the leaving path and the normal path, so a user who followed and left
        // still sees the confirmation.
        Toaster.show(R.string.skwy_follow_success);
    }

    /**
     * Because of the leaving flag, a failed follow during the exit prompt still takes the user out
     * of the room. The error code is reported in both cases.
     */
    @Override
    public void showError(int code) {
        if (leaving) {
            AudioRoomManager2.getInstance().exitRoom();
            setSliceShowing(false);
            getActivity().onBackPressed();
        } else {
            LoadingDialog.getInstance(getActivity()).dismiss();
        }
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {

    }

    /**
     * Each resume rebuilds the menu from the current owner, admin and follow state. The event
     * handlers call this method directly to get the same rebuild.
     */
    @Override
    public void onResume() {
        super.onResume();
        rebuildMenu();
    }

    /**
     * Asks the user to confirm before unfollowing. Confirming sends the unfollow request and shows
     * the loading dialog, which is later closed by showUnfollowSuccess or showUnfollowError.
     */
    public final void showCancelFollowDialog() {
        SkwyCommonUtils.showOptionDialog(getActivity(), SkwyCommonUtils.getResString(R.string.skwy_text_cancel_follow_confirm),
                SkwyCommonUtils.getResString(R.string.skwy_text_confirm), new ListDialog.OnItemActionListener() {
                    @Override
                    public void onItemSelected(ListDialog.Item content, int position) {
                        roomPresenter.unfollowRoom(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2());
                        LoadingDialog.getInstance(getActivity()).show();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onOpenMessageError() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    @Override
    public void onBanSuccess() {
        Toaster.show(R.string.skwy_text_room_op_success);
    }

    @Override
    public boolean isMessageEnabled() {
        return true;
    }

    @Override
    public boolean isFollowEnabled() {
        return true;
    }

    /**
     * Two specific codes get their own string resources. Any other code falls through to the
     * common handler, so unknown codes are still reported.
     */
    public void onPermissionError(int code) {
        switch (code) {
            case 160002:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_check_your_permissions));
                break;
            case 160003:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_can_not_reset_super_tube_or_patrol_tube_user));
                break;
            default:
                SkwyCommonUtils.handleErrorCode(code);
        }
    }

    /**
     * Once messages are closed, the item must offer to open them again, so it switches to the open
     * label and icon. Only positions holding a TYPE_MESSAGE item are notified.
     */
    @Override
    public void onCloseMessageSuccess() {
        MenuItem2 item = new MenuItem2(TYPE_MESSAGE, SkwyCommonUtils.getResString(R.string.skwy_open_message), R.mipmap.ic_room_message_open);
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem2 item2 = menuItems.get(i);
            if (item2.menuId == TYPE_MESSAGE) {
                Collections.replaceAll(menuItems, item2, item);
                menuAdapter.notifyItemChanged(i);
            }
        }

    }

    /**
     * Mirror of onCloseMessageSuccess: after messages are opened, the item offers to close them.
     */
    @Override
    public void onOpenMessageSuccess() {
        MenuItem2 item = new MenuItem2(TYPE_MESSAGE, SkwyCommonUtils.getResString(R.string.skwy_close_message), R.mipmap.ic_room_message_close);
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem2 item2 = menuItems.get(i);
            if (item2.menuId == TYPE_MESSAGE) {
                Collections.replaceAll(menuItems, item2, item);
                menuAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Builds the owner's menu only into an empty list. Worked order with the message item:
     * setting, message, black, then invite is inserted at 2 and exit at 3, giving setting,
     * message, invite, exit, black. In a type 2 room the result is setting, black, invite, exit,
     * because invite lands at index 2 after black. Admin, mic hide, dress and host setting are
     * then appended.
     */
    public final void buildHostMenu() {
        if (menuItems != null && !menuItems.isEmpty()) {
            return;
        }
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2(TYPE_SETTING, SkwyCommonUtils.getResString(R.string.skwy_room_setting), R.mipmap.ic_room_setting));
        if (AudioRoomManager2.getInstance().getRoomType2() != 2) {
            MenuItem2 item;
            if (messagePresenter.isMessageClosed()) {
                item = new MenuItem2(TYPE_MESSAGE, SkwyCommonUtils.getResString(R.string.skwy_open_message), R.mipmap.ic_room_message_open);
            } else {
                item = new MenuItem2(TYPE_MESSAGE, SkwyCommonUtils.getResString(R.string.skwy_close_message), R.mipmap.ic_room_message_close);
            }
            menuItems.add(item);
        }
        menuItems.add(new MenuItem2(TYPE_BLACK, SkwyCommonUtils.getResString(R.string.skwy_black), R.mipmap.ic_room_black));
        // The list has at least two entries here (setting and black), so inserting at index 2 is
        // always in range.
        menuItems.add(2, new MenuItem2(TYPE_INVITE, SkwyCommonUtils.getResString(R.string.skwy_invite_friend), R.mipmap.ic_room_invite_friend));
        // After the invite insert the list has at least three entries, so index 3 is in range.
        menuItems.add(3, new MenuItem2(TYPE_EXIT, SkwyCommonUtils.getResString(R.string.skwy_exit_room), R.mipmap.ic_room_exit));
        menuItems.add(new MenuItem2(TYPE_ADMIN, SkwyCommonUtils.getResString(R.string.skwy_manager_room), R.mipmap.ic_room_admin));
        // The mic hide item appears only in room types that the feature switch supports.
        if (FeatureSwitch.INSTANCE.isRoomTypeSupported(AudioRoomManager2.getInstance().getRoomType2())) {
            menuItems.add(new MenuItem2(TYPE_MIC_HIDE, SkwyCommonUtils.getResString(R.string.skwy_mic_hide), R.mipmap.ic_room_mic_hide));
        }

        MenuItem2 menuItem2 = new MenuItem2(TYPE_DRESS, SkwyCommonUtils.getResString(R.string.skwy_dress_room), R.mipmap.ic_room_dress_room);
        // The red dot on the dress item needs both owner status and a theme in use. The click
        // handler clears it, and the next rebuild works it out again.
        menuItem2.setRedPoint(AudioRoomManager2.getInstance().isSelfRoomOwner() && RoomStyleManager.INSTANCE.isThemeInUse());
        menuItems.add(menuItem2);
        // The host setting item is added only when the host function is open for this room.
        if (AudioRoomManager2.getInstance().isHostFuncOpen()) {
            menuItems.add(new MenuItem2(TYPE_HOST_SETTING, SkwyCommonUtils.getResString(R.string.room_host_setting), R.mipmap.ic_room_host_setting));
        }
    }


    /**
     * Builds the audience menu only into an empty list. After report, follow and invite the list
     * has exactly three entries, so inserting exit at index 3 appends it, giving report, follow,
     * invite, exit. The system permission and admin items follow when the user provider allows
     * them.
     */
    public final void buildAudienceMenu() {
        if (menuItems != null && !menuItems.isEmpty()) {
            return;
        }
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2(TYPE_REPORT, SkwyCommonUtils.getResString(R.string.skwy_report_room), R.mipmap.ic_room_report));

        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Missing room info is shown as "not followed", so the follow item always has a label.
        MenuItem2 item = roomInfo == null || !roomInfo.isFollow() ? new MenuItem2(TYPE_FOLLOW, SkwyCommonUtils.getResString(R.string.skwy_follow), R.mipmap.ic_room_follow) :
                new MenuItem2(TYPE_FOLLOW, SkwyCommonUtils.getResString(R.string.skwy_already_follow), R.mipmap.ic_room_unfollow);
        menuItems.add(item);
        menuItems.add(new MenuItem2(TYPE_INVITE, SkwyCommonUtils.getResString(R.string.skwy_invite_friend), R.mipmap.ic_room_invite_friend));
        menuItems.add(3, new MenuItem2(TYPE_EXIT, SkwyCommonUtils.getResString(R.string.skwy_exit_room), R.mipmap.ic_room_exit));
        if (ProviderFactory.getInstance().getUserProvider().isSystemPermissionEnabled()) {
            menuItems.add(new MenuItem2(TYPE_SYSTEM_PERMISSION, SkwyCommonUtils.getResString(R.string.skwy_system_permission), R.mipmap.ic_room_system_manager));
        }
        if (ProviderFactory.getInstance().getUserProvider().isManagerRoomEnabled()) {
            menuItems.add(new MenuItem2(TYPE_ADMIN, SkwyCommonUtils.getResString(R.string.skwy_manager_room), R.mipmap.ic_room_admin));
        }
    }


    /**
     * Called from micCallback. It shows the same toast for every operation type.
     */
    public void onRoomOpSuccess(int type) {
        Toaster.show(R.string.skwy_text_room_op_success);
    }

    /**
     * Unlike showFollowSuccess, this does not check the leaving flag, because unfollowing is only
     * started from the cancel-follow dialog. Missing room info returns after the loading dialog
     * closes but before the toast.
     */
    @Override
    public void showUnfollowSuccess() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            return;
        }
        roomInfo.setFollow(false);
        MenuItem2 item = new MenuItem2(TYPE_FOLLOW, SkwyCommonUtils.getResString(R.string.skwy_follow), R.mipmap.ic_room_follow);
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem2 item2 = menuItems.get(i);
            if (item2.menuId == TYPE_FOLLOW) {
                Collections.replaceAll(menuItems, item2, item);
                menuAdapter.notifyItemChanged(i);
            }
        }
        //更新房间信息
        EventBus.getDefault().post(new RoomInfoEvent(AudioRoomManager2.getInstance().getRoomInfoValue()));
        Toaster.show(R.string.skwy_cancel_follow_success);
    }

    @Override
    public void onCloseMessageError() {
        Toaster.show(R.string.skwy_text_room_op_error);
    }

    public void onRoomOpSuccessAlt(int type) {
        Toaster.show(R.string.skwy_text_room_op_success);
    }

    /**
     * Closes the loading dialog that showCancelFollowDialog opened, then reports the code.
     */
    @Override
    public void showUnfollowError(int code) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    /**
     * Binds one MenuItem2 into a grid cell and sends taps on it to the action for its menuId.
     */
    public class RoomMenuViewHolder extends BindingViewHolder2<MenuItem2, ItemRoomMenuContainerBinding> {

        public RoomMenuViewHolder(ItemRoomMenuContainerBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(final MenuItem2 item, int position) {
            binding.tvTitle.setText(item.title);
            binding.ivPic.setImageResource(item.picRes);
            if (item.redPoint) {
                binding.ivRedPoint.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the dot's layout space, so cells with and without a dot keep the
                // same layout.
                binding.ivRedPoint.setVisibility(View.INVISIBLE);
            }

            // A new listener is set on every bind, and it captures this item. A recycled holder
            // therefore acts on the item it is currently showing.
            ViewExtraKt.setClickListener(binding.llContainer, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (item.menuId) {
                        case TYPE_MIC_HIDE:
                            EventBus.getDefault().post(new OpenFlag(true));
                            break;
                        case TYPE_SETTING:
                            EventBus.getDefault().post(new RoomSettingEvent());
                            break;
                        case TYPE_MESSAGE:
                            // Toggles based on the presenter's current state. The result comes
                            // back through onCloseMessageSuccess or onOpenMessageSuccess, which
                            // swap the label.
                            if (messagePresenter.isMessageClosed()) {
                                messagePresenter.enableMessages();
                            } else {
                                messagePresenter.disableMessages();
                            }
                            break;
                        case TYPE_INVITE:
                            EventBus.getDefault().post(new PageSwitchEvent(0));
                            break;
                        case TYPE_EXIT:
                            RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                            // Leaves at once for the owner, when room info is missing, when the
                            // room is already followed, or before the timeout. Example: an
                            // audience member who has not followed and has been in the room for
                            // over five minutes gets the follow-or-leave dialog.
                            if (AudioRoomManager2.getInstance().isSelfRoomOwner() || roomInfo == null || roomInfo.isFollow() || !timedOut) {
                                AudioRoomManager2.getInstance().exitRoom();
                                setSliceShowing(false);
                                ((RoomActivity) getActivity()).onBackPressed();
                            } else {
                                // Confirm means follow and then leave, which is finished by
                                // showFollowSuccess or showError through the leaving flag. Cancel
                                // leaves without following.
                                new ConfirmDialog2(getActivity())
                                        .setMessage("不关注一下\"" + roomInfo.getRoomName() + "\"就走吗？")
                                        .setConfirmText("关注并离开")
                                        .setCancelText("离开")
                                        .setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                                            @Override
                                            public void onConfirm(ConfirmDialog2 dialog) {
                                                // This flag tells showFollowSuccess and showError to leave
                                                // the room once the follow request finishes, whether
                                                // it succeeds or fails. The user is then never left
                                                // in the room after choosing to leave.
                                                leaving = true;
                                                // roomPresenter is only attached for non-owners. If
                                                // it is missing, the user is told the request failed
                                                // and still leaves, so choosing to leave always
                                                // works.
                                                if (roomPresenter == null) {
                                                    Toaster.show(R.string.skwy_request_failed_local_desc);
                                                    AudioRoomManager2.getInstance().exitRoom();
                                                    setSliceShowing(false);
                                                    ((RoomActivity) getActivity()).onBackPressed();
                                                } else {
                                                    roomPresenter.followRoom(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2());
                                                }
                                            }
                                        })
                                        .setCancelListener(new ConfirmDialog2.CancelListener() {
                                            @Override
                                            public void onCancel(ConfirmDialog2 dialog) {
                                                AudioRoomManager2.getInstance().exitRoom();
                                                setSliceShowing(false);
                                                ((RoomActivity) getActivity()).onBackPressed();
                                            }
                                        }).show();
                            }
                            // Runs right after either branch, including while the follow dialog is
                            // still open and before the user has chosen.
                            RoomHistoryCache.INSTANCE.clearCache();
                            break;
                        case TYPE_FOLLOW:
                            // The early returns in this case skip hideSlice at the end of the
                            // handler, so the menu stays open after a refusal.
                            if (!ProviderFactory.getInstance().getUserProvider().isFollowPermitted()) {
                                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
                                return;
                            }
                            RoomInfo roomInfo2 = AudioRoomManager2.getInstance().getRoomInfoValue();
                            if (roomInfo2 == null) {
                                Toaster.show(R.string.skwy_room_info_error);
                                return;
                            }
                            // Already followed means the tap starts the unfollow flow through a
                            // confirmation dialog. Otherwise it sends a follow request and shows
                            // the loading dialog.
                            if (roomInfo2.isFollow()) {
                                showCancelFollowDialog();
                            } else {
                                roomPresenter.followRoom(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2());
                                LoadingDialog.getInstance(getActivity()).show();
                            }


                            break;

                        case TYPE_ADMIN:
                            new ActivityRouter(getActivity()).startActivity(RoomAdminActivity.class);
                            break;

                        case TYPE_REPORT:
                            RoomInfo roomInfo3 = AudioRoomManager2.getInstance().getRoomInfoValue();
                            // Without room info there is nothing to report, so the handler toasts
                            // and returns, again skipping hideSlice.
                            if (roomInfo3 == null) {
                                Toaster.show(R.string.skwy_room_info_error);
                                return;
                            }

                            Bundle bundle = new Bundle();
                            // The room id is passed as a string, built by concatenating the id
                            // with an empty string.
                            bundle.putString("DATA_ID", roomInfo3.getRoomId() + "");
                            bundle.putInt("DATA_ROOM_TYPE", roomInfo3.getRoomType());
                            bundle.putInt("DATA_TYPE", 3);
                            ((RoomActivity) getActivity()).tracker.startActivityWithData(ReportActivity.class, bundle);
                            break;
                        case TYPE_BLACK:
                            new ActivityRouter(getActivity()).startActivity(RoomBlackListActivity.class);
                            break;

                        case TYPE_SYSTEM_PERMISSION:
                            showRoomOpDialog();
                            break;

                        case TYPE_DRESS:
                            RoomDecorTracker.INSTANCE.trackClickPlace(String.valueOf(AudioRoomManager2.getInstance().getCurrentRoomIdValue()));
                            RoomDecorateActivity.Companion.start(getActivity());
                            // The clear is done only if the dot is visible, so the cleared event
                            // is posted at most once per bound item. setRedPoint(false) keeps a
                            // later rebind of the same item from showing the dot again.
                            if (binding.ivRedPoint.getVisibility() == View.VISIBLE) {
                                item.setRedPoint(false);
                                binding.ivRedPoint.setVisibility(View.INVISIBLE);
                                EventBus.getDefault().post(new RoomDecorRedPointClearedEvent());
                            }

                            break;
                        case TYPE_HOST_SETTING:
                            Intent intent = new Intent(getActivity(), HostListActivity.class);
                            ((RoomActivity) getActivity()).startActivity(intent);
                            break;
                    }
                    // Every case that does not return early closes the menu after its action,
                    // including the ones that open another screen or dialog.
                    hideSlice();
                }
            });
        }
    }

    /**
     * Lists the platform actions that the user provider allows. Inspection and the head-portrait
     * toggle are always present. A selection is matched against the localized item titles, not the
     * numeric ids given to each item.
     */
    public final void showRoomOpDialog() {

        java.util.List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_inspection_room), 1));
        //房间平台管理
        if (ProviderFactory.getInstance().getUserProvider().isResetRoomBgEnabled()) {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_reset_room_bg), 2));
        }
        //麦位平台管理权限
        if (ProviderFactory.getInstance().getUserProvider().isMicEditEnabled()) {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_reset_mic_name), 3));
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_reset_mic_bg), 4));
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_ban_mic_custom_func), 5, R.color.skwy_c_e03520));
        }

        if (ProviderFactory.getInstance().getUserProvider().isBanRoomEnabled()) {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_ban_room), 6, R.color.skwy_c_e03520));
        }
        if (ProviderFactory.getInstance().getUserProvider().isRoomOwnerOpEnabled()) {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_room_drop_level), 7, R.color.skwy_c_e03520));
        }

        // The head-portrait label is chosen from the stored boolean, and selecting that item flips
        // the same stored value.
        if (SpHelper.getBoolean(UserPicView.getHeadPortraitOpenKey())) {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_room_head_portrait_open), 8));
        } else {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_room_head_portrait_close), 8));
        }

        // Resetting the name needs both the user permission and the reset-name item from the vest
        // bag service.
        if (ProviderFactory.getInstance().getUserProvider().isResetRoomNameEnabled() && VestBagManager.getInstance().getService().hasResetNameItem()) {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_reset_room_name), 9));
        }

        if (ProviderFactory.getInstance().getUserProvider().isRoomOwnerOpEnabled()) {
            items.add(new ListDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_reset_room_desc), 10));
        }

        ListDialog dialog = new ListDialog(getActivity(), SkwyCommonUtils.getResString(R.string.skwy_cancel), items, new ListDialog.OnItemActionListener() {

            @Override
            public void onItemSelected(ListDialog.Item content, int position) {
                // Matching is done on the title text in this order. If two resources had the same
                // text, the earlier branch would always win.
                if (SkwyCommonUtils.getResString(R.string.skwy_inspection_room).equals(content.title)) {
                    new ActivityRouter(getActivity()).startActivity(InspectionActivity.class);
                } else if (SkwyCommonUtils.getResString(R.string.skwy_reset_room_bg).equals(content.title)) {
                    final RoomInfo roomInfoValue = AudioRoomManager2.getInstance().getRoomInfoValue();
                    // Room info is needed for the owner id and the current background. Without it
                    // the action stops with an error toast.
                    if (roomInfoValue == null) {
                        Toaster.show(R.string.skwy_room_info_error);
                        return;
                    }
                    followPresenter.updateRoomBackground(roomInfoValue.getUserId(), roomInfoValue.getRoomBackground());
                } else if (SkwyCommonUtils.getResString(R.string.skwy_reset_mic_name).equals(content.title)) {
                    banPresenter.unbanUser(AudioRoomManager2.getInstance().getCurrentRoomIdValue());
                } else if (SkwyCommonUtils.getResString(R.string.skwy_reset_mic_bg).equals(content.title)) {
                    banPresenter.setAdmin(AudioRoomManager2.getInstance().getCurrentRoomIdValue());
                } else if (SkwyCommonUtils.getResString(R.string.skwy_ban_mic_custom_func).equals(content.title)) {
                    SkwyCommonUtils.showBanDialog(getActivity(), new SkwyCommonUtils.BanSelectListener() {
                        @Override
                        public void onBanSelected(long banTime, String banReason) {
                            banPresenter.banUser(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), banTime);
                        }
                    });
                } else if (SkwyCommonUtils.getResString(R.string.skwy_ban_room).equals(content.title)) {
                    SkwyCommonUtils.showBanDialog(getActivity(), new SkwyCommonUtils.BanSelectListener() {
                        @Override
                        public void onBanSelected(long banTime, String banReason) {
                            followPresenter.banRoomUser(AudioRoomManager2.getInstance().getRoomInfoValue().getUserId(), AudioRoomManager2.getInstance().getCurrentRoomIdValue(), banTime);
                        }
                    });
                } else if (SkwyCommonUtils.getResString(R.string.skwy_room_drop_level).equals(content.title)) {
                    SkwyCommonUtils.showBanDialog(getActivity(), new SkwyCommonUtils.BanSelectListener() {
                        @Override
                        public void onBanSelected(long banTime, String banReason) {
                            followPresenter.banUserInRoom(AudioRoomManager2.getInstance().getRoomInfoValue().getUserId(), AudioRoomManager2.getInstance().getCurrentRoomIdValue(), banTime);
                        }
                    });
                } else if (SkwyCommonUtils.getResString(R.string.skwy_room_head_portrait_open).equals(content.title) || SkwyCommonUtils.getResString(R.string.skwy_room_head_portrait_close).equals(content.title)) {
                    // Writes the inverted flag back, shows the matching toast, and posts
                    // ReloadState so views that read the flag can refresh.
                    if (SpHelper.getBoolean(UserPicView.getHeadPortraitOpenKey())) {
                        SpHelper.putBoolean(UserPicView.getHeadPortraitOpenKey(), false);
                        Toaster.show("头像框已开启");
                    } else {
                        SpHelper.putBoolean(UserPicView.getHeadPortraitOpenKey(), true);
                        Toaster.show("头像框已关闭");
                    }
                    EventBus.getDefault().post(new ReloadState(false));
                } else if (SkwyCommonUtils.getResString(R.string.skwy_reset_room_name).equals(content.title)) {
                    final RoomInfo roomInfoValue = AudioRoomManager2.getInstance().getRoomInfoValue();
                    if (roomInfoValue == null) {
                        Toaster.show(R.string.skwy_room_info_error);
                        return;
                    }
                    ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity());
                    confirmDialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_reset_room_name_confirm));
                    // The confirm dialog defers the request, so the rename is sent only after the
                    // user agrees. It sends the room's current name with the owner id.
                    confirmDialog.setConfirmListener(confirm -> updateRoomName2(roomInfoValue, confirm));
                    confirmDialog.show();
                    // Posted as soon as the confirm dialog opens, not after the user confirms.
                    EventBus.getDefault().post(new ReloadState(false));
                } else if (SkwyCommonUtils.getResString(R.string.skwy_reset_room_desc).equals(content.title)) {
                    final RoomInfo roomInfoValue = AudioRoomManager2.getInstance().getRoomInfoValue();
                    if (roomInfoValue == null) {
                        Toaster.show(R.string.skwy_room_info_error);
                        return;
                    }
                    ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity());
                    confirmDialog.setMessage(SkwyCommonUtils.getResString(R.string.skwy_reset_room_desc_confirm));
                    // As with the name, the description reset is sent only from the confirm
                    // button, using the room's current play description.
                    confirmDialog.setConfirmListener(confirm -> updateRoomDesc2(roomInfoValue, confirm));
                    confirmDialog.show();
                }
            }

            @Override
            public void onCancel() {
            }

            // Called only from the rename confirm listener. It passes the room owner's id and the
            // room name.
            public final void updateRoomName2(RoomInfo roomInfoValue, ConfirmDialog2 confirmDialog) {
                followPresenter.updateRoomName(roomInfoValue.getUserId(), roomInfoValue.getRoomName());
            }

            // Called only from the description confirm listener. It sends the request through
            // banPresenter.
            public final void updateRoomDesc2(RoomInfo roomInfoValue, ConfirmDialog2 confirmDialog) {
                banPresenter.updateRoomDesc(roomInfoValue.getUserId(), roomInfoValue.getRoomPlayDesc());
            }
        });
        dialog.show();
    }

    @Override
    public SliceRoomMenuBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Passing false means inflate does not add the view to the container, leaving that to the
        // fragment machinery.
        return SliceRoomMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public void onInitView() {
        // initBase runs first, so the base setup is done before the presenters and the list are
        // created.
        initBase();
        // 初始化 Presenter
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            // The owner gets only the message presenter. The other three presenters stay null, and
            // the owner's menu never shows the items that use them.
            messagePresenter = getActivity().attachPresenter(CloseMessagePresenter.class, this);
        } else {
            messagePresenter = getActivity().attachPresenter(CloseMessagePresenter.class, this);
            roomPresenter = getActivity().attachPresenter(RoomFollowPresenter.class, this);
            // UserManagePresenter reports through micCallback, so its results and errors reach
            // onRoomOpSuccess, onRoomOpSuccessAlt and onPermissionError.
            followPresenter = new UserManagePresenter(micCallback);
            banPresenter = new RoomManagePresenter(this);
        }


        // 初始化 RecyclerView
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        menuAdapter = new RoomMenuAdapter();
        binding.recyclerView.setAdapter(menuAdapter);
        // A tap on the slice's root view reaches onClick, which hides the menu.
        ViewExtraKt.setClickListener(binding.idSliceRoomMenu, this);
        // 五分钟后退出房间时提示关注
        timeoutHandler.sendEmptyMessageDelayed(1, 5 * 60 * 1000);
    }

    @Override
    public void onDestroyView() {
        // Removing message 1 stops a pending timeout from changing state after the view is gone.
        super.onDestroyView();
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(1);
        }
        // Only the presenters attached through the activity are detached here. Both are cast to
        // BasePresenter for detachView.
        if (messagePresenter != null) {
            ((BasePresenter) messagePresenter).detachView(this);
        }
        if (roomPresenter != null) {
            ((BasePresenter) roomPresenter).detachView(this);
        }
    }

    /**
     * Moves the panel from its layout position to 253 dp up the Y axis over 200 ms. dp2px converts
     * the offset into pixels for the current screen.
     */
    @Override
    public Animation createSlideInAnimation() {
        int offsetXDelta = ScreenUtils.dp2px(-253.0f);
        Animation animation = new TranslateAnimation(0, 0, 0, offsetXDelta);
        animation.setDuration(200);
        return animation;
    }

    /**
     * The reverse of the slide-in: from 253 dp up back to the layout position, also over 200 ms.
     */
    @Override
    public Animation createSlideOutAnimation() {
        int offsetXDelta = ScreenUtils.dp2px(-253.0f);
        Animation animation = new TranslateAnimation(0, 0, offsetXDelta, 0);
        animation.setDuration(200);
        return animation;

    }

    @Override
    public void onClick(View v) {
        // Only the root view is registered with this listener in onInitView, so other ids fall
        // through and are ignored.
        int id = v.getId();
        if (id == R.id.id_slice_room_menu) {
            hideSlice();
        }
    }

    /** A panel: hidden until the room info bar's more button opens it; back closes it. */
    @Override
    public boolean isFullScreen() {
        return true;
    }

    /** The more button of the room info bar (RoomInfoSlice) opens the menu, built for the current user. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MoreMenuEvent event) {
        // Calls onResume directly so the menu is rebuilt from the current owner, admin and follow
        // state before it is shown.
        onResume();
        showSlice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowPromptEvent event) {
        // Turns on the exit prompt at once instead of waiting for the five-minute timer.
        timedOut = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomAdminChangedEvent event) {
        // onResume rebuilds the whole menu first, admin items included. The admin branch below adds
        // the message and setting items only when they are missing from that rebuilt list.
        onResume();
        //判断是否为管理，给房间菜单添加开启／关闭公屏选项
        if (RoomPermissionManager.getInstance().isCurrentUserAdmin()) {
            // An existing message or setting item means the admin items are already present, so the
            // handler stops to avoid adding duplicates.
            for (MenuItem2 item2 : menuItems) {
                if (item2.menuId == TYPE_MESSAGE || item2.menuId == TYPE_SETTING) {
                    return;
                }
            }
            // Room type 2 never gets the message toggle, matching the builders.
            if (AudioRoomManager2.getInstance().getRoomType2() != 2) {
                MenuItem2 item;
                if (messagePresenter.isMessageClosed()) {
                    item = new MenuItem2(TYPE_MESSAGE, SkwyCommonUtils.getResString(R.string.skwy_open_message), R.mipmap.ic_room_message_open);
                } else {
                    item = new MenuItem2(TYPE_MESSAGE, SkwyCommonUtils.getResString(R.string.skwy_close_message), R.mipmap.ic_room_message_close);
                }
                menuItems.add(item);
            }
            MenuItem2 settingItem = new MenuItem2(TYPE_SETTING, SkwyCommonUtils.getResString(R.string.skwy_room_setting), R.mipmap.ic_room_setting);
            menuItems.add(settingItem);
            // A full data-set notify is used because the list was rebuilt and then appended to.
            menuAdapter.notifyDataSetChanged();
        } else {
            // In a floating room the non-admin branch returns without removing anything.
            if (getActivity().isFloatingRoom()) {
                return;
            }
            if (RoomPermissionManager.getInstance().isCurrentUserAdmin()) {
                return;
            }
            // An iterator is used so items can be removed during the loop without a
            // ConcurrentModificationException. A single item matches at most one of the two ids,
            // so remove is called at most once per item.
            Iterator<MenuItem2> iterator = menuItems.iterator();
            while (iterator.hasNext()) {
                MenuItem2 menuItem = iterator.next();
                if (menuItem.menuId == TYPE_MESSAGE) {
                    iterator.remove();
                }
                if (menuItem.menuId == TYPE_SETTING) {
                    iterator.remove();
                }
            }
            menuAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 菜单项显示实体
     */
    public class MenuItem2 {
        /**
         * 菜单id
         */
        public int menuId;
        /**
         * 菜单标题
         */
        public String title;
        /**
         * Starts false. It is set by buildHostMenu for the dress item and cleared when that item
         * is tapped.
         */
        public boolean redPoint;
        /**
         * 菜单对应图片资源id
         */
        public int picRes;

        /**
         * The red point is not a constructor parameter, so it stays false unless setRedPoint is
         * called.
         */
        public MenuItem2(int menuId, String title, int picRes) {
            this.menuId = menuId;
            this.title = title;
            this.picRes = picRes;
        }

        public void setRedPoint(boolean redPoint) {
            this.redPoint = redPoint;
        }
    }

    /**
     * 菜单Adapter
     */
    public class RoomMenuAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        @Override
        public int getItemCount() {
            // Reads the current menuItems field, so a list that a builder has replaced is counted
            // correctly.
            return menuItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            // The position is passed through to bind along with the item taken from the shared
            // list.
            holder.bind(menuItems.get(position), position);
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder gets its own inflated item binding. It is not attached to the parent,
            // because RecyclerView adds the view itself.
            return new RoomMenuViewHolder(ItemRoomMenuContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
