/*
 * Shows the current room's administrators and lets them be removed. initData fills the list from
 * RoomPermissionManager, and any MessageRegistrar event on the main thread reruns it. The
 * toolbar's add button opens RoomAdminAddActivity unless the row count has reached maxAdminNum,
 * which initViews reads from the current RoomInfo. Each row's remove button asks for confirmation,
 * then calls presenter.onRoleChanged with the user and its row position and shows the shared
 * loading dialog. The presenter's callbacks on this view dismiss that dialog, and onUnmuteUser
 * also posts AdminUpdateEvent.REMOVE for the row at the returned position and refreshes the list.
 */
package com.callerex.skwy.voiceroom.activity;

import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.AbstractBaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ActivityRoomManagerBinding;
import hwc.app.build.databinding.ItemRoomOnlineManagerBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdminUpdateEvent;
import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.ConfirmDialog2;
import unnamed.LoadingDialog;
import unnamed.MessageRegistrar;
import unnamed.RecyclerHolders;
import unnamed.RoomPermissionManager;
import unnamed.RoomMemberPresenter;
import unnamed.RoomUserContract;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewExtraKt;
import unnamed.WindowUtils;

public class RoomAdminActivity extends AbstractBaseActivity<RoomMemberPresenter, ActivityRoomManagerBinding> implements RoomUserContract.UserManageView {
    /**
     * Stays 0 when no RoomInfo is available; then every tap on the add button shows the limit
     * toast, because any row count is at least 0.
     */
    public int maxAdminNum;

    @Override
    public void onKickUser(int ret) {
        // On this screen the kick, ban and set-admin results only close the loading dialog opened
        // by the remove confirmation, and ret is not inspected.
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onBanUser(int ret) {
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onUnmuteUser(int pos) {
        LoadingDialog.getInstance(this).dismiss();
        // The user is looked up by the returned position in the list as it is now, so a reload
        // between the request and the reply could shift that index. The REMOVE event carries this
        // user to subscribers before the list is redrawn.
        UserInfo adminInfo = (UserInfo) binding.recyclerView.getItem(pos);
        org.greenrobot.eventbus.EventBus.getDefault().post(AdminUpdateEvent.REMOVE.setUserInfo(adminInfo));
        binding.recyclerView.refresh();
    }

    @Override
    public void onSetAdmin(UserInfo userInfo) {
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.hideLine();
        toolBar.setRightMenu(getResources().getString(R.string.skwy_text_add), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with maxAdminNum 3, three rows show the toast saying the admin limit is
                // reached and one must be removed first, while two rows open the add screen.
                if (binding.recyclerView.getDateSize() >= getMaxAdminNum(RoomAdminActivity.this)) {
                    Toaster.show("管理员已经到达上限，移除后重试");
                } else {
                    tracker.startActivity(RoomAdminAddActivity.class);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Replaces the rows with RoomPermissionManager's list, so calling it again reloads rather than
        // appends.
        binding.recyclerView.setNewData(RoomPermissionManager.getInstance().getAdminList());
    }

    @Override
    public void initViews() {
        // Sizes the spacer view to the status bar height so the content starts below it.
        binding.viewToolbar.getLayoutParams().height = WindowUtils.getStatusBarHeight();
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            this.maxAdminNum = roomInfo.getMaxAdminNum();
        }
        // Must follow the RoomInfo read above, because the warning text is formatted with
        // maxAdminNum only once and is not updated later.
        binding.tvManagerCount.setText(String.format(getResources().getString(R.string.skwy_text_room_manager_warning), maxAdminNum));
        binding.recyclerView.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public int getItemCount() {
                // Updates the admin count label as a side effect each time the adapter asks for
                // the count, so the label tracks every refresh without a separate listener.
                binding.idTvRoomManagerCount.setText(String.format(getResources().getString(R.string.skwy_text_room_manager_count), super.getItemCount()));
                return super.getItemCount();
            }

            @Override
            public RecyclerHolders.BindingHolderBase onCreateHolder(int viewType, ViewGroup parent) {
                // ManagerItemFactory is an inner class, so its rows can reach presenter and this
                // activity for the dialogs.
                return (new ManagerItemFactory(parent)).createHolder();
            }
        });
    }

    @Override
    public ActivityRoomManagerBinding createBinding() {
        return  ActivityRoomManagerBinding.inflate(getLayoutInflater());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(MessageRegistrar event) {
        // Reloads the whole list on the main thread whenever a MessageRegistrar event arrives.
        initData();
    }

    public static int getMaxAdminNum(RoomAdminActivity activity) {
        return activity.maxAdminNum;
    }

    public class ManagerItemFactory extends RecyclerHolders.BindingHolderBase.BindingHolderDelegate {

        public ManagerItemFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public RecyclerHolders.BindingHolderBase createHolder() {
            return new ManagerItemHolder(ItemRoomOnlineManagerBinding.inflate(layoutInflater, parent, false));
        }

        public class ManagerItemHolder extends RecyclerHolders.BindingHolderBase<UserInfo, ItemRoomOnlineManagerBinding> {
            public ManagerItemHolder(ItemRoomOnlineManagerBinding itemBinding) {
                super(itemBinding);
            }

            @Override
            public void bindData(final UserInfo userInfo, final int position) {
                // Every row shows the same remove button, and its style is set on each bind
                // because holders are reused.
                binding.tvManagerState.setText("移除");
                binding.tvManagerState.setTextColor(getResources().getColor(R.color.skwy_c_text_main_color));
                binding.tvManagerState.setBackgroundResource(R.drawable.bg_20_ffffff_r_100);
                ViewExtraKt.setClickListener(binding.tvManagerState, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        (new ConfirmDialog2(RoomAdminActivity.this))
                                .setMessage("要移除TA的房间管理员吗")
                                .setConfirmText(R.string.skwy_text_confirm)
                                .setCancelText(R.string.skwy_text_cancel)
                                .setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                                    @Override
                                    public void onConfirm(ConfirmDialog2 confirmDialog) {
                                        // Sends the current room id and type with the user and the
                                        // position captured at bind time; the loading dialog
                                        // opened next is closed by whichever presenter callback
                                        // answers.
                                        presenter.onRoleChanged(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                                                AudioRoomManager2.getInstance().getRoomType2(), userInfo, position);
                                        LoadingDialog.getInstance(RoomAdminActivity.this).show();
                                    }
                                })
                                .setCancelListener(new ConfirmDialog2.CancelListener() {
                                    @Override
                                    public void onCancel(ConfirmDialog2 confirmDialog) {
                                    }
                                }).show();
                    }
                });
                binding.ivHead.setPicAndStaticHeadgear(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(), userInfo.isNewUser());
                binding.tvUserId.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), userInfo.getSurfing()));
                binding.tvName.setText(userInfo.getNickName());
                ViewExtraKt.setClickListener(binding.ivHead, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the avatar passes the user's id to AppRouter.applyVestBag with a
                        // fixed 1.
                        AppRouter.applyVestBag(RoomAdminActivity.this, userInfo.getUserId(), 1);
                    }
                });
            }
        }
    }
}
