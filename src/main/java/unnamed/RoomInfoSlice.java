/*
 * Drives the voice-room header panel from the shared RoomInfo held by AudioRoomManager2: room
 * name, owner id, lock icon, follow button and count, room id, top-three ranking avatars,
 * random-invite button, music indicator and more-menu dot. initView wires clicks, attaches the
 * follow presenter and calls refreshRoomInfo, which also starts a ranking request whose result
 * lands in showRankingInfo. Follow taps open a loading dialog that the follow result callbacks
 * close. EventBus handlers on the main thread refresh single parts, and gift events re-rank the
 * cached rankingList locally.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftsMessage;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.SongTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.bean.resp.RankingInfoBean;
import com.callerex.skwy.voiceroom.bean.resp.RankingListRespBean;

import hwc.app.build.databinding.SliceRoomInfoSdBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 房间信息砌图
 */
public class RoomInfoSlice extends BaseFragment<RoomActivity, SliceRoomInfoSdBinding> implements View.OnClickListener, RankingContract.View2, ChatContracts.RoomUserView {

    /**
     * Follow presenter obtained in initView; onClick calls it for follow and unfollow, so it must
     * be set before the follow button is tapped.
     */
    public ChatContracts.ItemChangeListener roomService;
    /**
     * Created in refreshRoomInfo only for room types that allow ranking, so it stays null
     * otherwise and the delayed re-request in addGiftRank then does nothing.
     */
    public RankingContract.Presenter rankingPresenter;
    //房间人气值列表
    public List<RankingListRespBean> rankingList = new ArrayList<>();

    /**
     * Runs the one-second delayed ranking re-request posted by addGiftRank.
     */
    public Handler handler = new MainThreadHandler();

    @Override
    public SliceRoomInfoSdBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomInfoSdBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupRankingList(EasyRecyclerAndHolderView mEasyRecycleAndHolderView) {

    }

    @Override
    public void setConstraints(ConstraintSet set, int mId) {
        super.setConstraints(set, mId);
        // Pins the panel's top to the parent's top with a 34 dp margin, on top of the base
        // constraints.
        set.connect(mId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.setMargin(mId, ConstraintSet.TOP, ScreenUtils.dp2px(34));
    }

    @Override
    public void initView() {
        // The five header views share onClick; the room-notice and invite areas get their own
        // listeners below.
        initSlice();
        ViewExtraKt.setClickListener(binding.idTvRandomInvitation, this);
        ViewExtraKt.setClickListener(binding.idIvClose, this);
        ViewExtraKt.setClickListener(binding.idIvMore, this);
        ViewExtraKt.setClickListener(binding.idTvFollow, this);
        ViewExtraKt.setClickListener(binding.idFlRank, this);

        // The follow presenter is attached before the first refresh; passing true marks first
        // entry, so an already-followed room hides its follow button.
        roomService = (ChatContracts.ItemChangeListener) getActivity().attachPresenter(RoomFollowPresenter.class, this);
        refreshRoomInfo(true);

        binding.clRoomNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRoomRules();
            }
        });
        binding.llRoomInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the host to switch to page index 0 through EventBus.
                EventBus.getDefault().post(new PageSwitchEvent(0));
            }
        });
        updateMusicPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on each resume, which also restores the dot after a MorePointHideEvent hid
        // it if the owner and theme checks still pass.
        updateMorePoint();
    }


    public final void showRoomRules() {
        // A floating room posts EventCloseSlice instead of showing rules; otherwise the room's
        // play description goes into a TipDialog, and nothing happens without room info.
        if (getActivity().isFloatingRoom()) {
            EventBus.getDefault().post(new EventCloseSlice());
        } else {
            RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
            if (roomInfo != null) {
                String rulesMsg = roomInfo.getRoomPlayDesc();
                TipDialog dialog = new TipDialog(getActivity());
                dialog.setContent(rulesMsg);
                dialog.show();
            }
        }
    }


    public final RankingListRespBean findOrCreateRankBean(UserInfo userInfo) {
        // Returns the cached entry with the same user id, or a new entry holding only that id that
        // is not yet in the list; addGiftRank inserts it. With ten or more cached entries the new
        // one starts at the last entry's value, e.g. last 500 plus a 300 gift gives 800; otherwise
        // it keeps the bean's default value.
        for (RankingListRespBean bean : rankingList) {
            if (bean.getUser().getUserId() == userInfo.getUserId()) {
                return bean;
            }
        }
        RankingListRespBean bean = new RankingListRespBean();
        UserInfo temp = new UserInfo();
        temp.setUserId(userInfo.getUserId());
        bean.setUser(temp);
        if (rankingList.size() >= 10) {
            bean.setRankVal(rankingList.get(rankingList.size() - 1).getRankVal());
        }
        return bean;
    }

    /**
     * 刷新房间信息
     */
    public final void refreshRoomInfo(boolean isOnCreate) {
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Leaves every view untouched when no room info is loaded yet.
        if (roomInfo == null) {
            return;
        }
        // The owner id label shows the owner's getSurfing value formatted into the string
        // resource.
        String text = String.format(getActivity().getString(R.string.skwy_text_id_label), String.valueOf(roomInfo.getOwner().getSurfing()));
        binding.tvOwnerId.setText(text);

        // Password state 1 shows the lock and hides the random-invite button; any other state
        // hides the lock and resumes InviteDotsManager.
        if (roomInfo.getPasswordState() == 1) {
            //加密房间
            binding.idIvLock.setVisibility(View.VISIBLE);
            binding.idTvRandomInvitation.setVisibility(View.GONE);
        } else {
            //开放房间
            binding.idIvLock.setVisibility(View.GONE);
            //变成开放房间
            InviteDotsManager.getInstance().resumeInvite();
        }
        //房间名
        binding.idTvRoomName.setText(roomInfo.getRoomName());

        //判断是否可以显示排行榜
        if (FeatureSwitch.INSTANCE.isRankingRoomType(roomInfo.getRoomType())) {
            // A new presenter is made on every refresh that passes the ranking check; the room
            // type is passed as text.
            rankingPresenter = new RankingPresenter(this);
            rankingPresenter.updateRankingTitle(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), "" + AudioRoomManager2.getInstance().getRoomType2());
        } else {
            binding.idRlRank.setVisibility(View.GONE);
        }

        // Floating rooms hide the follow button; otherwise isShow is !isOnCreate, so a followed
        // room hides the button on entry but shows the disabled already-followed state on later
        // RoomInfoEvent refreshes.
        if (getActivity().isFloatingRoom()) {
            //如果是处于暂时隐藏的房间状态 则不可以关注
            binding.idTvFollow.setVisibility(View.GONE);
        } else {
            //isOnCreate 是否刚进房间
            updateFollowState(!isOnCreate, roomInfo.isFollow());
        }
        binding.idTvFollowNum.setText(String.valueOf(roomInfo.getRoomFollowNum()));
        // Only normal users see the room id, and tapping it copies the id and shows a toast.
        if (SkwyCommonUtils.isNormalUser()) {
            binding.tvRoomId.setVisibility(View.VISIBLE);
            binding.tvRoomId.setText(SkwyCommonUtils.getFormattedResString(R.string.text_room_id_s_copy, roomInfo.getRoomId()));
            ViewExtraKt.setClickListener(binding.tvRoomId, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SkwyCommonUtils.copyToClipboard(String.valueOf(roomInfo.getRoomId()));
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_copy_success));
                }
            });
        } else {
            binding.tvRoomId.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_random_invitation -> {

                // Tapping random invitation pauses the invite cycle in InviteDotsManager.
                InviteDotsManager.getInstance().pauseInvite();
            }
            case R.id.id_iv_close -> getActivity().onBackPressed();
            case R.id.id_iv_more -> EventBus.getDefault().post(new MoreMenuEvent());
            case R.id.id_tv_follow -> {
                // The selected state means followed. The loading dialog opened here is dismissed
                // in showUnfollowSuccess, showFollowSuccess, showError or showUnfollowError.
                if (binding.idTvFollow.isSelected()) {
                    //取消关注直接走，roomService会将失败结果回调
                    LoadingDialog.getInstance(getActivity()).show();
                    roomService.unfollowRoom(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2());
                } else {
                    //关注直接走，roomService会将失败结果回调
                    LoadingDialog.getInstance(getActivity()).show();
                    roomService.followRoom(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2());
                }
            }
            // Tapping the rank area asks the activity to send its room data request.
            case R.id.id_fl_rank -> getActivity().sendRoomDataRequest();
            default -> {
            }
        }
    }


    @Override
    public void refresh() {
    }

    @Override
    public void showUnfollowSuccess() {
        // Marks the room unfollowed and shows the stored follow count minus one. The stored count
        // itself is not changed, so a stored 20 shows 19 here and 21 in showFollowSuccess.
        LoadingDialog.getInstance(getActivity()).dismiss();
        updateFollowState(true, false);
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            binding.idTvFollowNum.setText(String.valueOf(roomInfo.getRoomFollowNum() - 1));
        }
    }

    @Override
    public void showError(int errCode) {
        // Closes the loading dialog opened in onClick before the shared error-code handling.
        LoadingDialog.getInstance(getActivity()).dismiss();
        SkwyCommonUtils.handleErrorCode(errCode);
    }


    /**
     * 经结果反馈过来的关注状态执行的UI变换
     *
     * @param isShow   已关注时是否显示关注按钮
     * @param isFollow 是否已经关注
     */
    public final void updateFollowState(boolean isShow, boolean isFollow) {
        // Writes the follow flag back into the shared RoomInfo so later refreshes read it. isShow
        // matters only when followed: true shows a selected, disabled already-followed button and
        // false hides it; unfollowed always shows an enabled follow button.
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            return;
        }
        if (isFollow) {
            //已关注或者转为已关注
            roomInfo.setFollow(true);
            if (isShow) {
                binding.idTvFollow.setSelected(true);
                binding.idTvFollow.setText(R.string.skwy_already_follow);
                binding.idTvFollow.setEnabled(false);
                binding.idTvFollow.setVisibility(View.VISIBLE);
                binding.idTvFollow.setBackgroundResource(R.drawable.bg_1affffff_r100);
            } else {
                binding.idTvFollow.setVisibility(View.GONE);
            }
        } else {
            //未关注或者转为未关注
            roomInfo.setFollow(false);
            binding.idTvFollow.setVisibility(View.VISIBLE);
            binding.idTvFollow.setEnabled(true);
            binding.idTvFollow.setSelected(false);
            binding.idTvFollow.setText(R.string.skwy_follow);
            binding.idTvFollow.setBackgroundResource(R.drawable.bg_primary_r100);

        }
    }

    @Override
    public void showUnfollowError(int code) {
        // Same handling as showError: the loading dialog is closed, then the code goes to the
        // shared handler.
        LoadingDialog.getInstance(getActivity()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void bindRankingItemView(EasyRecyclerAndHolderView adapter, RankingInfoBean rankingListRespBean) {

    }

    /**
     * 显示各种排名情况
     */
    @Override
    public void showRankingInfo(RankingInfoBean rankingInfoBean) {
        List<RankingListRespBean> userRankInfoBeanList = rankingInfoBean.getUserRankInfoBeanList();
        // A null list keeps the previous cache and avatars.
        if (userRankInfoBeanList == null) {
            return;
        }
        // 记录下当前房间的排行榜数据，后面的人气飙升每次从这边取 UI更新
        rankingList.clear();
        // The cache is replaced, not merged, so gift-based re-ranking starts from the server
        // order.
        rankingList.addAll(userRankInfoBeanList);
        //刷新前三头像
        binding.idFlRank.removeAllViews();
        // Avatars are 24 dp squares with a 1 dp border, placed at left margins 0, 26 and 52 dp for
        // places one to three.
        int width = ScreenUtils.dp2px(1);
        int wh = ScreenUtils.dp2px(24);
        //最多三个
        int count = Math.min(3, userRankInfoBeanList.size());
        //逆序加入控件
        for (int i = count - 1; i >= 0; i--) {
            // Iterating from the last shown place down to first adds first place last, so it is
            // drawn above the others in the FrameLayout; with two entries only indices 1 and 0 are
            // made.
            OvalImageView ivRank = new OvalImageView(getActivity());
            ivRank.setBorderWidth(width);
            FrameLayout.LayoutParams paramsR = new FrameLayout.LayoutParams(wh, wh);
            if (i == 0) {
                ivRank.setBorderColor(SkwyCommonUtils.getResColor(R.color.skwy_app_room_rank_first));
            }
            if (i == 1) {
                ivRank.setBorderColor(SkwyCommonUtils.getResColor(R.color.skwy_app_room_rank_second));
                paramsR.leftMargin = ScreenUtils.dp2px(26);
            }
            if (i == 2) {
                paramsR.leftMargin = ScreenUtils.dp2px(52);
                ivRank.setBorderColor(SkwyCommonUtils.getResColor(R.color.skwy_app_room_rank_third));
            }
            binding.idFlRank.addView(ivRank, paramsR);
            // The head picture URL goes through compressImage2, with the default oval image as
            // placeholder.
            GlideImageUtils.loadUrlImageAuto(ivRank, HostUrlManager.compressImage2(userRankInfoBeanList.get(i).getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
        }

    }

    @Override
    public void showUserInfo(UserInfo userInfo) {

    }

    @Override
    public void showFollowSuccess() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // Shows the disabled already-followed state, so the button cannot be tapped again from
        // here.
        updateFollowState(true, true);
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (roomInfo != null) {
            binding.idTvFollowNum.setText(String.valueOf(roomInfo.getRoomFollowNum() + 1));
        }
    }

    /**
     * 房间信息变更事件
     * 刷新房间内基本信息（房名，房主id，房间关注状态，房间关注人数等）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomInfoEvent event) {
        // false marks a later refresh, so a followed room shows the already-followed button
        // instead of hiding it.
        refreshRoomInfo(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MorePointHideEvent event) {
        // INVISIBLE keeps the dot's layout space; it stays hidden until updateMorePoint runs again
        // on resume.
        binding.ivMorePoint.setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongPlayInfo playInfo) {
        updateMusicPlayer();
    }

    /**
     * 收到礼物通知添加到排行榜
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendInfo giftSendInfo) {
        // Counts a gift only when its goods type is 10 or the sender name is empty; the amount is
        // gift count times receivers, e.g. 3 gifts to 2 receivers count as 6.
        if (giftSendInfo.goodsInfo.goodsType == 10 || TextUtils.isEmpty(giftSendInfo.senderName)) {
            addGiftRank(giftSendInfo.sender, giftSendInfo.goodsInfo, giftSendInfo.giftNum * giftSendInfo.receivers.length);
        }
    }

    /**
     * 收到礼物通知添加到排行榜
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftsMessage giftsMessage) {
        // Goods not found by type and gift id are ignored, so the ranking does not change.
        GoodsTable goodsInfo = GoodsManager.getInstance().getGoods(giftsMessage.goodsType, giftsMessage.giftId);
        if (goodsInfo != null) {
            addGiftRank(giftsMessage.getSender(), goodsInfo, giftsMessage.giftNum * giftsMessage.getReceivers().size());
        }
    }

    /**
     * 给这个用户加礼物价值
     */
    public final void addGiftRank(UserInfo userInfo, GoodsTable good, int count) {
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Skips re-ranking without room info or for room types without ranking.
        if (roomInfo == null) {
            return;
        }
        if (!FeatureSwitch.INSTANCE.isRankingRoomType(roomInfo.getRoomType())) {
            return;
        }
        // Added value is goods worth times count, e.g. worth 50 × 6 = 300.
        int incrementValue = good.getGoodsWorth() * count;
        //找出对应的Item，更新人气值并且更新顺序
        final RankingListRespBean item = findOrCreateRankBean(userInfo);

        int rankValue = item.getRankVal();
        rankValue += incrementValue;
        item.setRankVal(rankValue);
        //更新排序
        int indexOld = rankingList.indexOf(item);//当前原来的index
        rankingList.remove(item);
        int indexNew = 0;//改变后的index
        // The entry is reinserted before the first entry with a strictly lower value, keeping the
        // list in descending order and placing it after equal values, e.g. [900, 700, 500] with
        // the 500 entry raised to 800 gives indexNew 1.
        for (RankingListRespBean rankBean : rankingList) {
            //越来越小
            if (item.getRankVal() > rankBean.getRankVal()) {
                break;
            }
            indexNew++;
        }
        rankingList.add(indexNew, item);
        //在前3名改变了顺序的才再次拉取排行榜
        if (indexNew < 3 && indexNew != indexOld) {
            // Only a move into or within the top three, such as index 2 to 1 above, re-requests
            // the server ranking, after 1000 ms; each qualifying gift posts its own request.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rankingPresenter != null) {
                        int currentRoomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
                        int roomType = AudioRoomManager2.getInstance().getRoomType2();
                        rankingPresenter.updateRankingTitle(currentRoomId, String.valueOf(roomType));
                    }
                }
            }, 1000);
        }
    }

    /**
     * 随机邀请状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InviteDotsManager.InviteEvent inviteDotsEvent) {
        // The room info is read once; states 2 and 3 return early without it, and states other
        // than 1 to 3 change nothing.
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        switch (inviteDotsEvent.state) {
            case 1 -> {
                // State 1 hides the button whatever the room's password state.
                binding.idTvRandomInvitation.setVisibility(View.GONE);
            }
            case 2 -> {
                if (roomInfo == null) {
                    return;
                }
                if (roomInfo.getPasswordState() != 1) {//非加密房间才可以
                    // State 2 shows the centred, unselected default label, only for rooms whose
                    // password state is not 1.
                    binding.idTvRandomInvitation.setVisibility(View.VISIBLE);
                    binding.idTvRandomInvitation.setGravity(Gravity.CENTER);
                    binding.idTvRandomInvitation.setText("随机邀请");
                    binding.idTvRandomInvitation.setSelected(false);
                }
            }
            case 3 -> {
                if (roomInfo == null) {
                    return;
                }
                if (roomInfo.getPasswordState() != 1) {//非加密房间才可以
                    // State 3 shows the selected button with the event title, under the same
                    // password check.
                    binding.idTvRandomInvitation.setVisibility(View.VISIBLE);
                    binding.idTvRandomInvitation.setSelected(true);
                    binding.idTvRandomInvitation.setText(inviteDotsEvent.title);
                }
            }
        }
    }


    public final void updateMusicPlayer() {
        // Song type 1002 shows a generic label for play state 2 and hides for 0 or 1, leaving
        // other states as they were; type 1001 shows the current song name for state 2, with the
        // generic label when no song is set, and hides otherwise; any other type hides the player.
        int typeResult = MusicPlayerManager.getInstance().getSongType();
        int playResult = MusicPlayerManager.getInstance().getPlayState();
        if (typeResult == 1002) {
            if (playResult == 0 || playResult == 1) {
                setMusicPlayerVisible(false);
            } else if (playResult == 2) {
                binding.tvMusicName.setText("音乐");
                setMusicPlayerVisible(true);
            }
        } else if (typeResult == 1001) {
            if (playResult == 2) {
                SongTable songTable = MusicPlayerManager.getInstance().getCurrentSong();
                if (songTable == null) {
                    binding.tvMusicName.setText("音乐");
                } else {
                    binding.tvMusicName.setText(songTable.getName());
                }
                setMusicPlayerVisible(true);
            } else {
                setMusicPlayerVisible(false);
            }
        } else {
            setMusicPlayerVisible(false);
        }
    }

    public final void setMusicPlayerVisible(boolean visible) {
        // Showing loads and plays the asset SVGA animation; hiding stops it so it does not keep
        // running while gone.
        if (visible) {
            binding.clMusicPlayer.setVisibility(View.VISIBLE);
            SvgaUtils.loadAssetSvga(binding.svgaMusicPlayer, "room/music_play.svga");
        } else {
            binding.clMusicPlayer.setVisibility(View.GONE);
            binding.svgaMusicPlayer.stopAnimation();
        }
    }


    public final void updateMorePoint() {
        // The dot shows only for the room owner with a room theme in use.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner() && RoomStyleManager.INSTANCE.isThemeInUse()) {
            binding.ivMorePoint.setVisibility(View.VISIBLE);
        } else {
            binding.ivMorePoint.setVisibility(View.INVISIBLE);
        }
    }
}
