/*
 * Lists the room's online users so a mic slot can be offered to one of them, and forwards each
 * invitation to the mic presenter. The mic id comes from the route bundle and the user list from a
 * presenter created through the application. userList is shared by showUsers, showUser2 and
 * showCount, which keep the room owner's entry out of it and tell UserAdapter what changed. An
 * invitation can start from a row tap or from a UserInfoHolder3 event posted by
 * SearchRoomUserActivity, and both go through inviteToMic. onDestroy detaches this view from both
 * presenters.
 */
package com.callerex.skwy.voiceroom.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ActivityRoomInviteMicBinding;
import hwc.app.build.databinding.ItemRoomInviteMicBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AudioRoomManager2;
import unnamed.BasePresenter;
import unnamed.BindingViewHolder2;
import unnamed.FriendChangeEvent;
import unnamed.InviteMicViewHolder;
import unnamed.MicInvitePresenter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.RoomContract;
import unnamed.RoomServiceKey;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserInfoHolder3;
import unnamed.UserListContract2;
import unnamed.ViewExtraKt;

public class RoomInviteMicActivity extends BaseActivity<ActivityRoomInviteMicBinding> implements
        UserListContract2.UserListView, RoomContract.RoomView, View.OnClickListener{

    /**
     * Bundle key for the target mic slot; a missing bundle or key leaves micId at 0.
     */
    public static final String EXTRA_MIC_ID = "mic_id";

    public UserListContract2.UserListSource inviteMicPresenter;
    public RoomContract.MicListener onlinePresenter;

    /**
     * Backing list for UserAdapter; each change is followed by a notify call so the RecyclerView
     * stays in sync.
     */
    public List<UserInfo> userList = new ArrayList<>();

    public UserAdapter adapter;

    public int micId;


    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if(this.tracker.getRouteData() != null) {
            this.micId = this.tracker.getRouteData().getInt(EXTRA_MIC_ID,0);
        }
        this.adapter = new UserAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        this.binding.recyclerView.setLayoutManager(manager);
        this.binding.recyclerView.setAdapter(this.adapter);

        // Supplies the room's online users; the second presenter, attached below, sends the mic
        // invitations.
        this.inviteMicPresenter = (UserListContract2.UserListSource) ((SkwyApp) this.getApplication()).createPresenter(RoomServiceKey.class,this);
        this.onlinePresenter = (RoomContract.MicListener) this.attachPresenter(MicInvitePresenter.class,this);


        List<UserInfo> roomOnlineUserList = this.inviteMicPresenter.getUsers();
        // Clears leftover invite flags on each returned user so the rows start uninvited.
        for (UserInfo info : roomOnlineUserList) {
            info.setInviteMic(false);
        }

        this.showUsers(roomOnlineUserList);

        // The search row opens SearchRoomUserActivity in invite-mic mode (see onClick).
        ViewExtraKt.setClickListener(this.binding.llSearchFriend.llSearchFriend,this);

    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    @Override
    public ActivityRoomInviteMicBinding createBinding() {
        return ActivityRoomInviteMicBinding.inflate(getLayoutInflater());
    }


    @Override
    public void showLoading2() {

    }

    @Override
    public void showUsers(List<UserInfo> roomUserList) {
        this.userList.clear();
        // The list is refilled from inviteMicPresenter.getUsers(); the roomUserList argument
        // itself is not read.
        this.userList.addAll(this.inviteMicPresenter.getUsers());
        if(this.userList.size() == 0){
            this.adapter.notifyDataSetChanged();
            return;
        }
        int skipIndex = -1;
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Without room info the owner's entry can't be told apart, so the list is emptied.
        if(roomInfo == null){
            this.userList.clear();
            this.adapter.notifyDataSetChanged();
            return;
        }
        // Only the first entry with the owner's id is dropped; for example, ids [7, 3, 9] with
        // owner 3 leave [7, 9].
        for (int i = 0; i < this.userList.size(); i++) {
            if(this.userList.get(i).getUserId() == roomInfo.getUserId()){
                skipIndex = i;
                break;
            }
        }

        if(skipIndex >= 0){
            this.userList.remove(skipIndex);
        }

        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showUser(UserInfo userInfo) {

    }

    @Override
    public void hideLoading4() {

    }

    @Override
    public void showMicIndex(int err) {

    }

    @Override
    public void showMicState(int err) {

    }

    @Override
    public void showMicUser(UserInfo userInfo) {

    }

    @Override
    public void showMicEmpty() {

    }

    @Override
    public void showMicCount(int count) {

    }

    @Override
    public void showUser2(UserInfo userInfo) {
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // A newly arrived user is appended at the end unless it is the owner; with no room info
        // every user is appended.
        if(roomInfo != null && userInfo.getUserId() == roomInfo.getUserId()){
            return;
        }
        this.userList.add(userInfo);
        this.adapter.notifyItemInserted(this.userList.size() - 1);
    }

    @Override
    public void showMicLocked() {

    }

    @Override
    public void showMicClosed() {

    }

    @Override
    public void showCount(int count) {
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if(roomInfo != null && count == roomInfo.getUserId()){
            return;
        }
        // Removes every entry whose user id equals count, and i-- re-checks the same index after
        // the list shifts left; with ids [4, 4, 8] and count 4, both 4s go and
        // notifyItemRemoved(0) fires twice.
        for (int i = 0; i < this.userList.size(); i++) {
            if(this.userList.get(i).getUserId() == count){
                this.userList.remove(i);
                this.adapter.notifyItemRemoved(i);
                i--;
            }
        }

    }

    @Override
    public void showMicOpened() {

        Toaster.show(R.string.skwy_text_invite_success);
    }

    @Override
    public void showMicTimer(int userId) {

    }

    public class UserAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            UserInfo userInfo = userList.get(position);
            holder.bind(userInfo,position);
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRoomInviteMicBinding binding = ItemRoomInviteMicBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent,false);
            // Each row's invite action calls inviteToMic with that row's user.
            return new InviteMicViewHolder(binding, userInfo -> {
                inviteToMic(userInfo);
            });
        }

        @Override
        public int getItemCount() {
            return userList.size();
        }
    }

    /**
     * Flags the user as invited, asks onlinePresenter to invite them to micId in the current room
     * and room type, then redraws all rows so the flagged row changes state.
     */
    public final void inviteToMic(UserInfo userInfo){
        userInfo.setInviteMic(true);
        onlinePresenter.onMicState(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2()
                , userInfo,this.micId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_search_friend){
            Bundle bundle = new Bundle();
            // The page type travels as a short, matching how SearchRoomUserActivity reads it with
            // getShort; a missing value there reads as 0 and closes that page.
            bundle.putShort(SearchRoomUserActivity.EXTRA_PAGE_TYPE, SearchRoomUserActivity.PAGE_TYPE_INVITE_MIC);
            this.tracker.startActivityWithData(SearchRoomUserActivity.class,bundle);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either presenter can still be null if onInit did not reach its assignment.
        if(this.inviteMicPresenter != null){
            ((BasePresenter) this.inviteMicPresenter).detachView(this);
        }
        if(this.onlinePresenter != null){
            ((BasePresenter) this.onlinePresenter).detachView(this);
        }

    }

    /**
     * Friend changes only trigger a full redraw; userList itself is not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendChangeEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoHolder3 userInfoHolder)
    {
        UserInfo userInfo = userInfoHolder.userInfo;
        // Receives the user picked on the search page and sends it through the same path as a row
        // tap, using this activity's micId.
        inviteToMic(userInfo);
    }
}
