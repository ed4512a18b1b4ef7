/*
 * Builds the in-room invite screen: a list of the user's friends minus the room owner, each row
 * with an invite button or an in-room marker, plus a search box and optional QQ and WeChat share
 * buttons. Friends are copied from FriendManager2 into friendList and rebuilt on friend or room
 * events. Typing swaps the RecyclerView to a filtered SearchResultAdapter, and clearing the text
 * swaps it back. Invite taps go through the invite presenter, whose callbacks redraw the affected
 * row, and room membership comes from the room user source, which every row bind reads.
 */
package unnamed;

import android.Manifest;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.ItemInviteFriendsListBinding;
import hwc.app.build.databinding.SliceRoomInviteBinding;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RoomInviteSlice extends BaseFragment<RoomActivity, SliceRoomInviteBinding> implements InviteContract.InviteView, UserListContract2.UserListView, View.OnClickListener {

    /**
     * Created on the first non-empty search and reused after that.
     */
    public SearchResultAdapter searchAdapter;
    public InviteContract.InvitePresenter invitePresenter;
    public FriendAdapter friendAdapter;
    /**
     * Supplies the current room's users; rows use it to choose between invite and in-room, and
     * onClick puts its size in the share link.
     */
    public UserListContract2.UserListSource roomUserService;
    /**
     * Backing list for FriendAdapter and the source filterFriends searches; refreshFriendList
     * refills it in place, so the adapter keeps the same reference.
     */
    public List<FriendInfoBean> friendList = new ArrayList<>();


    @Override
    public SliceRoomInviteBinding inflateBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return SliceRoomInviteBinding.inflate(layoutInflater, viewGroup,false);
    }

    @Override
    public void setupViews() {
        initData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getSliceActivity()));
        friendAdapter = new FriendAdapter();
        binding.recyclerView.setAdapter(friendAdapter);

        // Both collaborators must exist before refreshFriendList runs, since binding any row reads
        // roomUserService.getUsers().
        this.invitePresenter = new InvitePresenterImpl(this);
        this.roomUserService = (UserListContract2.UserListSource) ((SkwyApp) getSliceActivity().getApplication()).createPresenter(RoomServiceKey.class, this);

        // Each share channel is shown and wired to onClick only when the vest-bag service enables
        // it, and its helper is initialised first so onClick can use it.
        if (VestBagManager.getInstance().getService().isQqShareEnabled()) {
            QqShareHelper.getInstance().initTencent(getSliceActivity());
            binding.llInviteQq.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(binding.llInviteQq, this);
        } else {
            binding.llInviteQq.setVisibility(View.GONE);
        }

        if (VestBagManager.getInstance().getService().isWeChatShareEnabled()) {
            ShareUtils.getInstance().initWxApi(getSliceActivity());
            binding.llInviteWeChat.setVisibility(View.VISIBLE);
            ViewExtraKt.setClickListener(binding.llInviteWeChat, this);
        } else {
            binding.llInviteWeChat.setVisibility(View.GONE);
        }

        refreshFriendList();
        bindInputListeners();
    }

    @Override
    public void onInviteFailed(int code) {

    }

    @Override
    public void onInviteSent(String userId) {
        // Marks the matching friend as invited and records an outgoing invite message in that
        // friend's chat; the loop stops at the first id match.
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).getUserId() == Integer.valueOf(userId)) {
                friendList.get(i).setInvite(true);
                RongYunManager.getInstance().insertOutgoingMessageNow(userId, Message.SentStatus.SENT,
                        CustomChatHistoryBean.createSelfInviteRoomMessage(AudioRoomManager2.getInstance().getRoomInfoValue()).toInviteRoomMessage(),
                        null);
                break;
            }
        }
        // Handled by onEvent(RoomRefreshEvent) below, which rebuilds the list.
        EventBus.getDefault().post(new RoomRefreshEvent());
    }

    @Override
    public void onInviteFailed(int code, String userId) {
        // The button was switched to invited when tapped; redrawing the row rebinds from
        // bean.isInvite(), which this path does not set, so the button returns to its invite
        // state.
        SkwyCommonUtils.handleErrorCode(code);
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).getUserId() == Integer.valueOf(userId)) {
                friendAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share helpers set up in setupViews.
        ShareUtils.getInstance().unregisterWxApi();
        QqShareHelper.getInstance().clear();
    }

    @Override
    public void showUsers(List<UserInfo> userInfoList) {
        // A full user-list update rebuilds every row, since each bind re-reads room membership.
        refreshFriendList();
    }

    @Override
    public void showUser2(UserInfo userInfo) {
        // A single user's change only needs that friend's row redrawn.
        removeUserFromList(userInfo.getUserId());
    }

    @Override
    public void showCount(int userId) {
        removeUserFromList(userId);
    }

    /**
     * Redraws the row of friend id so its invite or in-room state is re-evaluated; non-friends and
     * ids not in friendList change nothing.
     */
    public void removeUserFromList(int id) {
        if (!FriendManager2.getInstance().isFriend(id)) {
            return;
        }
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).getUserId() == id) {
                friendAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onInviteSuccess() {
    }

    @Override
    public void onInviteIdle() {
    }

    @Override
    public void onInvitePaused() {

    }

    public final void bindInputListeners() {
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String text = s.toString();
                // An empty box hides the clear icon and puts the full friend adapter back.
                if (TextUtils.isEmpty(text)) {
                    binding.imgClear.setVisibility(View.GONE);
                    binding.recyclerView.setAdapter(friendAdapter);
                } else {
                    binding.imgClear.setVisibility(View.VISIBLE);

                    // The filter runs on a later pass of the input's message queue, using the text
                    // captured at this change.
                    binding.input.post(new Runnable() {
                        @Override
                        public void run() {
                            filterFriends(text);
                        }
                    });
                }
            }
        });
        binding.imgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with an empty string, which restores
                // the full list.
                binding.input.setText("");
            }
        });


    }

    public void refreshFriendList() {
        // Refills from FriendManager2 ordered by active time, then drops the room owner if
        // present.
        friendList.clear();
        friendList.addAll(FriendManager2.getInstance().sortByActiveTime());
        if (friendList == null || friendList.size() == 0) {
            binding.failedView.showEmptyMessage(SkwyCommonUtils.getResString(R.string.skwy_tip_friends_empty_in_room));
        } else {
            // the room owner is not offered as an invitee
            RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
            if (roomInfo != null) {
                // Example: friends with ids 5, 9 and 12 and an owner id of 9 give index 1, leaving
                // 5 and 12; only the first match is removed.
                int index = -1;
                for (int i = 0; i < friendList.size(); i++) {
                    if (friendList.get(i).getUserId() == roomInfo.getUserId()) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    friendList.remove(index);
                }
            }
            binding.failedView.hide();
        }
        // Runs in both branches, so an emptied list also clears the shown rows.
        friendAdapter.notifyDataSetChanged();
    }

    public final void filterFriends(String key) {
        if (searchAdapter == null) {
            searchAdapter = new SearchResultAdapter();
        }
        // Each friend is tested for a nickname substring, then an exact surfing number, then an
        // exact remark, and continue keeps a friend from being added twice. Example: key 12
        // matches nickname a12b and surfing 12 but not surfing 123, and remark 12 but not x12.
        // Friends without a user object are skipped.
        List<FriendInfoBean> filterList = new ArrayList<>();
        for (FriendInfoBean bean : friendList) {
            if (bean.getUser() == null) {
                continue;
            }
            UserInfo userInfo = bean.getUser();

            String nickName = userInfo.getNickName();
            if (!TextUtils.isEmpty(nickName) && nickName.contains(key)) {
                filterList.add(bean);
                continue;
            }

            String surfing = String.valueOf(userInfo.getSurfing());
            if (surfing.equals(key)) {
                filterList.add(bean);
                continue;
            }

            String remark = bean.getRemarks();
            if (key.equals(remark)) {
                filterList.add(bean);
                continue;
            }
        }
        searchAdapter.setData(filterList);
        // Replaces the full list's adapter on each search; afterTextChanged puts FriendAdapter
        // back once the text is empty.
        binding.recyclerView.setAdapter(searchAdapter);
    }

    /**
     * Reports a share of the current room id and type to the server; both callbacks ignore the
     * result.
     */
    public final void sendRoomRequest() {
        WarOrderRepository.INSTANCE.shareWarOrderRoom(
                AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                AudioRoomManager2.getInstance().getRoomType2(),
                new ApiCallback<Object>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Without room info no link can be built, so the tap ends with a toast before the loading
        // dialog appears.
        final RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            Toaster.show(R.string.skwy_room_info_error_invite_failed);
            return;
        }

        final String title = "邀请你进入" + roomInfo.getOwner().getNickName() + "的聊天室";
        final String desc = "我在" + roomInfo.getOwner().getSurfing() + "房间等你，快点来玩呀";

        // The link carries the room id, the owner's surfing number and the current online count
        // from roomUserService.
        final String webUrl = HostUrlManager.getHeader("app_share") + "?room_id=" + roomInfo.getRoomId() + "&surfing=" + roomInfo.getOwner().getSurfing()
                + "&room_online_num=" + roomUserService.getUsers().size() + "&_at=9";

        // The dialog is dismissed from each channel's callbacks rather than here.
        final LoadingDialog dialog = LoadingDialog.getInstance(getSliceActivity());
        dialog.show();
        switch (v.getId()) {
            case R.id.ll_invite_qq: {
                InviteCodeTracker.INSTANCE.trackRoomShare("QQ");
                PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(getSliceActivity());
                // Asks for image read permission on Android 13 and later, and for external storage
                // read and write below that.
                if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                    builder.setPermissions(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                final PermissionRequest2 cropLauncher = builder.build();
                // The share and the server report run from onPermissionDenied, while onCropFailed
                // only dismisses the dialog and shows a denial toast.
                cropLauncher.showDefaultCropFragment(
                        new PermissionRequest2.CropCallbackAdapter() {
                            @Override
                            public void onCropFailed(Throwable e) {
                                LoadingDialog.getInstance(getSliceActivity()).dismiss();
                                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_denied_desc));
                            }

                            @Override
                            public void onPermissionDenied() {
                                String pic = roomInfo.getRoomPic();
                                // Falls back to the app logo URL when the room has no picture.
                                if (TextUtils.isEmpty(pic)) {
                                    pic = SkwyCommonUtils.getResString(R.string.skwy_url_app_logo);
                                }
                                QqShareHelper.getInstance().shareWebToQQ(title, desc, webUrl, HostUrlManager.compressImage(pic));
                                LoadingDialog.getInstance(getSliceActivity()).dismiss();
                                sendRoomRequest();
                            }
                        });

                break;
            }
            case R.id.ll_invite_weChat: {
                InviteCodeTracker.INSTANCE.trackRoomShare("微信");
                String pic = roomInfo.getRoomPic();
                if (TextUtils.isEmpty(pic)) {
                    pic = SkwyCommonUtils.getResString(R.string.skwy_url_app_logo);
                }

                // The thumbnail is prepared through the coroutine helper; on success the server
                // report is sent before the WeChat page share starts.
                RoomInviteCoroutineHelper.shareWeChatWithCoroutine(getSliceActivity(), 
                    HostUrlManager.compressImage(pic), 
                    32768L, 
                    new RoomInviteCoroutineHelper.ShareCallback() {
                    @Override
                    public void onSuccess(@NonNull byte[] thumbBytes) {
                        LoadingDialog.getInstance(getSliceActivity()).dismiss();
                        sendRoomRequest();
                        ShareUtils.getInstance().shareWebpageToSession(title, desc, webUrl, thumbBytes);
                    }
                    
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        LoadingDialog.getInstance(getSliceActivity()).dismiss();
                        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_we_chat_invite_failed));
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /**
     * Binds friendList rows; positions index straight into that list, so it must be notified after
     * any change to it.
     */
    public class FriendAdapter extends RecyclerView.Adapter<FriendViewHolder> {

        @NonNull
        @Override
        public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendViewHolder(ItemInviteFriendsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
            final FriendInfoBean bean = friendList.get(position);
            holder.bind(bean, position);
        }

        @Override
        public int getItemCount() {
            return friendList == null ? 0 : friendList.size();
        }
    }

    /**
     * Shared by both adapters; setInviteState acts only on this holder's own views.
     */
    public class FriendViewHolder extends BindingViewHolder2<FriendInfoBean, ItemInviteFriendsListBinding> {

        public FriendViewHolder(ItemInviteFriendsListBinding viewBinding) {
            super(viewBinding);
            // The bold name style is set once per holder, not on every bind.
            binding.tvName.setTextStyle(Typeface.BOLD);
        }

        @Override
        public void bind(final FriendInfoBean bean, int position) {
            binding.ivPic.setPicAndStaticHeadgear(bean.getUser().getHeadPic(), bean.getUser().getUserState(), bean.getUser().getHeadgearId(), bean.getUser().isNewUser());
            ViewExtraKt.setClickListener(binding.ivPic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppRouter.applyVestBag(getSliceActivity(), bean.getUserId(), 1);
                }
            });
            // A non-empty remark is shown in place of the nickname.
            if (TextUtils.isEmpty(bean.getRemarks())) {
                binding.tvName.setText(bean.getUser().getNickName(), bean.getUser().getNobleLevel(), bean.getUserId(), bean.getUser().getHeadPic(), bean.getUser().getSurfing());
            } else {
                binding.tvName.setText(bean.getRemarks(), bean.getUser().getNobleLevel(), bean.getUserId(), bean.getUser().getHeadPic(), bean.getUser().getSurfing());
            }
            binding.tvName.setWealthAndCharm(bean.getUser().getWealthLevel(), bean.getUser().getCharmLevel());
            binding.tvName.setColorName(bean.getUser().getColorfulNameId());
            binding.tvName.setVipLevel(bean.getUser().getVipType(), bean.getUser().isVipState(), bean.getUser().getVipLevel());
            binding.ivSex.setSex(bean.getUser().getSex());

            // User state 2 shows neither the invite button nor the in-room marker.
            if (bean.getUser().getUserState() == 2) {
                binding.tvInvite.setVisibility(View.GONE);
                binding.tvInRoomState.setVisibility(View.GONE);
            } else {
                // Membership is tested with a probe UserInfo that carries only the user id, so the
                // check depends on how UserInfo defines equality.
                UserInfo userInfo = new UserInfo();
                userInfo.setUserId(bean.getUserId());

                if (roomUserService.getUsers().contains(userInfo)) {
                    binding.tvInvite.setVisibility(View.GONE);
                    binding.tvInRoomState.setVisibility(View.VISIBLE);
                } else {
                    binding.tvInvite.setVisibility(View.VISIBLE);
                    binding.tvInRoomState.setVisibility(View.GONE);
                    // Only rows whose user is not in the room restore the saved invited flag.
                    setInviteState(bean.isInvite());
                }
            }

            binding.tvUserInfoExtra.setUserInfoExtra(bean.getUser());


            // Hidden users show a fixed label instead of a last-active time.
            if (bean.getUser().isOnlineHidden()) {
                binding.tvActiveTime.setText(R.string.skwy_online_state_hide);
            } else {
                String date = TimeFormatter.format(bean.getUser().getLastActiveTime());
                binding.tvActiveTime.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_time_last_active), date));
            }


            ViewExtraKt.setClickListener(binding.tvInvite, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // rooms of type 2 hold at most two users
                    if (AudioRoomManager2.getInstance().getRoomType2() == 2 && roomUserService.getUsers().size() >= 2) {
                        Toaster.show(R.string.skwy_room_people_max_desc);
                        return;
                    }
                    // The room type is sent as a string; the button turns to invited at once, and
                    // onInviteFailed redraws the row if the request fails.
                    invitePresenter.sendInvite(AudioRoomManager2.getInstance().getCurrentRoomIdValue(),
                            "" + AudioRoomManager2.getInstance().getRoomType2(),
                            String.valueOf(bean.getUserId()));
                    setInviteState(true);
                }
            });
        }

        /**
         * Invited disables the button, so the row can't send a second invite until it is rebound
         * with the flag unset.
         */
        public final void setInviteState(boolean invited) {
            if (invited) {
                binding.tvInvite.setText(R.string.skwy_text_invited);
                binding.tvInvite.setEnabled(false);
            } else {
                binding.tvInvite.setText(R.string.skwy_invite);
                binding.tvInvite.setEnabled(true);
            }
        }
    }

    /**
     * Holds its own copy of the filtered results, so friendList stays whole while searching.
     */
    public class SearchResultAdapter extends RecyclerView.Adapter<FriendViewHolder> {

        public List<FriendInfoBean> data = new ArrayList<>();

        @NonNull
        @Override
        public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FriendViewHolder(ItemInviteFriendsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * Copies into data rather than keeping filterList, then redraws all rows.
         */
        public void setData(List<FriendInfoBean> filterList) {
            data.clear();
            data.addAll(filterList);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
            holder.bind(data.get(position), position);
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendChangeEvent event) {
        refreshFriendList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent event) {
        refreshFriendList();
    }
}
