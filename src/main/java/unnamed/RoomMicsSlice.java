/*
 * Builds and keeps up to date the grid of mic seats in a voice room, one RoomMicView per seat,
 * laid out in LinearLayout rows. reloadMics reads the seat list from AudioRoomManager2, orders it
 * by room type and passes each seat through addMicToLayout and attachMicView, which store the
 * MicInfo and MicViewHolder in SparseArrays keyed by mic id. Main-thread EventBus handlers then
 * redraw seats through updateViewHolder2 when users, speaking, host, contract, fire, gift or hide
 * state change. currentMicId and previousMicId track the user's own seat: requestMic asks for
 * currentMicId and restores previousMicId on failure. Emoji playback is run one at a time per seat
 * through emojPlaying and pendingEmojs, and grade-4 gifts wait in giftQueues for their SVGA
 * animation.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomMessage;
import com.callerex.skwy.bussinessModel.bean.MicWaveBean;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.activity.RoomInviteMicActivity;
import com.callerex.skwy.voiceroom.bean.EmojInfo;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomContractInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.event.RoomHostMicChangeEvent;
import com.callerex.skwy.voiceroom.view.MicAnimPlayView;
import com.callerex.skwy.voiceroom.view.RoomMicView;

import hwc.app.build.databinding.SliceRoomMicsBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment bound to RoomActivity that owns the seat views; it gets gift results through
 * GoodsCallback and style changes through RoomStyleListener.
 */
public class RoomMicsSlice extends BaseFragment<RoomActivity, SliceRoomMicsBinding>
        implements MainContracts.GoodsCallback, RoomStyleManager.RoomStyleListener {
    public static final int MIC_COUNT_FIVE = 5;
    /**
     * Seat data keyed by mic id: -1 is the owner seat, and in room type 3 id 0 is the placeholder
     * for the empty seat. Filled by addMicToLayout and replaced by MicIdHolder2 and MicSlotInfo
     * events.
     */
    public SparseArray<MicInfo> micInfos = new SparseArray<>();
    /**
     * One reusable gif listener per mic id, so playEmoj rebinds the existing callback instead of
     * creating a new one for each emoji.
     */
    public SparseArray<MicGifCallback> gifCallbacks = new SparseArray<>();
    /**
     * Seat views keyed by the same ids as micInfos. OpenFlag and applyMicHideState walk both
     * arrays by the same position i, so the two must hold the same keys in the same order.
     */
    public SparseArray<MicViewHolder> viewHolders = new SparseArray<>();
    /**
     * Pending grade-4 gifts per seat. Each gift unit is one entry, the head is the one now
     * playing, and an entry set to null means the queue was cleared.
     */
    public SparseArray<List<GoodsTable>> giftQueues = new SparseArray<>();
    public static final String TAG = "RoomMicsSlice___";
    /**
     * Set by reloadMics from the room type (5, 4, 6 or 2). It is the modulus for choosing rows and
     * slots, so it must be set before any seat is added, because a value of 0 makes the modulo
     * throw ArithmeticException.
     */
    public int columnsPerRow = 0; // 单排麦位人数
    /**
     * Runs the delayed tasks that end emoji result display and static emoji images on the main
     * thread.
     */
    public Handler mainHandler = new MainThreadHandler();
    /**
     * Created in initData and released in onDestroy3; MicHideFinishEvent sends the edited hide
     * states through it.
     */
    public MainContracts.MicCallback presenter;
    /**
     * True while seat hide states are being edited. OpenFlag sets it, onMessage clears it, and
     * updateViewHolder2 forces it off when the room type does not support show states.
     */
    public boolean micHideMode;

    /**
     * Error path: closes the loading dialog opened for a hide-state submit. Code 40075 has its own
     * toast and every other code goes to the shared error handler.
     */
    @Override
    public void onItemSelected(int code) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        if (code == 40075) {
            Toaster.show(R.string.skwy_noble_mic_hide_failed);
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }

    }

    /**
     * Success path: s is the new hide-state string. The method leaves edit mode, applies the
     * string to every seat, then posts OpenFlag(false) so this fragment's own handler redraws the
     * seats without edit controls.
     */
    @Override
    public void onMessage(String s) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        micHideMode = false;
        applyMicHideState(s);
        EventBus.getDefault().post(new OpenFlag(false));
    }

    /**
     * Shows a gift that landed on a seat. Grade 4 goes into the seat's SVGA queue. Any other grade
     * shows a bouncing icon, loaded through loadObjectImage for .gif resources and through
     * loadImageAuto otherwise. A seat without a view is ignored.
     */
    @Override
    public void onGoodsLoaded(int micId, GoodsTable goodsInfo, int num) {
        AppLogger.log("RoomMicsSlice", "animate gift:" + goodsInfo.getGoodsName());
        MicViewHolder holder = viewHolders.get(micId);
        if (holder == null) {
            return;
        }
        if (goodsInfo.getGoodsGrade() == 4) {
            holder.queueGift(micId, goodsInfo, num);
        } else {
            if (goodsInfo.getGoodsResource().endsWith(".gif")) {
                GlideImageUtils.loadObjectImage(holder.micView.giftIcon,
                        HostUrlManager.compressImage(goodsInfo.getGoodsResource()));
            } else
                GlideImageUtils.loadImageAuto(holder.micView.giftIcon,
                        HostUrlManager.compressImage(goodsInfo.getGoodsResource()));
            // Clears the running bounce and its pending hide first, so a new gift restarts the
            // 2-second display instead of being hidden by the older timer.
            holder.restartBounceAnim();
        }
    }

    /**
     * Room type 1 hides the slice and does nothing else. Otherwise it creates the presenter,
     * queues a full seat build and may request a seat on its own.
     */
    @Override
    public void initData() {
        if (AudioRoomManager2.getInstance().getRoomType2() != 1) {
            initBase();
            presenter = new RoomGiftPresenter(this);
            AppLogger.log(TAG, "调用：initData()");
            // reloadMics is posted, so the automatic requestMic calls below run first. reloadMics
            // then resets currentMicId to 0 and sets it again only if the user is already found on
            // a seat.
            getActivity().getHandler().post(this::reloadMics);
            if (getActivity().isRoomOwner() && !AudioRoomManager2.getInstance().isRoomActive()) {
                // 房主自动上麦
                Analytics2.INSTANCE.track(Analytics2.Type.AUTO_OWNER);
                // The owner of a room that is not active asks for the owner seat -1 directly.
                currentMicId = -1;
                requestMic();
            }
            // In room type 2, user types 1 and 110 only register the style listener. Any other
            // non-owner asks for a seat with whatever currentMicId holds at this point.
            if (AudioRoomManager2.getInstance().getRoomType2() == 2) {

                int type = UserInfo.buildSelf().getUserType();
                if (type == 1 || type == 110) {
                    RoomStyleManager.INSTANCE.addListener(this);
                    // Returning here skips the second addListener, so the listener is registered
                    // once on every path.
                    return;
                }
                if (!getActivity().isRoomOwner() && !AudioRoomManager2.getInstance().isRoomActive()) {
                    Analytics2.INSTANCE.track(Analytics2.Type.AUTO_1V1);
                    requestMic();
                }
            }
            RoomStyleManager.INSTANCE.addListener(this);
        } else {
            hideSlice();
        }
    }

    @Override
    public SliceRoomMicsBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomMicsBinding.inflate(inflater, container, false);
    }


    /**
     * Special rooms report that they cannot be closed.
     */
    @Override
    public boolean canClose() {
        return !AudioRoomManager2.getInstance().isSpecialRoom();
    }


    /**
     * Drops every queued interactive gift, releases the presenter and stops listening for room
     * style changes.
     */
    @Override
    public void onDestroy3() {
        super.onDestroy3();
        if (giftQueues != null) {
            AppLogger.log(TAG, "房间最小化 or 销毁，清空所有互动礼物队列");
            giftQueues.clear();
        }

        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        RoomStyleManager.INSTANCE.removeListener(this);
    }


    /**
     * 用于保存正在播放的表情的索引，布尔值表示是否正在播放
     */
    public SparseBooleanArray emojPlaying = new SparseBooleanArray();


    /**
     * 存放等待播放的表情
     */
    public SparseArray<List<PendingEmoj>> pendingEmojs = new SparseArray<>();

    /**
     * 当前点击的麦位编号
     */
    public int currentMicId = 0;

    /**
     * 上一个点击的麦位编号
     */
    public int previousMicId = 0;


    /**
     * Counts seat views added so far and doubles as the position of the next seat; removeMicView
     * decrements it.
     */
    public int addedMicCount = 0;  // 当前已添加的麦位数

    /**
     * A queued emoji together with its 1-based result number.
     */
    public static class PendingEmoj {
        public EmojInfo emoj;
        public int result;
    }

    /**
     * Builds the view for one seat, wires its two click targets and binds the current data before
     * the caller adds it to a row. Both listeners read micInfos at click time, so they see data
     * that was replaced after creation.
     */
    public final MicViewHolder createMicViewHolder(ViewGroup parent, MicInfo micInfo) {
        RoomMicView micView = new RoomMicView(parent.getContext());
        micView.setRoomType(AudioRoomManager2.getInstance().getRoomType2(), micInfo);
        int micId = micInfo.getMicId();
        MicViewHolder holder = new MicViewHolder(micView);
        if (AudioRoomManager2.getInstance().getRoomType2() != 2) {
            holder.micView.hideAnimViews();
        }
        // The state view handles taking a seat. Without permission only a toast is shown. A user
        // with no seat takes the seat directly, or opens the seat menu through MicInfoHolder2 as
        // admin or normal user. A seated user either gets the menu, the invite screen in type 3,
        // or a jump confirmation.
        ViewExtraKt.setClickListener(holder.micView.micStateView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ProviderFactory.getInstance().getUserProvider().hasPermission()) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
                    return;
                }
                MicInfo info = micInfos.get(micId);
                if (currentMicId == 0) {
                    // 用户不在麦上
                    if (info.getMicId() == -1 && !getActivity().isRoomOwner()) {
                        return;
                    } else if (getActivity().isRoomOwner() && !AudioRoomManager2.getInstance().isRoomActive()) {
                        currentMicId = -1;
                        Analytics2.INSTANCE.track(Analytics2.Type.MIC_CLICK);
                        requestMic();
                    } else {
                        // State 1 is a locked seat: admins and normal users still get the menu,
                        // everyone else only sees a toast.
                        if (info.getMicState() == 1) {
                            // 麦位已锁
                            if (RoomPermissionManager.getInstance().isCurrentUserAdmin() ||
                                    SkwyCommonUtils.isNormalUser()) {
                                EventBus.getDefault().post(new MicInfoHolder2(info));
                            } else {
                                Toaster.show(R.string.skwy_mic_lock_desc);
                            }
                        } else {
                            if (RoomPermissionManager.getInstance().isCurrentUserAdmin() ||
                                    SkwyCommonUtils.isNormalUser()) {
                                EventBus.getDefault().post(new MicInfoHolder2(info));
                            } else {
                                // Only users who are neither admin nor normal user request the
                                // clicked seat at once; the others choose from the menu.
                                currentMicId = info.getMicId();
                                Analytics2.INSTANCE.track(Analytics2.Type.MIC_CLICK);
                                requestMic();
                            }
                        }
                    }
                } else if (getActivity().isRoomOwner() && AudioRoomManager2.getInstance().getRoomType2() != 2) {
                    // 用户已在麦上
                    if (AudioRoomManager2.getInstance().getRoomType2() == 3) {
                        // In type 3 the seated owner opens the invite screen for mic 0 instead of
                        // a menu.
                        Bundle bundle = new Bundle();
                        bundle.putInt("mic_id", 0);
                        getActivity().tracker.startActivityWithData(RoomInviteMicActivity.class, bundle);
                    } else {
                        EventBus.getDefault().post(new MicInfoHolder2(info));
                    }
                } else if (!SkwyCommonUtils.isNormalUser() && !RoomPermissionManager.getInstance().isCurrentUserAdmin()
                        || AudioRoomManager2.getInstance().getRoomType2() == 2) {
                    // A jump needs the feature switch for the room type, a current seat and a user
                    // who is not the owner; otherwise the click does nothing.
                    if (FeatureSwitch.INSTANCE.isChangeMicAllowed(AudioRoomManager2.getInstance().getRoomType2())
                            && currentMicId != 0 && !getActivity().isRoomOwner()) {
                        if (info.getMicState() == 1) {
                            // 麦位已锁
                            if (RoomPermissionManager.getInstance().isCurrentUserAdmin() ||
                                    SkwyCommonUtils.isNormalUser()) {
                                EventBus.getDefault().post(new MicInfoHolder2(info));
                            } else {
                                Toaster.show(R.string.skwy_mic_lock_desc);
                            }
                        } else {
                            // 换麦确认
                            Analytics2.INSTANCE.track(Analytics2.Type.MIC_JUMP);
                            new ConfirmDialog2(getActivity())
                                    .setMessage(R.string.skwy_text_change_mic_confirm)
                                    .setConfirmListener(dialog -> confirmMicJump(info, dialog))
                                    .setCancelListener(dialog -> cancelMicJump(dialog))
                                    .show();
                        }
                    }
                } else if (AudioRoomManager2.getInstance().getRoomType2() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("mic_id", 0);
                    getActivity().tracker.startActivityWithData(RoomInviteMicActivity.class, bundle);
                } else {
                    EventBus.getDefault().post(new MicInfoHolder2(info));
                }
            }

            // Saves the current seat as previousMicId before switching, so the failure branch of
            // requestMic puts the user back. Example: seated at 3 and jumping to 5 sets previous 3
            // and current 5, and a failed request returns to current 3, previous 0.
            public final void confirmMicJump(MicInfo micInfo, ConfirmDialog2 dialog) {
                Analytics2.INSTANCE.setJumpFlag(true);
                previousMicId = currentMicId;
                currentMicId = micInfo.getMicId();
                requestMic();
            }

            // Cancelling only resets the analytics jump flag; seat ids stay unchanged.
            public static void cancelMicJump(ConfirmDialog2 dialog) {
                Analytics2.INSTANCE.setJumpFlag(false);
            }
        });


        // The avatar handles profiles. An owner whose room is not active takes seat -1 from here.
        // Otherwise seat -1 posts the room owner's profile event and any other seat posts its
        // user's, and empty or unknown seats are ignored.
        ViewExtraKt.setClickListener(holder.micView.userPicView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (micId == -1 && AudioRoomManager2.getInstance().isSelfRoomOwner()
                        && !AudioRoomManager2.getInstance().isRoomActive()) {
                    Analytics2.INSTANCE.track(Analytics2.Type.MIC_CLICK);
                    currentMicId = -1;
                    requestMic();
                    return;
                }

                if (micId == -1) {
                    if (AudioRoomManager2.getInstance().getRoomInfoValue() != null) {
                        EventBus.getDefault().post(new EventMicUpdate(AudioRoomManager2.getInstance().getRoomInfoValue().getOwner()));
                    }
                } else {
                    MicInfo info = micInfos.get(micId);
                    if (info == null) {
                        return;
                    }
                    if (info.getMicUser() == null) {
                        return;
                    }
                    EventBus.getDefault().post(new EventMicUpdate(info.getMicUser()));
                }
            }
        });
        // Binding before returning means the view already shows its data when attachMicView
        // inserts it.
        updateViewHolder2(holder, micInfo);
        return holder;
    }

    /**
     * 根据参数，添加麦位
     */
    private void addMicItem(MicInfo mic) {
        addMicToLayout(mic, addedMicCount);
    }

    /**
     * 重新加载所有麦位
     */
    private void reloadMics() {
        AppLogger.log(TAG, "调用：initMics()");
        binding.sliceRoomMics.removeAllViews();
        micInfos.clear();
        viewHolders.clear();
        addedMicCount = 0;
        currentMicId = 0;
        List<MicInfo> micList = AudioRoomManager2.getInstance().getMicListInstance();
        List<MicInfo> sortedList = new ArrayList<>();
        // Types 4 and 5 keep the list order with 5 seats per row, type 9 with 4 per row; types not
        // named here get 2 per row.
        if (AudioRoomManager2.getInstance().getRoomType2() == 4 || AudioRoomManager2.getInstance().getRoomType2() == 5) {
            sortedList.addAll(micList);
            columnsPerRow = 5;
        } else if (AudioRoomManager2.getInstance().getRoomType2() == 9) {
            sortedList.addAll(micList);
            columnsPerRow = 4;

        } else if (AudioRoomManager2.getInstance().getRoomType2() == 3) {
            // 只取有用户的麦位，其中 micId = -1 的要排在第1位，micId不为-1的按照上麦时间先后排列

            for (int i = 0; i < micList.size(); i++) {
                MicInfo mic = micList.get(i);
                if (mic.getMicUser() == null) {
                    continue;
                }
                if (mic.getMicId() == -1) {
                    sortedList.add(0, mic);
                    continue;
                }
                int insertIndex = -1;
                for (int j = 0; j < sortedList.size(); j++) {
                    MicInfo sorted = sortedList.get(j);
                    if (sorted.getMicId() == -1) {
                        continue;
                    }
                    if (mic.getTakeUpTime() < sorted.getTakeUpTime()) {
                        insertIndex = j;
                        break;
                    }
                }
                if (insertIndex >= 0) {
                    sortedList.add(insertIndex, mic);
                } else {
                    sortedList.add(mic);
                }
            }

            // if没数据, add 一条麦位= -1的数据，显示房主
            // if第一条数据麦位序号不等于-1， 添加一条麦位序号= -1的数据插入到0位，显示房主

            if (sortedList.isEmpty() || sortedList.get(0).getMicId() != -1) {
                // 显示房主的图标
                MicInfo mic = new MicInfo();
                mic.setMicId(-1);
                sortedList.add(0, mic);
            }
            // 不足6条时，添加一条麦位序号=0的数据，显示空麦位
            if (sortedList.size() < 6) {
                MicInfo mic = new MicInfo();
                mic.setMicId(0);
                sortedList.add(mic);
            }
            columnsPerRow = 6;
        } else  {
            sortedList.addAll(micList);
            columnsPerRow = 2;
        }
        // addedMicCount is 0 after the reset, so every sorted entry is added, and the entry
        // holding the user's own id becomes currentMicId.
        for (int i = addedMicCount; i < sortedList.size(); i++) {
            MicInfo mic = sortedList.get(i);
            if (mic.getMicUser() != null && mic.getMicUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                currentMicId = mic.getMicId();
            }
            addMicItem(sortedList.get(i));
        }
    }

    /**
     * Puts the seat in micInfos, then picks or creates its row. Position p lands in row p /
     * columnsPerRow, and a new row starts whenever p % columnsPerRow is 0.
     */
    public final void addMicToLayout(MicInfo mic, int index) {
        micInfos.put(mic.getMicId(), mic);
        int position = addedMicCount;
        int rowOffset = 0;
        // Host room types give the owner seat a row of its own at child 0. The other seats then
        // use position minus 1 and a row offset of 1. Example with 4 columns: count 5 gives
        // position 4, which starts a new row. Count 6 gives position 5, found at child 5/4+1 = 2.
        if (AudioRoomManager2.getInstance().isHostRoomType()) {
            position = position - 1;
            index--;
            if (mic.getMicId() == -1) {
                LinearLayout ownerRow = new LinearLayout(getActivity());
                LinearLayout.LayoutParams ownerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ownerParams.topMargin = ScreenUtils.dp2px(-4);
                ownerParams.gravity = Gravity.CENTER_HORIZONTAL;
                ownerRow.setClipChildren(false);
                binding.sliceRoomMics.addView(ownerRow, ownerParams);
                // For the owner the shifted index is usually -1. Java keeps the sign in %, so
                // attachMicView passes -1, and ViewGroup.addView treats that as append.
                attachMicView(ownerRow, mic, index);
                addedMicCount++;
                return;
            }
            rowOffset = 1;
        }

        // 每columnsPerRow个麦位创建一行
        LinearLayout row;
        if (position % columnsPerRow == 0) {
            row = new LinearLayout(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Row top margin is 2dp by default. Room info type 5 takes -4dp; otherwise host types
            // take -10dp with 10dp side margins. The type-5 check wins when both apply.
            params.topMargin = ScreenUtils.dp2px(2);
            if (AudioRoomManager2.getInstance().getRoomInfoValue() != null &&
                    AudioRoomManager2.getInstance().getRoomInfoValue().getRoomType() == 5) {
                params.topMargin = ScreenUtils.dp2px(-4);

            } else if (AudioRoomManager2.getInstance().isHostRoomType()){
                params.topMargin = ScreenUtils.dp2px(-10);
                params.setMarginStart(ScreenUtils.dp2px(10));
                params.setMarginEnd(ScreenUtils.dp2px(10));
            }
            row.setClipChildren(false);
            binding.sliceRoomMics.addView(row, params);
        } else {
            row = (LinearLayout) binding.sliceRoomMics.getChildAt(position / columnsPerRow + rowOffset);
        }
        attachMicView(row, mic, index);
        addedMicCount++;
    }

    /**
     * Only empty seats show the state view, so only their style is redrawn; occupied seats show
     * avatars.
     */
    @Override
    public void onRoomStyleChanged() {
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfo info = micInfos.get(micInfos.keyAt(i));
            if (info.getMicUser() == null) {
                MicViewHolder holder = viewHolders.get(info.getMicId());
                if (holder != null) {
                    holder.micView.micStateView.updateMicView(info);
                }
            }
        }
    }

    /**
     * index % columnsPerRow is the slot inside the row. The holder is registered after insertion,
     * so lookups by mic id find it from then on.
     */
    public final void attachMicView(LinearLayout parent, MicInfo mic,int index) {
        MicViewHolder micViewHolder = createMicViewHolder(parent, mic);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(micViewHolder.micView, index  % columnsPerRow, params);
        viewHolders.put(mic.getMicId(), micViewHolder);
    }

    /**
     * Turns a speaking event into indicators. Unknown seats are ignored, and a seat without a user
     * has every indicator cleared. A user wave bean with index 1 animates the top image and any
     * other index the bottom one; without a bean the default waveView runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSpeakEvent event) {
        MicInfo micInfo = micInfos.get(event.micId);
        MicViewHolder holder = viewHolders.get(event.micId);
        if (holder == null || micInfo == null) {
            return;
        }
        UserInfo user = micInfo.getMicUser();
        if (user == null) {
            holder.micView.waveView.stop();
            holder.micView.micNameView.hideSpeakTag();
            holder.micView.soundWaveTop.setImageResource(0);
            holder.micView.soundWaveBottom.setImageResource(0);
            return;
        }
        if (holder.micView != null) {
            // On the user's own seat, indicators are cleared and the event is ignored while
            // isSelfSpeaking() returns true or the seat state is 3.
            if (event.micId == currentMicId
                    && (AudioRoomManager2.getInstance().isSelfSpeaking() || micInfo.getMicState() == 3)) {
                //禁麦状态
                holder.micView.micNameView.hideSpeakTag();
                holder.micView.waveView.stop();
                holder.micView.soundWaveTop.setImageResource(0);
                holder.micView.soundWaveBottom.setImageResource(0);
                return;
            }
            if (event.speaking) {
                MicWaveBean bean = user.getWaveBean();
                if (bean != null) {
                    if (1 == bean.getIndex()) {
                        GlideImageUtils.loadImageWithTransition(holder.micView.soundWaveTop,
                                bean.getAnimPath());
                    } else {
                        GlideImageUtils.loadImageWithTransition(holder.micView.soundWaveBottom,
                                bean.getAnimPath());
                    }
                } else {
                    holder.micView.waveView.start();
                }
                holder.micView.micNameView.showSpeakTag();
            } else {
                holder.micView.waveView.stop();
                holder.micView.micNameView.hideSpeakTag();
                holder.micView.soundWaveTop.setImageResource(0);
                holder.micView.soundWaveBottom.setImageResource(0);
            }
        }
    }


    /**
     * The user's own seat was reset. Its emoji, gift icon and gift queue are cleared and it is
     * redrawn before the ids are zeroed, because each step reads currentMicId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicStateResetEvent event) {
        clearEmojOnMicLeave(currentMicId);
        stopGiftAnim(currentMicId);
        clearGiftQueue(currentMicId);
        refreshMicSafely(currentMicId);
        previousMicId = 0;
        currentMicId = 0;
    }

    /**
     * Room type 2 skips this, and RCRoomMessage does not play emoji there. Dropping the queue
     * before emojPlayEnd means the end finds nothing pending and only posts EmojPlayEndEvent when
     * the seat is the user's own.
     */
    private void clearEmojOnMicLeave(int micId) {
        if (AudioRoomManager2.getInstance().getRoomType2() != 2) {
            pendingEmojs.remove(micId);
            if (emojPlaying.get(micId)) {
                emojPlayEnd(micId);
            }
        }
    }

    /**
     * Seats without a view are skipped; otherwise the holder nulls the queue and stops the SVGA.
     */
    private void clearGiftQueue(int micId) {
        if (viewHolders.get(micId) == null) {
            return;
        }
        viewHolders.get(micId).clearGiftQueue(micId);
    }

    /**
     * Only the gift icon bounce is cleared here; the SVGA queue is handled by clearGiftQueue.
     */
    private void stopGiftAnim(int micId) {
        if (viewHolders.get(micId) == null) {
            return;
        }
        viewHolders.get(micId).stopGiftAnim();
    }


    /**
     * Replaces the cached seat with the manager's current data, even when that is null, and then
     * redraws only the fire and gift counters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicIdHolder2 event) {
        MicInfo newInfo = AudioRoomManager2.getInstance().getMicById(event.micId);
        MicViewHolder holder = viewHolders.get(event.micId);
        micInfos.put(event.micId, newInfo);
        if (null != newInfo && holder != null) {
            bindFireAndGift(holder, newInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomExitEvent selfLeaveRoomEvent) {
        AppLogger.log(TAG, "onEvent：SelfLeaveRoomSuccessEvent：注销EventBus");
        SelectionToggle.removeIfPresent(this);
    }


    /**
     * 表情播放完毕
     */
    private void emojPlayEnd(int micId) {
        emojPlaying.delete(micId);
        PendingEmoj pending = pollPendingEmoj(micId);
        if (pending != null) {

            AppLogger.log(TAG, "emojPlayEnd:emojInfo != null");
            playEmoj(micId, pending.emoj, pending.result);
        } else {

            AppLogger.log(TAG, "emojPlayEnd:emojInfo == null");
            if (micId == currentMicId || micId == previousMicId) {
                EmojPlayEndEvent event = new EmojPlayEndEvent();
                EventBus.getDefault().post(event);
            }
        }
    }

    /**
     * Removes the head of the FIFO. Lists stored in pendingEmojs are never empty, because
     * queueEmoj adds right after creating one and this method drops a list when it empties, so
     * remove(0) has an element to take.
     */
    public final PendingEmoj pollPendingEmoj(int micId) {
        if (pendingEmojs.get(micId) != null) {
            List<PendingEmoj> emojInfos = pendingEmojs.get(micId);
            PendingEmoj emojInfo = emojInfos.remove(0);
            if (emojInfos.size() == 0) {
                pendingEmojs.remove(micId);
            }
            return emojInfo;
        } else {
            return null;
        }
    }

    /**
     * Seat occupancy changed. slotType 1 is a leave: emoji, gift icon and queue are cleared, and
     * own ids reset if it was the user's seat. slotType 0 is a take and reads the user's id, so it
     * needs a non-null user. Other types only update the type-3 cache. Every path then redraws the
     * seat and all contract animations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSlotInfo micSlotInfo) {
        AppLogger.log(TAG, "onEvent：OnMicInfoChangedEvent");
        MicViewHolder holder = viewHolders.get(micSlotInfo.micInfo.getMicId());
        if (holder != null) {
            holder.micView.micNameView.hideSpeakTag();
        }
        if (micSlotInfo.slotType == 1) {
            clearEmojOnMicLeave(micSlotInfo.micInfo.getMicId());
            stopGiftAnim(micSlotInfo.micInfo.getMicId());
            clearGiftQueue(micSlotInfo.micInfo.getMicId());
            if (micSlotInfo.micInfo.getMicId() == currentMicId) {
                previousMicId = 0;
                currentMicId = 0;
            }

            // Type 3 only shows occupied seats, so a non-owner leave removes the view. When 5
            // remain and no empty seat exists, one with id 0 is added. Example: owner plus 5 users
            // is 6, one leaves, and 5 plus a new empty seat is 6 again.
            if (AudioRoomManager2.getInstance().getRoomType2() == 3 && micSlotInfo.micInfo.getMicId() != -1) {
                removeMicView(micSlotInfo.micInfo.getMicId());
                if (addedMicCount == 5 && micInfos.get(0) == null) {
                    MicInfo mic = new MicInfo();
                    mic.setMicId(0);
                    addMicItem(mic);
                }
            }

        } else  if(micSlotInfo.slotType == 0) {
            if (micSlotInfo.micInfo.getMicUser().getUserId() == (UserManager.getInstance().getSelfUser().userId)) {
                currentMicId = micSlotInfo.micInfo.getMicId();
            }
            if (AudioRoomManager2.getInstance().getRoomType2() == 3){
                // The owner seat view already exists, so only its data is cached.
                if (micSlotInfo.micInfo.getMicId() == -1) {
                    micInfos.put(micSlotInfo.micInfo.getMicId(), micSlotInfo.micInfo);
                } else if (addedMicCount == 6) {
                    // 移除空麦位
                    removeMicView(0);
                    // 显示正常用户麦位
                    addMicItem(micSlotInfo.micInfo);
                } else {
                    // Inserting at count minus 1 puts the newcomer just before the trailing empty
                    // seat. Example: owner, A, empty gives count 3 and index 2, so the row becomes
                    // owner, A, newcomer, empty.
                    addMicToLayout(micSlotInfo.micInfo, addedMicCount - 1);
                }
            }
        }else {
            if (AudioRoomManager2.getInstance().getRoomType2() == 3){
                this.micInfos.put(micSlotInfo.micInfo.getMicId(), micSlotInfo.micInfo);
            }
        }
        refreshMicSafely(micSlotInfo.micInfo.getMicId());
        refreshContractAnims();
    }

    /**
     * Assumes the seat sits in the first row, which holds for the single-row type 3 layout, and
     * that a view exists for micId. The counter drops so the next addition reuses the position.
     */
    public final void removeMicView(int micId) {
        micInfos.remove(micId);
        ((LinearLayout) binding.sliceRoomMics.getChildAt(0))
                .removeView(viewHolders.get(micId).micView);
        viewHolders.remove(micId);
        addedMicCount--;
    }


    /**
     * Walks AudioRoomManager2's seat list rather than micInfos. Seats without a view or without a
     * contract view are skipped, and a seat with no user has both contract views hidden.
     */
    private void refreshContractAnims(){
        if (!FeatureSwitch.INSTANCE.isContractVisible(AudioRoomManager2.getInstance().getRoomType2())) {
            return;
        }
        List<MicInfo> micList = AudioRoomManager2.getInstance().getMicListInstance();
        for (MicInfo micInfo : micList) {
            UserInfo user = micInfo.getMicUser();
            MicViewHolder viewHolder = viewHolders.get(micInfo.getMicId());
            if (viewHolder != null && viewHolder.micView.contractWebp != null) {
                showContractAnim(viewHolder, user);
            }
        }
    }

    /**
     * The user sent an emoji. It is looked up in the activity, then in FaceResourceCache. It plays
     * on currentMicId only when that seat is cached and not 0, because a type-3 empty placeholder
     * is cached under id 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmojiSentEvent event) {
        EmojInfo emojInfo = getActivity().getEmojInfo(event.emojId);
        if (emojInfo == null) {
            // 从表情解析结果中检索
            emojInfo = FaceResourceCache.getInstance().getFaceResourceInfo(event.emojId).toEmojInfo();
        }
        if (emojInfo == null || micInfos.get(currentMicId) == null) {
            return;
        }
        if (currentMicId == 0) {
            return;
        }
        playEmoj(currentMicId, emojInfo, event.result);
    }

    /**
     * Plays an emoji on a seat, or queues it while the seat is busy. The result number is 1-based:
     * 1 picks results[0], and 0 or a number past the array end leaves no result image. Types 0 and
     * 2 play in micAnimPlayView; any other type plays in animGifView.
     */
    private void playEmoj(int micId, @NonNull EmojInfo emoj, int resultNum) {
        MicInfo micInfo = micInfos.get(micId);
        if (micInfo == null) {
            return;
        }
        MicViewHolder holder = viewHolders.get(micInfo.getMicId());
        if (!emojPlaying.get(micInfo.getMicId())) {

            AppLogger.log( TAG, "playing = false");
            emojPlaying.put(micInfo.getMicId(), true);
            String resultImg = "";
            if ((resultNum - 1) >= 0 && (resultNum - 1) < emoj.getResults().length) {
                resultImg = emoj.getResults()[resultNum - 1];
            }
            if (emoj.getEmojType() == 0 || emoj.getEmojType() == 2 ) {

                AppLogger.log( TAG, "emoj 为 SVGA || PAG");
                holder.micView.micAnimPlayView.setVisibility(View.VISIBLE);
                String finalResultImg = resultImg;
                // The view is hidden on finish. A positive earlyEnd stops there; zero or less
                // continues through onEarlyEnd, which shows the result and so schedules
                // emojPlayEnd.
                holder.micView.micAnimPlayView.setCallback(new MicAnimPlayView.FinishCallback() {
                    @Override
                    public void onFinished(int earlyEnd) {
                        holder.micView.micAnimPlayView.setVisibility(View.GONE);
                        if (earlyEnd > 0) {
                            return;
                        }
                        onEarlyEnd();
                    }

                    @Override
                    public void onEarlyEnd() {
                        showEmojResult(holder, micInfo.getMicId(), emoj, finalResultImg);
                    }
                });
                // Only local .pag resources get the fixed 3000 value; online resources and other
                // formats pass 0 and 0.7f.
                if (!emoj.isOnline() && emoj.getAnim().endsWith("pag")) {
                    // 本地资源，播3s
                    holder.micView.micAnimPlayView.playAnim(emoj.getAnim(), false, 3000, 0);
                } else {
                    holder.micView.micAnimPlayView.playAnim(emoj.getAnim(), false, 0, 0.7f);
                }
            } else {

                AppLogger.log( TAG, "emoj 为 其他:" + emoj.getAnim());
                holder.micView.animGifView.setVisibility(View.VISIBLE);
                // The seat's callback is reused; bind resets hasOver so the new animation can end
                // exactly once.
                MicGifCallback callback = gifCallbacks.get(micInfo.getMicId());
                if (callback == null) {
                    callback = new MicGifCallback(holder, micInfo.getMicId(), emoj, resultImg);
                } else {
                    callback.bind(holder, micInfo.getMicId(), emoj, resultImg);
                }
                gifCallbacks.put(micInfo.getMicId(), callback);
                if (emoj.getAnim().toLowerCase().endsWith("gif")) {
                    // The callback is kept as a view tag so updateViewHolder2 can find it when the
                    // seat empties. Online gifs load from the compressed URL and local ones from
                    // the app assets.
                    holder.micView.animGifView.setTag(R.id.skwy_tag_gif_anim_callback, callback);
                    if (emoj.isOnline()) {
                        GlideImageUtils.loadImageWithCallback(holder.micView.animGifView,
                                HostUrlManager.compressImage(emoj.getAnim()), callback);
                    } else
                    GlideImageUtils.loadImageWithCallback(holder.micView.animGifView,
                            "file:///android_asset/" + emoj.getAnim(), callback);
                } else {
                    // A non-gif image has no end event, so a timer of the emoji's result show time
                    // calls onGifOver.
                    GlideImageUtils.loadUrlImageAuto(holder.micView.animGifView,
                            HostUrlManager.compressImage(emoj.getAnim()), R.mipmap.ic_default_main);
                    final MicGifCallback over = callback;
                    mainHandler.postDelayed(over::onGifOver, emoj.getResultShowTime());
                }
            }
        } else {
            // 当前正在播放表情
            AppLogger.log( TAG, "playing = true");
            queueEmoj(micInfo.getMicId(), emoj, resultNum);
        }
    }

    /**
     * Adds the emoji to the seat's FIFO and creates the list on first use.
     */
    private void queueEmoj(int micId, EmojInfo emoj, int resultNum) {
        PendingEmoj emojInfo = new PendingEmoj();
        emojInfo.emoj = emoj;
        emojInfo.result = resultNum;
        List<PendingEmoj> list;
        if (pendingEmojs.get(micId) != null) {
            list = pendingEmojs.get(micId);
        } else {
            list = new ArrayList<>();
            pendingEmojs.put(micId, list);
        }
        list.add(emojInfo);
    }

    /**
     * With a result image, it is shown for the emoji's result show time, then hidden and the play
     * is ended. Without one, the play ends after 200 ms. Both run on mainHandler, so emojPlayEnd
     * always runs on the main thread.
     */
    public final void showEmojResult(final MicViewHolder holder, final int micId,
                                EmojInfo emoj, String resultImg) {
        if (!TextUtils.isEmpty(resultImg)) {
            AppLogger.log( TAG, "showResult:resultImg != null");
            holder.micView.resultView.setVisibility(View.VISIBLE);
            GlideImageUtils.loadAssetImage(holder.micView.resultView, resultImg);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.micView.resultView.setVisibility(View.GONE);
                    RoomMicsSlice.this.emojPlayEnd(micId);
                }
            }, emoj.getResultShowTime());
        } else {
            AppLogger.log( TAG, "showResult:resultImg == null");
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RoomMicsSlice.this.emojPlayEnd(micId);
                }
            }, 200);
        }
    }

    /**
     * Asks AudioRoomManager2 for the seat in currentMicId. Success does not change currentMicId;
     * it keeps the value set before the request.
     */
    public final void requestMic() {
        AudioRoomManager2.getInstance().requestMic(currentMicId, new AudioRoomManager2.MicRequestCallback() {
            @Override
            public void onMicRequestFailed(int code, Object data) {
                // 40029 and 40034 also post MicIdHolder for the requested seat before their toast.
                if (code == 40029) {
                    EventBus.getDefault().post(new MicIdHolder(currentMicId));
                    // 麦位已满
                    Toaster.show(R.string.skwy_text_mics_is_full);
                } else if (code == 40034) {
                    EventBus.getDefault().post(new MicIdHolder(currentMicId));
                    // 麦位需审核
                    Toaster.show(R.string.skwy_text_mics_need_review);
                } else if (code == 40017) {
                    // 麦位已被占用
                    Toaster.show(R.string.skwy_text_mic_been_occupied);
                } else if (code == 40016) {
                    // 无可用麦位
                    Toaster.show(R.string.skwy_no_mic_can_use_tip);
                } else if (code == 40078 || code==40079) {
                    //禁止上麦
                    if (data == null) {
                        Toaster.show(R.string.skwy_ban_mic_up_toast);
                    } else {
                        // 被禁止上麦
                        RoomMessageHelper.showMicUpBanDialog(getActivity(),
                                Amount.INSTANCE.parseId(data));
                    }
                } else {
                    SkwyCommonUtils.handleErrorCode(code);
                }
                // Every failure puts the user back on previousMicId and clears it; a first request
                // with no previous seat returns to 0.
                currentMicId = previousMicId;
                previousMicId = 0;
            }

            @Override
            public void onMicRequestSuccess(int micId) {
                // Taking the owner seat -1 also posts MicFreeEvent(TRUE).
                if (micId == -1) {
                    EventBus.getDefault().post(new MicFreeEvent(Boolean.TRUE));
                }
                refreshMicSafely(micId);
                previousMicId = 0;
                PermissionGrantedEvent event = new PermissionGrantedEvent();
                EventBus.getDefault().post(event);
                RoomHostManager.INSTANCE.showRatioTip(getActivity(), micId);
            }
        });
    }

    /**
     * Redraws each listed microphone index from the cached micInfos, not from the event data. Each
     * entry has its own try block, so one failing seat does not stop the others.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicListChangedEvent event) {
        for (RoomInfo.RoomMicrophoneInfoBean info : event.microphones) {
            try {
                int micId = info.microphoneIndex;
                MicViewHolder viewHolder = viewHolders.get(micId);
                MicInfo micInfo = micInfos.get(micId);
                updateViewHolder2(viewHolder, micInfo);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * A seated user's profile changed; a mic id of 0 from findMicIdByUser is treated as not
     * seated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserUpdateEvent event) {
        int micId = AudioRoomManager2.getInstance().findMicIdByUser(event.user.getUserId());
        if (micId == 0) {
            return;
        }
        refreshMicSafely(micId);
    }

    /**
     * 安全地刷新麦位，忽略刷新过程中的异常
     */
    private void refreshMicSafely(int micId) {
        try {
            updateViewHolder2(viewHolders.get(micId), micInfos.get(micId));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Sends the fire display state to every seat view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowFireEvent event) {
        for (int i = 0; i < viewHolders.size(); i++) {
            MicViewHolder holder = viewHolders.get(viewHolders.keyAt(i));
            if (holder != null) {
                holder.micView.updateFireState(event.state);
            }
        }
    }

    /**
     * Sends the gift display state to every seat view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftDisplayEvent event) {
        for (int i = 0; i < viewHolders.size(); i++) {
            MicViewHolder holder = viewHolders.get(viewHolders.keyAt(i));
            if (holder != null) {
                holder.micView.updateGiftState(event.giftState);
            }
        }
    }



    /**
     * Central redraw of one seat from its MicInfo. A null holder is ignored, and a null MicInfo
     * removes the view from the first row. Occupied seats show avatar, wave and name; empty seats
     * show the state view and a custom or default name. After that come fire and gift counts,
     * contract animation, mute icon, the owner placeholder, the long-click listener and the
     * show-state overlay.
     */
    public final void updateViewHolder2(final MicViewHolder holder, final MicInfo micInfo) {
        AppLogger.log( TAG, "updateViewHolder()");
        if (holder == null) {
            return;
        }
        if (micInfo == null) {
            // 麦位信息为空，移除麦位
            if (binding != null) {
                ((LinearLayout) binding.sliceRoomMics.getChildAt(0)).removeView(holder.micView);
            }
            return;
        }
        // Edit mode is dropped for room types without show states, so later redraws never show
        // edit controls there.
        if (micHideMode&&!FeatureSwitch.INSTANCE.isMicShowStateEnabled(AudioRoomManager2.getInstance().getRoomType2())) {
            micHideMode=false;
        }
        final UserInfo user;

        if (FeatureSwitch.INSTANCE.isNameTextEnabled(AudioRoomManager2.getInstance().getRoomType2())){
            holder.micView.micNameView.setMicInfo(micHideMode,micInfo);
        }
        if (micInfo.isShowHostMicUi()) {
            holder.micView.micNameView.setSpeakTagIcon(true);
        } else {
            holder.micView.micNameView.setSpeakTagIcon(false);

        }
        if (micInfo.getMicUser() != null) {
            user = micInfo.getMicUser();
            holder.micView.micStateView.setVisibility(View.GONE);
            holder.micView.userPicView.setVisibility(View.VISIBLE);
            //当前的语音波纹显示在哪边
            MicWaveBean bean = user.getWaveBean();
            // A custom wave bean replaces the default waveView: index 1 shows the top image and
            // any other index the bottom one.
            if (bean != null) {
                holder.micView.waveView.setVisibility(View.GONE);
                if (1 == bean.getIndex()) {
                    holder.micView.soundWaveTop.setVisibility(View.VISIBLE);
                    holder.micView.soundWaveBottom.setVisibility(View.GONE);
                } else {
                    holder.micView.soundWaveTop.setVisibility(View.GONE);
                    holder.micView.soundWaveBottom.setVisibility(View.VISIBLE);
                }
            } else {
                holder.micView.soundWaveTop.setVisibility(View.GONE);
                holder.micView.soundWaveBottom.setVisibility(View.GONE);
                holder.micView.waveView.setVisibility(View.VISIBLE);
            }
            holder.micView.userPicView.setPicAndDynamicHeadgear(micInfo.getMicUser().getHeadPic(), micInfo.getMicUser().getUserState(),
                    micInfo.getMicUser().getHeadgearId(), micInfo.getMicUser().isNewUser());

            holder.micView.micNameView.setVisibility(View.VISIBLE);
            holder.micView.micNameView.setText(micInfo.getMicUser().getNickName()
                    , micInfo.getMicUser().getNobleLevel(),
                    micInfo.getMicUser().getColorfulNameId());
        } else {
            user = null;
            holder.micView.micStateView.setVisibility(View.VISIBLE);
            holder.micView.userPicView.setVisibility(View.GONE);
            holder.micView.soundWaveTop.setVisibility(View.GONE);
            holder.micView.soundWaveBottom.setVisibility(View.GONE);
            holder.micView.waveView.setVisibility(View.GONE);
            holder.micView.micStateView.updateMicView(micInfo);
            if (FeatureSwitch.INSTANCE.isNameTextEnabled(AudioRoomManager2.getInstance().getRoomType2())) {
                if (TextUtils.isEmpty(micInfo.getMicCustomName())) {
                    holder.micView.micNameView.setText("号麦");
                } else {
                    holder.micView.micNameView.setText(micInfo.getMicCustomName());
                }
                holder.micView.micNameView.setVisibility(View.VISIBLE);
            } else {
                holder.micView.micNameView.setVisibility(View.GONE);
            }
            // Outside room type 2, a seat that just emptied still shows any running gif or
            // animation emoji; it is stopped and hidden together with its result image.
            if (AudioRoomManager2.getInstance().getRoomType2() != 2) {
                if (holder.micView.animGifView != null &&
                        holder.micView.animGifView.getVisibility() == View.VISIBLE) {
                    GlideImageLoader.ResourceLoadListener gifLoadListener =
                            (GlideImageLoader.ResourceLoadListener) holder.micView.animGifView.getTag(R.id.skwy_tag_gif_anim_callback);
                    if (gifLoadListener != null) {
                        holder.micView.animGifView.setTag(null);
                    }

                    holder.micView.animGifView.setVisibility(View.GONE);
                    if (holder.micView.resultView != null) {
                        holder.micView.resultView.setVisibility(View.GONE);
                    }
                } else if (holder.micView.micAnimPlayView != null &&
                        holder.micView.micAnimPlayView.getVisibility() == View.VISIBLE) {
                    holder.micView.micAnimPlayView.stopAnim();
                    holder.micView.micAnimPlayView.setVisibility(View.GONE);
                    if (holder.micView.resultView != null) {
                        holder.micView.resultView.setVisibility(View.GONE);
                    }
                }
            }
        }
        bindFireAndGift(holder, micInfo);
        if (FeatureSwitch.INSTANCE.isContractVisible(AudioRoomManager2.getInstance().getRoomType2())) {
            if (holder.micView.contractWebp != null) {
                showContractAnim(holder, user);
            }
        }

        // State 3 is the muted seat and shows the mute icon.
        if (micInfo.getMicState() == 3) {
            holder.micView.muteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.micView.muteIcon.setVisibility(View.GONE);
        }

        // An owner seat with no user still shows the room owner's avatar and name, with the leave
        // mask; every other seat clears the mask.
        if (micInfo.getMicId() == -1 && micInfo.getMicUser() == null
                && AudioRoomManager2.getInstance().getRoomInfoValue() != null
                && AudioRoomManager2.getInstance().getRoomInfoValue().getOwner() != null) {
            holder.micView.userPicView.setVisibility(View.VISIBLE);
            UserInfo owner = AudioRoomManager2.getInstance().getRoomInfoValue().getOwner();
            holder.micView.userPicView.setPicAndDynamicHeadgear(owner.getHeadPic(), owner.getUserState(),
                    owner.getHeadgearId(), owner.getSex(), owner.isNewUser());
            holder.micView.userPicView.setMaskDesc(SkwyCommonUtils.getResString(R.string.skwy_text_leave));
            holder.micView.micNameView.setVisibility(View.VISIBLE);
            holder.micView.micNameView.setText(owner.getNickName(), owner.getNobleLevel(),
                    owner.getColorfulNameId());
        } else {
            holder.micView.userPicView.setMaskDesc("");
        }

        if (user != null) {
            holder.micView.waveView.setColor((VestBagManager.getInstance().getService().getSexColor(user.getSex())));
        }
        // A long click on another user's avatar posts AtUserHolder, except in room type 2. The
        // listener always returns true, so the long click is consumed even when nothing is posted.
        holder.micView.userPicView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (user != null && user.getUserId() != UserManager.getInstance().getSelfUser().userId
                        && AudioRoomManager2.getInstance().getRoomType2() != 2) {
                    AtUserHolder holder1 = new AtUserHolder(user);
                    EventBus.getDefault().post(holder1);
                }
                return true;
            }
        });
        if (FeatureSwitch.INSTANCE.isMicShowStateEnabled(AudioRoomManager2.getInstance().getRoomType2())) {
            holder.micView.updateMicView(micInfo, micInfo.getMicShowState(), micHideMode);
        }
    }

    /**
     * Shows profit and gift counts on a seat when the room type allows it. A missing room info or
     * a show flag that is off hides the container and resets the text to "0". The fire container
     * is optional on some views and is skipped when absent.
     */
    public final void bindFireAndGift(MicViewHolder holder, MicInfo micInfo) {
        if (!FeatureSwitch.INSTANCE.isFireAndGiftVisible(AudioRoomManager2.getInstance().getRoomType2())) {
            return;
        }
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (holder.micView.fireContainer != null) {
            if (roomInfo != null && roomInfo.isShowFire()) {
                holder.micView.fireContainer.setVisibility(View.VISIBLE);
                holder.micView.setFireNum(String.valueOf(micInfo.getProfits()));
            } else {
                holder.micView.fireContainer.setVisibility(View.GONE);
                holder.micView.setFireNum( "0");
            }
        }
        if (roomInfo != null && roomInfo.isShowGift()) {
            holder.micView.setGiftContainerVisible(true);
            holder.micView.setGiftNum(String.valueOf(micInfo.getGiffits()));

        } else {
            holder.micView.setGiftContainerVisible(false);
            holder.micView.setGiftNum("0");
        }
    }

    /**
     * Shows the highest-priced contract of the seated user from a file in the goods directory. A
     * .svga path uses the SVGA view, a .webp path the WebP view, and any other path, no contract
     * or no user hides both. Both contract views must exist, although callers only check
     * contractWebp.
     */
    public static void showContractAnim(MicViewHolder holder, UserInfo user){
        if (user != null) {
            RoomContractInfo bestContract = RoomUserManager
                    .getInstance().getBestContractByPrice(user.getUserId());
            if (bestContract != null && bestContract.getContractInfo() != null) {
                String animPath = AppDirs.getGoodsDir() + "/" +
                        bestContract.getContractInfo().getMicResource();
                AppLogger.log( "ContractManager_", "麦位契约动画路径：" + animPath);
                if (animPath.endsWith("svga")) {
                    SvgaUtils.loadFileSvga(holder.micView.contractSvga,
                            new File(animPath));
                    holder.micView.contractSvga.setVisibility(View.VISIBLE);
                    holder.micView.contractWebp.setVisibility(View.GONE);
                } else if (animPath.endsWith("webp")) {
                    GlideImageUtils.loadImageWithTransition(
                            holder.micView.contractWebp, animPath
                    );
                    holder.micView.contractSvga.setVisibility(View.GONE);
                    holder.micView.contractWebp.setVisibility(View.VISIBLE);
                } else {
                    holder.micView.contractSvga.setVisibility(View.GONE);
                    holder.micView.contractWebp.setVisibility(View.GONE);
                }
            } else { // 隐藏所有
                holder.micView.contractSvga.setVisibility(View.GONE);
                holder.micView.contractWebp.setVisibility(View.GONE);
            }
        } else {
            // 隐藏所有
            holder.micView.contractSvga.setVisibility(View.GONE);
            holder.micView.contractWebp.setVisibility(View.GONE);
        }
    }

    /**
     * Enters or leaves edit mode for seat visibility. On leaving, each seat's edit state is reset
     * to its saved show state, so unsaved edits are dropped before every seat is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenFlag event) {
        micHideMode = event.isOpen;
        for (int i = 0; i < viewHolders.size(); i++) {
            MicViewHolder holder = viewHolders.get(viewHolders.keyAt(i));
            MicInfo micInfo = micInfos.get(micInfos.keyAt(i));
            if (holder != null) {
                if (!micHideMode) {
                    micInfo.setMicShowEditState(micInfo.getMicShowState());
                }
                holder.micView.updateMicView(micInfo, micInfo.getMicShowState(), micHideMode);
            }

        }
    }

    /**
     * Redraws the host seat reported by AudioRoomManager2, if there is one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomHostRefreshEvent event) {
        AppLogger.log( "RoomHostManager_", "麦位列表：收到房间主持列表重新请求");
        MicInfo micInfo = AudioRoomManager2.getInstance().getHostMic();
        if (micInfo != null) {
            updateViewHolder2(viewHolders.get(micInfo.getMicId()), micInfo);
        } else {

            AppLogger.log( "RoomHostManager_", "没有检测到主持麦位");
        }
    }


    /**
     * The old host seat is cleared and redrawn before the new one is set. When the event names the
     * same seat, it ends with the host flag true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomHostMicChangeEvent event) {
        AppLogger.log("RoomHostManager_", "房间主持麦位发生变化");
        MicInfo micInfo = AudioRoomManager2.getInstance().getHostMic();//旧麦位
        if (micInfo != null) {
            micInfo.setHostMic(false);
            updateViewHolder2(viewHolders.get(micInfo.getMicId()), micInfo);
        }
        MicInfo newMicInfo = AudioRoomManager2.getInstance().getMicById(event.getMicId());//新麦位
        if (newMicInfo == null) {
            return;
        }
        newMicInfo.setHostMic(true);
        updateViewHolder2(viewHolders.get(newMicInfo.getMicId()), newMicInfo);
    }

    /**
     * A seat was chosen from the menu. The current seat is saved for rollback, and a jump also
     * sets the analytics jump flag before the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicMenuEvent event) {
        if (event.jump) {
            Analytics2.INSTANCE.track(Analytics2.Type.MIC_JUMP);
            Analytics2.INSTANCE.setJumpFlag(true);

        } else {
            Analytics2.INSTANCE.track(Analytics2.Type.MIC_CLICK);
        }
        previousMicId = currentMicId;
        currentMicId = event.micInfo.getMicId();
        requestMic();
    }


    /**
     * Confirms hide edits. The first seat whose edit state differs from its saved state opens the
     * loading dialog and submits the whole micInfos map once. With no differences only a toast is
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicHideFinishEvent micConfirmEvent) {
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfo mic = micInfos.get(micInfos.keyAt(i));
            if (mic.getMicShowEditState() != mic.getMicShowState()) {
                LoadingDialog.getInstance(getActivity()).show();
                presenter.onMicInfoLoaded(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), micInfos);
                return;
            }

        }
        Toaster.show("当前麦位没有变化，如不变动可点\"X\"退出");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicHideStateHolder micHideStateHolder) {
        applyMicHideState(micHideStateHolder.micHideState);
    }

    /**
     * Applies a hide-state string with one character per seat, in the order of viewHolders.
     * Character i is parsed into the show state of seat i, so the string must be at least as long
     * as the seat count. An empty string is ignored.
     */
    public final void applyMicHideState(String micHideState) {
        if (TextUtils.isEmpty(micHideState)) {
            return;
        }
        AudioRoomManager2.getInstance().setMicHideState(micHideState);
        for (int i = 0; i < viewHolders.size(); i++) {
            MicViewHolder holder = viewHolders.get(viewHolders.keyAt(i));
            MicInfo micInfo = micInfos.get(micInfos.keyAt(i));
            int parseCode = Amount.INSTANCE.parseCode(String.valueOf(micHideState.charAt(i)));
            micInfo.setMicShowState(parseCode);
            micInfo.setMicShowEditState(parseCode);
            // If the user's own seat becomes state 2, a toast is shown, the event is logged and
            // the user leaves the mic.
            if (currentMicId != 0 && currentMicId == micInfo.getMicId() && micInfo.getMicShowState() == 2) {
                //对应麦位被隐藏
                Toaster.show("当前麦位已被房主隐藏，你已自动下麦");
                CallLogger.INSTANCE.logEvent(CallLogger.EventType.MIC_HIDE,
                        "", AudioRoomManager2.getInstance().getReportTag());
                AudioRoomManager2.getInstance().leaveMic();
            }
            // A hidden seat loses its user, and the posted MicSlotInfo with type 1 is handled by
            // this fragment as a leave.
            if (micInfo.getMicShowState() == 2 && micInfo.getMicUser() != null) {
                //下麦
                micInfo.setMicUser(null);
                EventBus.getDefault().post(new MicSlotInfo(micInfo, 1));
            }
            if (holder != null) {
                refreshMicSafely(micInfo.getMicId());
            }
        }
    }

    /**
     * Plays emoji from other users' room messages while the app is in the foreground, except in
     * room type 2. Message types 1 and 3 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomMessage event) {
        if (!AppActivityTracker.getInstance().isForeground()) {
            return;
        }
        if (event.userId == UserManager.getInstance().getSelfUser().userId) {
            return;
        }
        if (AudioRoomManager2.getInstance().getRoomType2() == 2) {
            return;
        }
        if (event.messageType != 1 &&
                event.messageType != 3) {
            EmojInfo emojInfo;
            int result;
            // Type 2 carries the emoji id in the message text and never shows a result. Other
            // types use the message type as the emoji id, with result 1 for type 123 and otherwise
            // the number parsed from the message.
            if (event.messageType == 2) {
                emojInfo = getActivity().getEmojInfo(Amount.INSTANCE.parseCode(event.message));
                result = 0;
                if (emojInfo == null) {
                    // 从表情解析结果中检索
                    emojInfo = FaceResourceCache.getInstance().getFaceResourceInfo(Amount.INSTANCE.parseCode(event.message))
                            .toEmojInfo();
                }
            } else {
                emojInfo = getActivity().getEmojInfo(event.messageType);
                result = event.messageType == 123 ? 1 : Amount.INSTANCE.parseCode(event.message);
            }
            if (emojInfo == null) {
                return;
            }
            // The sender must be on a cached seat. Id 0 is rejected separately because the type-3
            // empty placeholder is cached under 0.
            int micId = AudioRoomManager2.getInstance().findMicIdByUser(event.userId);
            if (micInfos.get(micId) == null) {
                return;
            }
            if (micId != 0) {
                playEmoj(micId, emojInfo, result);
            }
        }
    }

    /**
     * Rebuilds every seat from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadState event) {
        AppLogger.log( TAG, "onEvent：AudioRoomReloadEvent");
        reloadMics();
    }

    /**
     * Contract data changed, so every seat's contract animation is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractChangedEvent event) {
        refreshContractAnims();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractUpdateEvent event) {
        refreshContractAnims();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdBox event) {
        refreshContractAnims();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractRelationChangedEvent event) {
        refreshContractAnims();
    }

    /**
     * Gif listener for one seat's emoji. Load failure, the gif's own end and the static-image
     * timer can all end the same play; hasOver lets only the first of them show the result and
     * continue the queue.
     */
    public class MicGifCallback implements GlideImageLoader.ResourceLoadListener {
        public boolean hasOver;
        public MicViewHolder holder;
        public int micId;
        public EmojInfo emoj;
        public String resultImg;

        public MicGifCallback(MicViewHolder holder, int micId, EmojInfo emoj, String resultImg) {
            bind(holder, micId, emoj, resultImg);
        }

        public void bind(MicViewHolder holder, int micId, EmojInfo emoj, String resultImg) {
            this.holder = holder;
            this.micId = micId;
            this.emoj = emoj;
            this.resultImg = resultImg;
            this.hasOver = false;
        }


        /**
         * 动画结束处理，重复回调时只处理第一次
         */
        public synchronized void onGifOver() {
            AppLogger.log( TAG, "执行：GifOverCallback.onOver()");
            if (!hasOver) {
                hasOver = true;
                AppLogger.log( TAG, "GifOverCallback.onOver():hasOver = false");
                holder.micView.animGifView.setVisibility(View.GONE);
                holder.micView.animGifView.setImageResource(0);
                holder.micView.animGifView.setTag(null);
                showEmojResult(holder, micId, emoj, resultImg);
            } else {

                AppLogger.log( TAG, "GifOverCallback.onOver():hasOver = true");
            }
        }

        /**
         * A failed load counts as finished, so the seat's queue does not stall.
         */
        @Override
        public void onLoadFailed() {
            onGifOver();
        }

        /**
         * The end callback unregisters itself before ending the play, so a drawable that ends
         * again does not call onGifOver twice.
         */
        @Override
        public void onResourceReady(GifDrawable gifDrawable) {

            AppLogger.log( TAG, "执行：GifOverCallback.onStart()");
            gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    gifDrawable.unregisterAnimationCallback(this);
                    MicGifCallback.this.onGifOver();
                }
            });
            gifDrawable.start();
        }
    }

    /**
     * 礼物跳动显示
     */
    public static class MicBounceAnimator {

        public ImageView imageView;
        public Runnable hideRunnable;

        public MicBounceAnimator(ImageView view) {
            this.imageView = view;
            this.hideRunnable = new Runnable() {
                @Override
                public void run() {
                    imageView.setVisibility(View.GONE);
                }
            };
        }

        public void showBounce() {
            this.imageView.setVisibility(View.VISIBLE);
            Animation animation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setInterpolator(new BounceInterpolator());
            animation.setDuration(1000);
            imageView.startAnimation(animation);
            imageView.postDelayed(hideRunnable, 2000);
        }

        /**
         * Cancels the animation and the pending hide, so a new showBounce is not hidden early by
         * an older timer.
         */
        public void clearBounce() {
            imageView.clearAnimation();
            imageView.removeCallbacks(hideRunnable);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds a seat's RoomMicView and its gift-icon animator. It is an inner class, so it can reach
     * the fragment's giftQueues.
     */
    public class MicViewHolder {
        public RoomMicView micView;
        public MicBounceAnimator bounceAnimator;

        public MicViewHolder(@NonNull View itemView) {
            micView = (RoomMicView) itemView;
            bounceAnimator = new MicBounceAnimator(micView.giftIcon);
        }

        public void restartBounceAnim() {

            bounceAnimator.clearBounce();
            bounceAnimator.showBounce();
        }

        /**
         * Appends giftNum copies of the gift; for example num 3 adds three entries, and each plays
         * once. A list created here is stored, while an existing one grows in place. An idle SVGA
         * starts at once with this gift. Each onFinished removes the head and loads the next entry
         * by goods id, or returns if the queue was cleared.
         */
        public void queueGift(final int micId, final GoodsTable giftInfo, final int giftNum) {
            List<GoodsTable> giftQueue = giftQueues.get(micId);
            boolean isFirstLoad = false;
            if (giftQueue == null) {
                giftQueue = new ArrayList<>();
                isFirstLoad = true;
            }

            AppLogger.log(TAG, "当前队列长度：" + giftQueue.size());
            for (int i = 0; i < giftNum; i++) {
                giftQueue.add(giftInfo);
            }
            AppLogger.log( TAG, "添加之后的队列长度：" + giftQueue.size());
            if (isFirstLoad) {
                giftQueues.put(micId, giftQueue);
            }
            if (!micView.interactiveGiftSvga.isAnimating()) {
                SvgaUtils.loadGoodsAnimation(micView.interactiveGiftSvga, giftInfo);
                micView.interactiveGiftSvga.setCallback(new SvgaCallback() {
                    @Override
                    public void onStep(int frame, double percent) {

                    }

                    @Override
                    public void onRepeat() {
                        AppLogger.log( TAG, "麦位" + micId + "的动画onRepeat");
                    }

                    @Override
                    public void onFinished() {
                        List<GoodsTable> giftQueue = giftQueues.get(micId);
                        if (null == giftQueue || giftQueue.size() == 0) {
                            return;
                        }
                        giftQueue.remove(0);
                        AppLogger.log( TAG, "麦位" + micId + "的动onFinished，剩余长度：" + giftQueue.size());
                        if (giftQueue.size() >= 1) {

                            SvgaUtils.loadGoodsAnimationById(micView.interactiveGiftSvga,
                                    2, giftQueue.get(0).getGoodsId());
                        }
                    }

                    @Override
                    public void onPause() {

                        AppLogger.log( TAG, "麦位" + micId + "的动画onPause");
                    }
                });
            }
        }

        /**
         * Only the bounce icon is cleared; the SVGA queue is left to clearGiftQueue.
         */
        public void stopGiftAnim() {
            bounceAnimator.clearBounce();
        }

        /**
         * Stores null so the running callback's onFinished returns early, and the next queueGift
         * starts a new list.
         */
        public void clearGiftQueue(int micId) {
            giftQueues.put(micId, null);
            micView.interactiveGiftSvga.stopAnimation(true);

            AppLogger.log( TAG, "麦位" + micId + "下麦，清空互动礼物队列");
        }
    }
}
