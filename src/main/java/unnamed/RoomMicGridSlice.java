package unnamed;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomMessage;
import com.callerex.skwy.bussinessModel.bean.MicWaveBean;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.game.bean.PlayerBean;
import com.callerex.skwy.game.event.SudGamePlayerChangeEvent;
import com.callerex.skwy.game.event.SudGamePlayingChangeEvent;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.EmojInfo;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomContractInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.view.MicAnimPlayView;
import com.callerex.skwy.voiceroom.view.RoomGameMicView;

import hwc.app.build.databinding.SliceRoomGameMicsBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import tech.renlefen.mgp.SudMGPWrapper.decorator.SudFSMMGCache;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment that lays out the room's mic seats in rows and drives per-seat visuals: emoji plays
 * with a per-mic queue, gift icons and queued interactive gift animations, game status flags and
 * contract animations. The SparseArrays are keyed by mic id. In ownMicId, 0 means "not seated" and
 * -1 is the owner mic.
 */
public class RoomMicGridSlice extends BaseFragment<RoomActivity, SliceRoomGameMicsBinding>
        implements MainContracts.GoodsCallback, RoomStyleManager.RoomStyleListener {
    /**
     * Seats per row. Item width below is fixed at screen width / 8 whatever columnCount holds.
     */
    public static final int MAX_COLUMNS = 8;
    public static final String TAG = "RoomMicsSlice___";
    
    /**
     * micInfos and viewHolders are filled together in addMicView and cleared together in initMics,
     * so they hold the same key set. updateGameState and refreshGameIcons rely on this by pairing
     * them by index.
     */
    public SparseArray<MicInfo> micInfos = new SparseArray<>();
    public MainContracts.MicCallback presenter;
    public SudFSMMGCache gameCache;
    public SparseArray<GifOverCallback> gifCallbacks = new SparseArray<>();
    public SparseArray<MicViewHolder> viewHolders = new SparseArray<>();

    public SparseArray<List<GoodsTable>> giftQueues = new SparseArray<>();

    /**
     * A true entry means an emoji is on screen for that mic. Any emoji arriving meanwhile goes
     * into pendingEmojs.
     */
    public SparseBooleanArray playingEmojs = new SparseBooleanArray();
    /**
     * FIFO per mic. The list is removed as soon as it drains, so a non-null list is never empty.
     */
    public SparseArray<List<EmojResult>> pendingEmojs = new SparseArray<>();
    public int ownMicId = 0;
    /**
     * Seat held before a switch. onMicRequestFailed restores ownMicId from it, and success resets
     * it to 0.
     */
    public int previousMicId = 0;
    /**
     * Overwritten with 0 by initMics before the first seat is added.
     */
    public int micCount = 8;
    public int columnCount = MAX_COLUMNS;

    public Handler handler = new MainThreadHandler();

    @Override
    public void initData() {
        initBase();
        this.presenter = new RoomGiftPresenter(this);

        AppLogger.debug(TAG, "调用：initData()");
        initMics();

        // The owner always asks for mic -1. Other users auto-request only in bar rooms with
        // mic-down disabled, using the id initMics found (0 if not seated). No request is made
        // once the room is active.
        final boolean isOwner = AudioRoomManager2.getInstance().isSelfRoomOwner();
        boolean shouldUp = isOwner || AudioRoomManager2.getInstance().isBarRoom();
        if (isOwner) {
            // the room owner takes mic -1
            ownMicId = -1;
        } else if (shouldUp) {
            shouldUp = !RoomMicManager.INSTANCE.isMicDownEnabled();
        }

        if (shouldUp && !AudioRoomManager2.getInstance().isRoomActive()) {
            Analytics2.INSTANCE.track(Analytics2.Type.AUTO_OWNER);
            requestMicUp();
        }
        // Paired with removeListener in onDestroy2.
        RoomStyleManager.INSTANCE.addListener(this);
    }

    @Override
    public boolean canShowMics() {
        return AudioRoomManager2.getInstance().isSpecialRoom();
    }

    @Override
    public SliceRoomGameMicsBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return SliceRoomGameMicsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onItemSelected(int code) {
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        // Pending interactive gifts are dropped so nothing replays when the view comes back.
        if (giftQueues != null) {
            AppLogger.debug(TAG, "房间最小化 or 销毁，清空所有互动礼物队列");
            giftQueues.clear();
        }
        if (presenter != null) {
            presenter.onDestroy();
            // Nulled so a second destroy does not call onDestroy again.
            presenter = null;
        }
        RoomStyleManager.INSTANCE.removeListener(this);
    }

    @Override
    public void onRoomStyleChanged() {
        // Only empty seats show micStateView, so only they need rebinding for a new style.
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfo info = micInfos.get(micInfos.keyAt(i));
            if (info.getMicUser() == null) {
                MicViewHolder holder = viewHolders.get(info.getMicId());
                if (holder != null) {
                    holder.view.micStateView.updateMicView(info);
                }
            }
        }
    }

    /**
     * Seats fill rows of columnCount. A new row starts whenever micCount is a multiple of
     * columnCount. Example with 8: seats 0..7 go into row 0, and seat 8 opens row 1 at index 0.
     * micCount is bumped last, so every calculation uses the count before this seat.
     */
    public final void addMicView(MicInfo micInfo) {
        // Stored before the holder is built, because its click handlers look the seat up in
        // micInfos.
        micInfos.put(micInfo.getMicId(), micInfo);
        LinearLayout columnRoot;
        if (micCount % columnCount == 0) {
            columnRoot = new LinearLayout(getHostActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            columnRoot.setClipChildren(false);
            binding.llSliceRoomMics.addView(columnRoot, lp);
        } else {
            columnRoot = (LinearLayout) binding.llSliceRoomMics.getChildAt(micCount / columnCount);
        }
        final MicViewHolder holder = createMicViewHolder(columnRoot, micInfo);
        int itemWidth = ScreenUtils.getRealScreenWidth() / 8;
        ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        columnRoot.addView(holder.view, micCount % columnCount, lp2);
        viewHolders.put(micInfo.getMicId(), holder);
        micCount++;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicStateResetEvent event) {
        // Cleanup runs before the ids are zeroed, since each helper takes ownMicId.
        removePendingEmoj(ownMicId);
        hideGiftAnim(ownMicId);
        clearGiftQueue(ownMicId);
        refreshMicViewHolder(ownMicId);
        ownMicId = previousMicId = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomExitEvent event) {
        AppLogger.debug(TAG, "onEvent：SelfLeaveRoomSuccessEvent：注销EventBus");
        SelectionToggle.removeIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSlotInfo event) {
        updateMicPanelVisibility();
        AppLogger.debug(TAG, "onEvent：OnMicInfoChangedEvent");
        // slotType 1 empties a seat: its emojis, gift icon and gift queue are dropped, and our ids
        // reset if it was ours. slotType 0 seats a user and reads getMicUser() without a null
        // check, so such events must carry a user.
        if (event.slotType == 1) {
            removePendingEmoj(event.micInfo.getMicId());
            hideGiftAnim(event.micInfo.getMicId());
            clearGiftQueue(event.micInfo.getMicId());
            if (event.micInfo.getMicId() == ownMicId) {
                ownMicId = previousMicId = 0;
            }
        } else if (event.slotType == 0) {
            if (event.micInfo.getMicUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                ownMicId = event.micInfo.getMicId();
            }
        }
        refreshMicViewHolder(event.micInfo.getMicId());
        // Seat occupants changed, so contract animations are rebound for every seat.
        refreshContractAnims();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmojiSentEvent event) {
        EmojInfo emojInfo = getHostActivity().getEmojInfo(event.emojId);
        if (emojInfo == null) {
            // Falls back to the face resource cache when the activity has no such emoji.
            emojInfo = FaceResourceCache.getInstance().getFaceResourceInfo(event.emojId).toEmojInfo();
        }

        MicInfo self = micInfos.get(ownMicId);
        // Plays on our own seat only while we are seated.
        if (emojInfo != null && self != null && ownMicId != 0) {
            playEmoj(ownMicId, emojInfo, event.result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicSpeakEvent event) {
        // info must exist for event.micId, since it is dereferenced without a check.
        MicInfo info = micInfos.get(event.micId);
        UserInfo user = info.getMicUser();
        if (user == null) return;

        MicViewHolder holder = viewHolders.get(event.micId);
        if (holder == null || holder.view == null) return;

        // Our own seat shows no wave while we are muted or its state is 3, even if speaking is
        // reported.
        if (event.micId == ownMicId) {
            if (AudioRoomManager2.getInstance().isSelfSpeaking() || info.getMicState() == 3) {
                holder.view.waveView.stop();
                holder.view.micSoundWaveTop.setImageResource(0);
                holder.view.micSoundWaveBottom.setImageResource(0);
                return;
            }
        }

        if (event.speaking) {
            // A user with a wave bean gets the top or bottom image by index (1 is top). Otherwise
            // the plain wave view is used. This matches the visibility chosen in bindMicView.
            MicWaveBean waveBean = user.getWaveBean();
            if (waveBean != null) {
                if (1 == waveBean.getIndex()) {
                    GlideImageUtils.loadImageWithTransition(holder.view.micSoundWaveTop, waveBean.getAnimPath());
                } else {
                    GlideImageUtils.loadImageWithTransition(holder.view.micSoundWaveBottom, waveBean.getAnimPath());
                }
            } else {
                holder.view.waveView.start();
            }
        } else {
            holder.view.waveView.stop();
            holder.view.micSoundWaveTop.setImageResource(0);
            holder.view.micSoundWaveBottom.setImageResource(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicListChangedEvent event) {
        for (RoomInfo.RoomMicrophoneInfoBean bean : event.microphones) {
            // Each seat is isolated so one failing bean does not skip the rest.
            try {
                int micId = bean.microphoneIndex;
                MicInfo info = micInfos.get(micId);
                MicViewHolder holder = viewHolders.get(micId);
                bindMicView(holder, info);
            } catch (Throwable ignored) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadState event) {
        AppLogger.debug(TAG, "onEvent：AudioRoomReloadEvent");
        // A reload rebuilds all seats and rereads ownMicId from the mic list.
        initMics();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicMenuEvent event) {
        updateMicPanelVisibility();
        if (event.jump) {
            Analytics2.INSTANCE.track(Analytics2.Type.MIC_JUMP);
            Analytics2.INSTANCE.setJumpFlag(true);
        } else {
            Analytics2.INSTANCE.track(Analytics2.Type.MIC_CLICK);
        }
        // Kept so a failed switch can put us back on the old seat.
        previousMicId = ownMicId;
        ownMicId = event.micInfo.getMicId();
        requestMicUp();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameIconEvent event) {
        refreshGameIcons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SudGamePlayerChangeEvent event) {
        this.updateGameState(event.getCache());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SudGamePlayingChangeEvent event) {
        this.updateGameState(event.getCache());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent2 event) {
        // Non-special rooms show no flags. Bar rooms use LiarGameManager state. Other rooms clear
        // gameCache through updateGameState(null), which hides the flags.
        if (!AudioRoomManager2.getInstance().isSpecialRoom()) {
            hideMicGameIcons();
            return;
        }
        if (AudioRoomManager2.getInstance().isBarRoom()) {
            this.refreshGameIcons();
        } else {
            updateGameState(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateEvent event) {
        refreshGameIcons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomMessage roomMessage) {
        // Emoji from others play only while the app is in the foreground. Our own are played from
        // EmojiSentEvent instead.
        if (!AppActivityTracker.getInstance().isForeground()) {
            return;
        }

        if (roomMessage.userId == UserManager.getInstance().getSelfUser().userId) {
            return;
        }

        // Types 1 and 3 never play an emoji here.
        if (roomMessage.messageType == 1
                || roomMessage.messageType == 3) {
            return;
        }

        EmojInfo emojInfo;
        int result;
        // Type 2 carries the emoji id in message and shows no result image, since result 0 maps to
        // none.
        if (roomMessage.messageType == 2) {
            emojInfo = getHostActivity().getEmojInfo(Amount.INSTANCE.parseInt(roomMessage.message));
            result = 0;

            if (emojInfo == null) {
                emojInfo = FaceResourceCache.getInstance().getFaceResourceInfo(Amount.INSTANCE.parseInt(roomMessage.message)).toEmojInfo();
            }
        } else {
            // Other types use messageType as the emoji id and message as the result. Type 123
            // always shows the first result image.
            emojInfo = getHostActivity().getEmojInfo(roomMessage.messageType);
            result = roomMessage.messageType == 123
                    ? 1 : Amount.INSTANCE.parseInt(roomMessage.message);
        }

        if (emojInfo == null) {
            return;
        }

        int micId = AudioRoomManager2.getInstance().findMicIdByUser(roomMessage.userId);

        MicInfo micInfo = micInfos.get(micId);
        // Senders without a seat (mic id 0) show nothing.
        if (micInfo == null || micId == 0) return;

        playEmoj(micId, emojInfo, result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractChangedEvent event) {
        refreshContractAnims();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractRelationChangedEvent event) {
        refreshContractAnims();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserIdBox event) {
        refreshContractAnims();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContractUpdateEvent event) {
        refreshContractAnims();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserUpdateEvent event) {
        int micId = AudioRoomManager2.getInstance().findMicIdByUser(event.user.getUserId());
        // Users without a seat have no view to refresh.
        if (micId == 0) return;

        refreshMicViewHolder(micId);
    }

    @Override
    public void onGoodsLoaded(int micId, GoodsTable goodsInfo, int giftNum) {
        AppLogger.debug("RoomMicsSlice", "animate gift:" + goodsInfo.getGoodsName());
        MicViewHolder holder = viewHolders.get(micId);
        if (holder == null) {
            return;
        }
        // Grade 4 gifts go into the per-mic SVGA queue, one entry per unit. Every other gift shows
        // the bouncing icon once, whatever giftNum is.
        if (goodsInfo.getGoodsGrade() == 4) {
            holder.enqueueGift(micId, goodsInfo, giftNum);
        } else {
            if (goodsInfo.getGoodsResource().endsWith(".gif")) {
                GlideImageUtils.loadObjectImage(holder.view.giftIcon, HostUrlManager.compressImage(goodsInfo.getGoodsResource()));
            } else {
                GlideImageUtils.loadImageAuto(holder.view.giftIcon, HostUrlManager.compressImage(goodsInfo.getGoodsResource()));
            }
            holder.showGiftAnim();
        }
    }

    @Override
    public void onMessage(String message) {
    }

    /**
     * A missing holder makes bindMicView return. A missing info removes the view from row 0. Any
     * throw is swallowed.
     */
    private void refreshMicViewHolder(int micId) {
        try {
            MicViewHolder holder = viewHolders.get(micId);
            MicInfo info = micInfos.get(micId);
            bindMicView(holder, info);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Row 1 holds the seats after the first columnCount. It is always hidden in bar rooms, shown
     * when every mic is filled, hidden when the extra mics are empty, and shown otherwise.
     */
    public final void updateMicPanelVisibility() {
        View panelView = null;
        try {
            panelView = binding.llSliceRoomMics.getChildAt(1);
        } catch (Exception e) {
        }

        if (panelView == null) return;
        if (AudioRoomManager2.getInstance().isBarRoom()) {
            panelView.setVisibility(View.GONE);
            return;
        }

        if (AudioRoomManager2.getInstance().isAllMicsFilled()) {
            panelView.setVisibility(View.VISIBLE);
        } else if (AudioRoomManager2.getInstance().isExtraMicsEmpty()) {
            panelView.setVisibility(View.GONE);
        } else {
            panelView.setVisibility(View.VISIBLE);
        }

    }

    public final void initMics() {
        AppLogger.debug(TAG, "调用：initMics()");
        // Views, maps, counter and own id are reset before rebuilding, so the loop below starts
        // from seat 0.
        binding.llSliceRoomMics.removeAllViews();

        micInfos.clear();
        viewHolders.clear();
        micCount = 0;
        ownMicId = 0;

        List<MicInfo> micList = AudioRoomManager2.getInstance().getMicListInstance();
        // This local copy shadows the field. addMicView writes to the field. The copy keeps the
        // loop stable if the manager's list changes meanwhile.
        final List<MicInfo> micInfos = new ArrayList<>(micList);

        for (int i = micCount; i < micInfos.size(); i++) {
            final MicInfo info = micInfos.get(i);
            if (info.getMicUser() != null && info.getMicUser().getUserId() == UserManager.getInstance().getSelfUser().userId) {
                ownMicId = info.getMicId();
            }
            addMicView(micInfos.get(i));
        }

        updateMicPanelVisibility();
    }

    /**
     * Builds one seat view. Both click handlers capture micId and read micInfos when clicked, so
     * they act on the current seat state, not initInfo.
     */
    public final MicViewHolder createMicViewHolder(ViewGroup parentView, MicInfo initInfo) {
        final RoomGameMicView view = new RoomGameMicView(parentView.getContext());
        final int micId = initInfo.getMicId();
        final MicViewHolder holder = new MicViewHolder(view);
        holder.view.animView.setVisibility(View.GONE);
        holder.view.animGifView.setVisibility(View.GONE);
        holder.view.resultIcon.setVisibility(View.GONE);

        ViewExtraKt.setClickListener(holder.view.micStateView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users without permission get a toast and nothing else.
                if (!ProviderFactory.getInstance().getUserProvider().hasPermission()) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
                    return;
                }
                final MicInfo info = micInfos.get(micId);

                // Not seated. The owner mic ignores taps outside floating rooms. In an inactive
                // floating room any tap takes the owner mic. Otherwise admins and normal users get
                // the seat menu via MicInfoHolder2. Others get a lock toast on state 1, or a
                // direct seat request otherwise.
                if (ownMicId == 0) {
                    if (info.getMicId() == -1 && !(getHostActivity()).isRoomOwner()) {
                        return;
                    }
                    
                    if (getHostActivity().isRoomOwner() && !AudioRoomManager2.getInstance().isRoomActive()) {
                        ownMicId = -1;
                        Analytics2.INSTANCE.track(Analytics2.Type.MIC_CLICK);
                        requestMicUp();
                        return;
                    }

                    if (info.getMicState() == 1) {
                        if (RoomPermissionManager.getInstance().isCurrentUserAdmin()
                                || SkwyCommonUtils.isNormalUser()) {
                            EventBus.getDefault().post(new MicInfoHolder2(info));
                        } else {
                            Toaster.show(R.string.skwy_mic_lock_desc);
                        }
                    } else {
                        if (RoomPermissionManager.getInstance().isCurrentUserAdmin()
                                || SkwyCommonUtils.isNormalUser()) {
                            EventBus.getDefault().post(new MicInfoHolder2(info));
                        } else {
                            ownMicId = info.getMicId();
                            Analytics2.INSTANCE.track(Analytics2.Type.MIC_CLICK);
                            requestMicUp();
                        }
                    }
                } else {
                    // Already seated. Floating rooms, admins and normal users get the seat menu.
                    // Others asking for a seat that is not in state 1 must confirm the switch in a
                    // dialog.
                    if (getHostActivity().isRoomOwner()) {
                        EventBus.getDefault().post(new MicInfoHolder2(info));
                        return;
                    }
                    if (SkwyCommonUtils.isNormalUser() || RoomPermissionManager.getInstance().isCurrentUserAdmin()) {
                        EventBus.getDefault().post(new MicInfoHolder2(info));
                        return;
                    }
                    if (ownMicId == 0 || getHostActivity().isRoomOwner()) {
                        return;
                    }
                    if (info.getMicState() == 1) {
                        if (RoomPermissionManager.getInstance().isCurrentUserAdmin()
                                || SkwyCommonUtils.isNormalUser()) {
                            EventBus.getDefault().post(new MicInfoHolder2(info));
                        } else {
                            Toaster.show(R.string.skwy_mic_lock_desc);
                        }
                    } else {
                        // MIC_JUMP is counted when the dialog opens. The jump flag is set only by
                        // the user's choice.
                        Analytics2.INSTANCE.track(Analytics2.Type.MIC_JUMP);
                        new ConfirmDialog2(getHostActivity())
                                .setMessage(R.string.skwy_text_change_mic_confirm)
                                .setConfirmListener(dialog -> confirmChangeMic(info, dialog))
                                .setCancelListener(dialog -> cancelChangeMic(dialog))
                                .show();
                    }
                }
            }

            private void cancelChangeMic(ConfirmDialog2 dialog) {
                Analytics2.INSTANCE.setJumpFlag(false);
            }

            private void confirmChangeMic(MicInfo info, ConfirmDialog2 dialog) {
                Analytics2.INSTANCE.setJumpFlag(true);
                // Saved first so a failed request restores the current seat.
                previousMicId = ownMicId;
                ownMicId = info.getMicId();
                requestMicUp();
            }
        });

        ViewExtraKt.setClickListener(holder.view.userPic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner taps their own empty seat in an inactive room: take it. Any other tap
                // on mic -1 opens the room owner's card, even when the owner is not seated.
                if (micId == -1 && AudioRoomManager2.getInstance().isSelfRoomOwner() && !AudioRoomManager2.getInstance().isRoomActive()) {
                    Analytics2.INSTANCE.track(Analytics2.Type.MIC_CLICK);
                    ownMicId = -1;
                    requestMicUp();
                    return;
                }
                if (micId == -1) {
                    if (AudioRoomManager2.getInstance().getRoomInfoValue() != null) {
                        EventMicUpdate event = new EventMicUpdate(AudioRoomManager2.getInstance().getRoomInfoValue().getOwner());
                        EventBus.getDefault().post(event);
                    }
                    return;
                }
                final MicInfo info = micInfos.get(micId);
                if (info != null && info.getMicUser() != null) {
                    EventMicUpdate event = new EventMicUpdate(info.getMicUser());
                    EventBus.getDefault().post(event);
                }
            }
        });

        bindMicView(holder, initInfo);

        return holder;
    }

    /**
     * The busy flag is cleared before the next play, or playEmoj would requeue it.
     * EmojPlayEndEvent is posted only once our current or previous seat's queue is drained.
     */
    public final void endEmojPlay(int micId) {
        playingEmojs.delete(micId);

        EmojResult next = pollPendingEmoj(micId);
        if (next != null) {
            AppLogger.debug(TAG, "emojPlayEnd:emojInfo != null");
            playEmoj(micId, next.emoj, next.result);
        } else {
            AppLogger.debug(TAG, "emojPlayEnd:emojInfo == null");
            if (micId == ownMicId || micId == previousMicId) {
                EventBus.getDefault().post(new EmojPlayEndEvent());
            }
        }
    }

    public final EmojResult pollPendingEmoj(int micId) {
        // Oldest first. The list is dropped when it empties, which keeps the non-empty rule of
        // pendingEmojs.
        if (pendingEmojs.get(micId) != null) {
            List<EmojResult> queue = pendingEmojs.get(micId);
            EmojResult result = queue.remove(0);
            if (queue.isEmpty()) {
                pendingEmojs.remove(micId);
            }

            return result;
        }
        return null;
    }

    /**
     * A result image stays up for getResultShowTime() ms before the seat is freed. Without one,
     * the seat frees after 200 ms.
     */
    public final void showResult(final MicViewHolder holder, final int micId, EmojInfo emojInfo, String resultImg) {
        if (!TextUtils.isEmpty(resultImg)) {
            AppLogger.debug(TAG, "showResult:resultImg != null");
            holder.view.resultIcon.setVisibility(View.VISIBLE);
            GlideImageUtils.loadAssetImage(holder.view.resultIcon, resultImg);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.view.resultIcon.setVisibility(View.GONE);
                    endEmojPlay(micId);
                }
            }, emojInfo.getResultShowTime());
        } else {
            AppLogger.debug(TAG, "showResult:resultImg == null");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    endEmojPlay(micId);
                }
            }, 200);
        }
    }

    /**
     * Plays now if the seat is idle, otherwise queues. Seats missing from micInfos ignore the
     * emoji.
     */
    public final void playEmoj(final int micId, @NonNull final EmojInfo emojInfo, int result) {
        final MicInfo info = micInfos.get(micId);
        if (info == null) {
            return;
        }
        final MicViewHolder holder = viewHolders.get(info.getMicId());

        if (!playingEmojs.get(info.getMicId())) {
            AppLogger.debug(TAG, "playing = false");
            playingEmojs.put(info.getMicId(), true);
            String resultImg = "";
            // result r shows getResults()[r - 1]. Example: r = 3 with six images shows index 2. 0
            // or anything past the array shows none.
            if (result - 1 >= 0 && result - 1 < emojInfo.getResults().length) {
                resultImg = emojInfo.getResults()[result - 1];
            }
            // types 0 and 2 are SVGA and PAG animations, the rest are images
            if (emojInfo.getEmojType() == 0
                    || emojInfo.getEmojType() == 2) {
                AppLogger.debug(TAG, "emoj 为 SVGA || PAG");
                holder.view.animView.setVisibility(View.VISIBLE);
                final String resl = resultImg;
                holder.view.animView.setCallback(new MicAnimPlayView.FinishCallback() {
                    @Override
                    public void onFinished(int count) {
                        holder.view.animView.setVisibility(View.GONE);
                        // Only a finish with count 0, or an early end, goes on to showResult and
                        // so to endEmojPlay.
                        if (count > 0) {
                            return;
                        }
                        onEarlyEnd();
                    }

                    @Override
                    public void onEarlyEnd() {
                        showResult(holder, info.getMicId(), emojInfo, resl);
                    }
                });
                if (!emojInfo.isOnline() && emojInfo.getAnim().endsWith("pag")) {
                    holder.view.animView.playAnim(emojInfo.getAnim(), false, 3000, 0F);
                } else {
                    holder.view.animView.playAnim(emojInfo.getAnim(), false, 0, 0.7F);
                }
            } else {
                AppLogger.debug(TAG, "emoj 为 其他:" + emojInfo.getAnim());
                holder.view.animGifView.setVisibility(View.VISIBLE);

                final String rel = resultImg;
                // One callback per mic is reused. reset clears hasOver so the new play can finish
                // exactly once.
                GifOverCallback callback = gifCallbacks.get(info.getMicId());
                if (callback == null) {
                    callback = new GifOverCallback(holder, info.getMicId(), emojInfo, rel);
                } else {
                    callback.reset(holder, info.getMicId(), emojInfo, rel);
                }
                gifCallbacks.put(info.getMicId(), callback);
                if (emojInfo.getAnim().toLowerCase().endsWith("gif")) {
                    // Tagged so bindMicView can find and detach the callback if the seat empties
                    // mid-play.
                    holder.view.animGifView.setTag(R.id.skwy_tag_gif_anim_callback, callback);
                    if (emojInfo.isOnline()) {
                        GlideImageUtils.loadImageWithCallback(holder.view.animGifView, HostUrlManager.compressImage(emojInfo.getAnim()), callback);
                    } else {
                        GlideImageUtils.loadImageWithCallback(holder.view.animGifView, "file:///android_asset/" + emojInfo.getAnim(), callback);
                    }
                } else {
                    GlideImageUtils.loadUrlImageAuto(holder.view.animGifView, HostUrlManager.compressImage(emojInfo.getAnim()), R.mipmap.ic_default_main);
                    final GifOverCallback over = callback;
                    handler.postDelayed(over::onOver, emojInfo.getResultShowTime());
                }
            }
        } else {
            AppLogger.debug(TAG, "playing = true");
            queueEmoj(info.getMicId(), emojInfo, result);
        }
    }

    public final void queueEmoj(int micId, EmojInfo emojInfo, int result) {
        EmojResult er = new EmojResult();
        er.emoj = emojInfo;
        er.result = result;
        List<EmojResult> emojList;
        if (pendingEmojs.get(micId) != null) {
            emojList = pendingEmojs.get(micId);
        } else {
            emojList = new ArrayList<>();
            pendingEmojs.put(micId, emojList);
        }
        emojList.add(er);
    }

    /**
     * Applies one MicInfo to its seat view. A null holder does nothing. A null info removes the
     * view, but only from row 0.
     */
    public final void bindMicView(final MicViewHolder holder, final MicInfo info) {
        AppLogger.debug(TAG, "updateViewHolder()");

        if (holder == null) {
            return;
        }

        if (info == null) {
            if (binding != null) {
                LinearLayout root = (LinearLayout) binding.llSliceRoomMics.getChildAt(0);
                root.removeView(holder.view);
            }
            return;
        }

        UserInfo userInfo = null;
        if (info.getMicUser() != null) {
            userInfo = info.getMicUser();

            // Game rooms use the game cache for the flag, and bar rooms use LiarGameManager.
            if (AudioRoomManager2.getInstance().isGameRoom()) {
                bindPlayerState(holder, userInfo);
            } else if (AudioRoomManager2.getInstance().isBarRoom()) {
                bindGameStatusIcon(holder, info);
            }

            holder.view.micStateView.setVisibility(View.GONE);
            holder.view.userPic.setVisibility(View.VISIBLE);

            MicWaveBean bean = userInfo.getWaveBean();
            if (bean != null) {
                holder.view.waveView.setVisibility(View.GONE);
                if (1 == bean.getIndex()) {
                    holder.view.micSoundWaveTop.setVisibility(View.VISIBLE);
                    holder.view.micSoundWaveBottom.setVisibility(View.GONE);
                } else {
                    holder.view.micSoundWaveTop.setVisibility(View.GONE);
                    holder.view.micSoundWaveBottom.setVisibility(View.VISIBLE);
                }
            } else {
                holder.view.micSoundWaveTop.setVisibility(View.GONE);
                holder.view.micSoundWaveBottom.setVisibility(View.GONE);
                holder.view.waveView.setVisibility(View.VISIBLE);
            }

            holder.view.userPic.setPicAndDynamicHeadgear(info.getMicUser().getHeadPic(), info.getMicUser().getUserState(), info.getMicUser().getHeadgearId(), info.getMicUser().isNewUser());
        } else {
            holder.view.micStateView.setVisibility(View.VISIBLE);
            holder.view.userPic.setVisibility(View.GONE);
            holder.view.micSoundWaveTop.setVisibility(View.GONE);
            holder.view.micSoundWaveBottom.setVisibility(View.GONE);
            holder.view.playerFlag.setVisibility(View.INVISIBLE);
            holder.view.micStateView.updateMicView(info);
            holder.view.waveView.setVisibility(View.GONE);

            // Emptied seats stop any running emoji visuals along with the result icon.
            if (holder.view.itemRoot != null && holder.view.animGifView.getVisibility() == View.VISIBLE) {
                GlideImageLoader.ResourceLoadListener callback = (GlideImageLoader.ResourceLoadListener) holder.view.animGifView.getTag(R.id.skwy_tag_gif_anim_callback);
                if (callback != null) {
                    holder.view.animGifView.setTag(null);
                }
                holder.view.animGifView.setVisibility(View.GONE);
                holder.view.resultIcon.setVisibility(View.GONE);
            } else if (holder.view.itemRoot != null && holder.view.animView.getVisibility() == View.VISIBLE) {
                holder.view.animView.stopAnim();
                holder.view.animView.setVisibility(View.GONE);
                holder.view.resultIcon.setVisibility(View.GONE);
            }
        }

        bindContractAnim(holder, userInfo);

        // State 3 shows the mute icon, in step with the wave suppression in the MicWaveEvent
        // handler.
        if (info.getMicState() == 3) {
            holder.view.muteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.view.muteIcon.setVisibility(View.GONE);
        }

        // an empty owner mic shows the absent owner's avatar
        if (info.getMicId() == -1 && info.getMicUser() == null && AudioRoomManager2.getInstance().getRoomInfoValue() != null && AudioRoomManager2.getInstance().getRoomInfoValue().getOwner() != null) {
            holder.view.userPic.setVisibility(View.VISIBLE);
            UserInfo userInfoBean = AudioRoomManager2.getInstance().getRoomInfoValue().getOwner();
            holder.view.userPic.setPicAndDynamicHeadgear(userInfoBean.getHeadPic(), userInfoBean.getUserState(), userInfoBean.getHeadgearId(), userInfoBean.getSex(), userInfoBean.isNewUser());
            holder.view.userPic.setMaskDesc(SkwyCommonUtils.getResString(R.string.skwy_text_leave));
        } else {
            holder.view.userPic.setMaskDesc("");
        }

        // Wave colour follows the seated user's sex.
        if (userInfo != null) {
            int sexColor = VestBagManager.getInstance().getService().getSexColor(userInfo.getSex());
            holder.view.waveView.setColor(sexColor);
        }

        // Captured at bind time. Every bind replaces the listener, so long press targets the user
        // shown. Long pressing yourself does nothing but still consumes the event.
        UserInfo longPressUser = userInfo;
        holder.view.userPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longPressUser != null && longPressUser.getUserId() != UserManager.getInstance().getSelfUser().userId) {
                    AtUserHolder atUserHolder = new AtUserHolder(longPressUser);
                    EventBus.getDefault().post(atUserHolder);
                }
                return true;
            }
        });
    }

    /**
     * Shows the highest-priced contract's mic animation from the goods directory. The file
     * extension picks the SVGA or WebP view. Any other extension, no contract or no user hides
     * both.
     */
    public static void bindContractAnim(final MicViewHolder holder, UserInfo userInfo) {
        if (userInfo != null) {
            RoomContractInfo bestContractInfo = RoomUserManager.getInstance().getBestContractByPrice(userInfo.getUserId());
            if (bestContractInfo != null && bestContractInfo.getContractInfo() != null) {
                String path = AppDirs.getGoodsDir() + "/" + bestContractInfo.getContractInfo().getMicResource();
                AppLogger.debug("ContractManager_", "麦位契约动画路径：" + path);
                if (path.endsWith("svga")) {
                    SvgaUtils.loadFileSvga(holder.view.contractSvga, new File(path));
                    holder.view.contractSvga.setVisibility(View.VISIBLE);
                    holder.view.contractWebp.setVisibility(View.GONE);
                } else if (path.endsWith("webp")) {
                    GlideImageUtils.loadImageWithTransition(holder.view.contractWebp, path);
                    holder.view.contractSvga.setVisibility(View.GONE);
                    holder.view.contractWebp.setVisibility(View.VISIBLE);
                } else {
                    holder.view.contractSvga.setVisibility(View.GONE);
                    holder.view.contractWebp.setVisibility(View.GONE);
                }
            } else {
                holder.view.contractSvga.setVisibility(View.GONE);
                holder.view.contractWebp.setVisibility(View.GONE);
            }
        } else {
            holder.view.contractSvga.setVisibility(View.GONE);
            holder.view.contractWebp.setVisibility(View.GONE);
        }
    }

    /**
     * Walks the manager's current list. Mics without a view here are skipped.
     */
    public final void refreshContractAnims() {
        List<MicInfo> micList = AudioRoomManager2.getInstance().getMicListInstance();
        for (MicInfo micInfo : micList) {
            UserInfo userInfo = micInfo.getMicUser();
            MicViewHolder holder = viewHolders.get(micInfo.getMicId());

            if (holder == null || holder.view.itemRoot == null) {
                continue;
            }
            bindContractAnim(holder, userInfo);
        }
    }

    public class MicViewHolder {
        public RoomGameMicView view;
        public BounceAnimator gifHelper;

        public MicViewHolder(@NonNull View itemView) {
            this.view = (RoomGameMicView) itemView;
            gifHelper = new BounceAnimator(view.giftIcon);
        }

        /**
         * hide() first cancels the pending 2 s hide, so a new icon is not cut short by the
         * previous timer.
         */
        public void showGiftAnim() {
            gifHelper.hide();
            gifHelper.show5();
        }

        /**
         * Queue entries are one per gift unit. Example: goodsNum 3 appends three copies. The
         * callback is attached only when the SVGA view is idle. It reads giftQueues on every
         * finish, so units added during playback are picked up. Each finish drops the head and
         * plays the next by id.
         */
        public void enqueueGift(final int micId, GoodsTable goods, int goodsNum) {
            List<GoodsTable> queue = giftQueues.get(micId);
            boolean isShowNext = false;
            if (queue == null) {
                queue = new ArrayList<>();
                isShowNext = true;
            }
            AppLogger.debug(TAG, "当前队列长度：" + queue.size());

            for (int i = 0; i < goodsNum; i++) {
                queue.add(goods);
            }

            AppLogger.debug(TAG, "添加之后的队列长度：" + queue.size());

            // Only a new list needs storing. An existing one was changed in place.
            if (isShowNext) {
                giftQueues.put(micId, queue);
            }

            if (!view.interactiveGiftSvga.isAnimating()) {
                SvgaUtils.loadGoodsAnimation(view.interactiveGiftSvga, goods);
                
                view.interactiveGiftSvga.setCallback(new SvgaCallback() {
                    @Override
                    public void onFinished() {
                        List<GoodsTable> queue = giftQueues.get(micId);

                        if (queue != null && queue.size() != 0) {
                            queue.remove(0);
                            AppLogger.debug(TAG, "麦位" + micId + "的动onFinished，剩余长度：" + queue.size());
                            if (queue.size() >= 1) {
                                SvgaUtils.loadGoodsAnimationById(view.interactiveGiftSvga, 2, queue.get(0).getGoodsId());
                            }
                        }
                    }

                    @Override
                    public void onPause() {
                        AppLogger.debug(TAG, "麦位" + micId + "的动画onPause");
                    }

                    @Override
                    public void onRepeat() {
                        AppLogger.debug(TAG, "麦位" + micId + "的动画onRepeat");

                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                    }
                });
            }
        }

        public void stopGiftAnim() {
            gifHelper.hide();
        }

        /**
         * Storing null makes the next enqueueGift start a fresh list and attach a callback again.
         */
        public void clearGiftQueue(final int micId) {
            giftQueues.put(micId, null);
            view.interactiveGiftSvga.stopAnimation(true);
            AppLogger.debug(TAG, "麦位" + micId + "下麦，清空互动礼物队列");
        }
    }

    public final void hideGiftAnim(int micId) {
        if (viewHolders.get(micId) == null) return;
        viewHolders.get(micId).stopGiftAnim();
    }

    public final void clearGiftQueue(int micId) {
        if (viewHolders.get(micId) == null) return;
        viewHolders.get(micId).clearGiftQueue(micId);
    }

    public static class EmojResult {
        public EmojInfo emoj;
        public int result;
    }

    /**
     * The queue is dropped first, so the forced endEmojPlay finds nothing and only frees the seat.
     */
    public final void removePendingEmoj(int micId) {
        pendingEmojs.remove(micId);

        if (playingEmojs.get(micId)) {
            endEmojPlay(micId);
        }
    }

    /**
     * Pops an image in from zero to full size about its centre over 1000 ms with a bounce, then
     * hides it 2000 ms after show5.
     */
    public static class BounceAnimator {
        public ImageView view;
        public Runnable hideRunnable;

        public BounceAnimator(ImageView view) {
            this.view = view;
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            };
        }

        public void show5() {
            view.setVisibility(View.VISIBLE);

            ScaleAnimation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F,
                    Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            animation.setInterpolator(new BounceInterpolator());
            animation.setDuration(1000);

            view.startAnimation(animation);
            view.postDelayed(hideRunnable, 2000);
        }

        public void hide() {
            view.clearAnimation();
            view.removeCallbacks(hideRunnable);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Ends a GIF emoji play. onOver can come from the load listener and from the drawable's end
     * callback. hasOver makes sure showResult runs only once per play.
     */
    public class GifOverCallback implements GlideImageLoader.ResourceLoadListener {
        public MicViewHolder viewHolder;
        public int micId;
        public EmojInfo emoj;
        public String resultImg;
        public boolean hasOver;

        public GifOverCallback(MicViewHolder viewHolder, int micId, EmojInfo emoj, String resultImg) {
            reset(viewHolder, micId, emoj, resultImg);
        }

        public void reset(MicViewHolder viewHolder, int micId, EmojInfo emoj, String resultImg) {
            this.viewHolder = viewHolder;
            this.micId = micId;
            this.emoj = emoj;
            this.resultImg = resultImg;
            this.hasOver = false;
        }

        public synchronized void onOver() {
            AppLogger.debug(TAG, "执行：GifOverCallback.onOver()");
            if (!hasOver) {
                hasOver = true;
                AppLogger.debug(TAG, "GifOverCallback.onOver():hasOver = false");
                viewHolder.view.animGifView.setVisibility(View.GONE);
                viewHolder.view.animGifView.setImageResource(0);
                viewHolder.view.animGifView.setTag(null);
                showResult(viewHolder, micId, emoj, resultImg);
            } else {
                AppLogger.debug(TAG, "GifOverCallback.onOver():hasOver = true");
            }
        }

        @Override
        public void onLoadFailed() {
            onOver();
        }

        @Override
        public void onResourceReady(final GifDrawable gifDrawable) {
            AppLogger.debug(TAG, "执行：GifOverCallback.onStart()");
            gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    // Unregistered first so a later end does not fire onOver again.
                    gifDrawable.unregisterAnimationCallback(this);
                    GifOverCallback.this.onOver();
                }
            });
            gifDrawable.start();
        }
    }

    /**
     * gameCache is stored before anything else because bindPlayerState reads it. null hides every
     * flag.
     */
    public final void updateGameState(SudFSMMGCache cache) {
        gameCache = cache;
        if (cache == null) {
            hideMicGameIcons();
            return;
        }
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfo info = micInfos.get(micInfos.keyAt(i));
            // Index i refers to the same mic in both arrays, because they share keys and
            // SparseArray keeps keys sorted.
            MicViewHolder holder = viewHolders.get(viewHolders.keyAt(i));
            if (info.getMicUser() == null) {
                holder.view.playerFlag.setVisibility(View.INVISIBLE);
            } else {
                UserInfo user = info.getMicUser();
                bindPlayerState(holder, user);
            }
        }
    }

    /**
     * Precedence is playing, then ready, then merely in the game, then hidden. The cache is keyed
     * by the id as a string.
     */
    public final void bindPlayerState(MicViewHolder holder, UserInfo user) {
        if (gameCache == null) {
            holder.view.playerFlag.setVisibility(View.INVISIBLE);
        } else {
            String userId = String.valueOf(user.getUserId());
            if (gameCache.playerIsPlaying(userId)) {
                holder.view.playerFlag.setVisibility(View.VISIBLE);
                holder.view.playerFlag.setImageResource(R.mipmap.ic_room_mic_game_playing);
            } else if (gameCache.playerIsReady(userId)) {
                holder.view.playerFlag.setVisibility(View.VISIBLE);
                holder.view.playerFlag.setImageResource(R.mipmap.ic_room_mic_game_ready);
            } else {
                if (gameCache.playerIsIn(userId)) {
                    holder.view.playerFlag.setVisibility(View.VISIBLE);
                    holder.view.playerFlag.setImageResource(R.mipmap.ic_room_mic_game_ready_no);
                } else {
                    holder.view.playerFlag.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public final void refreshGameIcons() {
        for (int i = 0; i < micInfos.size(); i++) {
            MicInfo micInfo = micInfos.get(micInfos.keyAt(i));
            MicViewHolder holder = viewHolders.get(viewHolders.keyAt(i));
            if (micInfo.getMicUser() == null) {
                holder.view.playerFlag.setVisibility(View.INVISIBLE);
            } else {
                bindGameStatusIcon(holder, micInfo);
            }
        }
    }

    public final void hideMicGameIcons() {
        try {
            for (int i = 0; i < micInfos.size(); i++) {
                // Bounded by micInfos.size(), which equals viewHolders.size() by the shared-key
                // rule.
                viewHolders.get(viewHolders.keyAt(i)).view.playerFlag.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Requires a seated user. While any session exists every player shows playing. Otherwise ready
     * players and the primary player show ready, and the rest show not ready.
     */
    public static void bindGameStatusIcon(MicViewHolder holder, MicInfo micInfo) {
        final int userId = micInfo.getMicUser().getUserId();
        
        LiarGameManager gameManager = LiarGameManager.INSTANCE;
        PlayerBean player = gameManager.getPlayerByUserId(userId);
        
        if (player != null) {
            holder.view.playerFlag.setVisibility(View.VISIBLE);
            
            if (gameManager.hasGameSession()) {
                holder.view.playerFlag.setImageResource(R.mipmap.ic_room_mic_game_playing);
            } else {
                if (player.isReady() || gameManager.isPrimaryPlayer(player.getUserId())) {
                    holder.view.playerFlag.setImageResource(R.mipmap.ic_room_mic_game_ready);
                } else {
                    holder.view.playerFlag.setImageResource(R.mipmap.ic_room_mic_game_ready_no);
                }
            }
        } else {
            holder.view.playerFlag.setVisibility(View.INVISIBLE);
        }
    }

    public final void requestMicUp() {
        // The target is whatever ownMicId holds now. Callers set it before calling.
        AudioRoomManager2.getInstance().requestMic(ownMicId, new AudioRoomManager2.MicRequestCallback() {
            @Override
            public void onMicRequestSuccess(int micId) {
                // Taking the owner mic also posts FlagEvent(true).
                if (micId == -1) {
                    EventBus.getDefault().post(new MicFreeEvent(Boolean.TRUE));
                }
                refreshMicViewHolder(micId);
                previousMicId = 0;
                EventBus.getDefault().post(new PermissionGrantedEvent());
                RoomHostManager.INSTANCE.showRatioTip(getHostActivity(), micId);
            }

            @Override
            public void onMicRequestFailed(int code, Object tag) {
                if (code == 40029) {
                    // These two codes report the requested seat before ownMicId is restored below.
                    EventBus.getDefault().post(new MicIdHolder(ownMicId));
                    Toaster.show(R.string.skwy_text_mics_is_full);
                } else if (code == 40034) {
                    EventBus.getDefault().post(new MicIdHolder(ownMicId));
                    Toaster.show(R.string.skwy_text_mics_need_review);
                } else if (code == 40017) {
                    Toaster.show(R.string.skwy_text_mic_been_occupied);
                } else if (code == 40016) {
                    Toaster.show(R.string.skwy_no_mic_can_use_tip);
                } else if (code == 40078 || code == 40079) {
                    if (tag == null) {
                        Toaster.show(R.string.skwy_ban_mic_up_toast);
                    } else {
                        // For a ban code, a non-null tag is read as a long and passed to the ban
                        // dialog.
                        RoomMessageHelper.showMicUpBanDialog(getHostActivity(), Amount.INSTANCE.parseLong(tag));
                    }
                } else {
                    SkwyCommonUtils.handleErrorCode(code);
                }
                // Any failure puts us back on the previous seat, or 0 if this was not a switch.
                ownMicId = previousMicId;
                previousMicId = 0;
            }
        });
    }
}
