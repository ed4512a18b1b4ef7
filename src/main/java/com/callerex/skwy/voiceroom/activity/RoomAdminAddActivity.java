/*
 * Lists the room's users other than its owner as candidates for room admin and sends the chosen
 * one to the presenter. Tapping a row, or receiving a UserInfoHolder event, calls
 * presenter.onMuteChanged with the current room id and type; only a row tap also shows the shared
 * loading dialog. Results come back through this view's callbacks. onSetAdmin posts
 * AdminUpdateEvent.ADD, calls MessageRegistrar.register() and refreshes, while onKickUser and
 * onBanUser pass codes to handleErrorCode. Every callback dismisses the loading dialog.
 */
package com.callerex.skwy.voiceroom.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.AbstractBaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ActivityRoomAddManagerBinding;
import hwc.app.build.databinding.ItemRoomOnlineManagerBinding;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdminUpdateEvent;
import unnamed.AudioRoomManager2;
import unnamed.LoadingDialog;
import unnamed.MessageRegistrar;
import unnamed.RecyclerHolders;
import unnamed.RoomMemberPresenter;
import unnamed.RoomOnlineManagerViewHolder;
import unnamed.RoomUserContract;
import unnamed.RoomUserManager;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserInfoHolder;
import unnamed.ViewExtraKt;
import unnamed.WindowUtils;

public class RoomAdminAddActivity extends AbstractBaseActivity<RoomMemberPresenter, ActivityRoomAddManagerBinding> implements View.OnClickListener, RoomUserContract.UserManageView {
    @Override
    public void onKickUser(int ret) {
        LoadingDialog.getInstance(this).dismiss();
        // Code 40005 gets its own toast saying the room admin list is full; any other code goes to
        // the shared handler.
        if (ret != 40005) {
            SkwyCommonUtils.handleErrorCode(ret);
        } else {
            Toaster.show("房间管理员已满");
        }
    }

    @Override
    public void onBanUser(int ret) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(ret);
    }

    @Override
    public void onUnmuteUser(int pos) {
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onSetAdmin(UserInfo userInfo) {
        org.greenrobot.eventbus.EventBus.getDefault().post(AdminUpdateEvent.ADD.setUserInfo(userInfo));
        MessageRegistrar.register();
        binding.recyclerView.refresh();
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public ActivityRoomAddManagerBinding createBinding() {
        return ActivityRoomAddManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.hideLine();
    }

    @Override
    public void initData() {
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            // list every room user except the room owner
            for (UserInfo userInfo : RoomUserManager.getInstance().getUserList()) {
                if (roomInfo.getUserId() != userInfo.getUserId()) {
                    binding.recyclerView.addData(userInfo);
                }
            }
            // Rows are added one at a time with addData and drawn by this single refresh. When
            // roomInfo is null nothing is added, and getItemCount then shows the empty view.
            binding.recyclerView.refresh();
        }
    }

    @Override
    public void initViews() {
        binding.viewToolbar.getLayoutParams().height = WindowUtils.getStatusBarHeight();
        ViewExtraKt.setClickListener(binding.llSearchFriend.llSearchFriend, this);
        binding.recyclerView.setHolderFactory(new RecyclerHolders.HolderFactory() {
            @Override
            public int getItemCount() {
                // Toggles the empty view each time the adapter asks for the count, so it follows
                // every refresh.
                if (super.getItemCount() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                return super.getItemCount();
            }

            @Override
            public RecyclerHolders.BindingHolderBase onCreateHolder(int viewType, ViewGroup parent) {
                ItemRoomOnlineManagerBinding itemBinding = ItemRoomOnlineManagerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RoomOnlineManagerViewHolder(itemBinding, new RoomOnlineManagerViewHolder.OnSelectListener() {
                    @Override
                    public void onSelect(UserInfo userInfo) {
                        // The dialog is shown before the request, so the reply callbacks have one
                        // to dismiss.
                        LoadingDialog.getInstance(RoomAdminAddActivity.this).show();
                        presenter.onMuteChanged(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), userInfo);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_search_friend) {
            Bundle bundle = new Bundle();
            // PAGE_TYPE is stored as a short, so the receiving screen must read it with getShort.
            bundle.putShort("PAGE_TYPE", (short) 1003);
            tracker.startActivityWithData(SearchRoomUserActivity.class, bundle);
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(UserInfoHolder event) {
        // Unlike a row tap, this path does not show the loading dialog before calling the
        // presenter, though the callbacks still dismiss it.
        presenter.onMuteChanged(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), event.userInfo);
    }
}
