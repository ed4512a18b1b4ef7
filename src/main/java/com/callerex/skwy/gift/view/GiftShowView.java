/*
 * Routes gift events to four display channels: two animated tracks for ordinary gifts, a queued
 * gift rain for large counts, a middle-grade animation queue, and a high-grade queue that also
 * carries contract, rocket and answer-book entries. showBatchGift and showGift sort each event by
 * goodsGrade, goodsType and combo key. They hand middle and high work to GiftQueue, rain requests
 * to pendingGifts, and everything except high gifts to a track item. Playback chains through the
 * finish callbacks registered in initAnimations, which the constructor runs: each finished
 * animation marks its queue done and pulls the next entry. Track state is two layout/item pairs
 * that swapTracks exchanges together.
 */
package com.callerex.skwy.gift.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunchData;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.LuckBagListBean;
import com.callerex.skwy.gift.bean.ShowBatchGiftParam;
import com.callerex.skwy.gift.view.fall.EmojiRainLayout;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.event.AnswerBookAnimFinishEvent;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiBean;

import hwc.app.build.databinding.ViewGiftShowBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppDirs;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventLogger;
import unnamed.GiftItemHelper;
import unnamed.GiftQueue;
import unnamed.GlideImageUtils;
import unnamed.GoodsTypeHolder;
import unnamed.HighGiftDownloadListener;
import unnamed.HighGiftReporter;
import unnamed.HostUrlManager;
import unnamed.AppLogger;
import unnamed.MainThreadHandler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.OrderSnapshot;
import unnamed.RocketTracer;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import unnamed.StateHolder2;
import unnamed.UriUtil;

/** 礼物播放区域
 * 包括普通礼物轨道、礼物雨、中级礼物动画、高级礼物动画
 *
 */
public class GiftShowView extends FrameLayout implements HighGiftDownloadListener {
    /**
     * Holds middle and high entries and builds OrderSnapshot objects. It is created in
     * initAnimations during construction, yet most entry points still return early when it is
     * null.
     */
    public GiftQueue giftQueue;
    /**
     * FIFO of rain requests. Entries are added at the end and taken from index 0 by
     * playNextPending, so rains play in arrival order.
     */
    public List<PendingGift> pendingGifts = new ArrayList<>();
    /**
     * True while no rain is playing. playNextPending clears it when a rain starts. The rain finish
     * callback or a failed start sets it again.
     */
    public boolean isIdle = true;


    public GiftShowView(@NonNull Context context) {
        this(context, null);
    }

    public GiftShowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewGiftShowBinding binding;
    public FrameLayout track1Layout; // 上方轨道（id: fl_gift_track_1）
    public FrameLayout track2Layout; // 下方轨道（id: fl_gift_track_2）
    /**
     * Null when the track is empty. swapTracks exchanges these item fields together with the
     * layout fields, so each item stays paired with the layout it was added to.
     */
    public GiftShowItem track1Item; // 上方轨道当前展示的条目
    public GiftShowItem track2Item; // 下方轨道当前展示的条目
    public GiftShowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent, so layout params are set by hand. -1 is MATCH_PARENT for both
        // width and height.
        binding = ViewGiftShowBinding.inflate(LayoutInflater.from(context), null, false);
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // swapTracks casts these layouts' params to RelativeLayout.LayoutParams, so both tracks
        // must sit directly in a RelativeLayout.
        track1Layout = (FrameLayout) binding.getRoot().findViewById(R.id.fl_gift_track_1);
        track2Layout = (FrameLayout) binding.getRoot().findViewById(R.id.fl_gift_track_2);

        addView(binding.getRoot());

        // Must run after binding is assigned, because it registers listeners on binding views and
        // builds the queue that every show method needs.
        initAnimations();
    }

    @Override
    public void onDownloadSuccess(@NonNull OrderSnapshot giftShow) {
        // 高级礼物资源下载成功，记录后尝试播放
        HighGiftReporter.INSTANCE.reportHighGiftDownloadSuccess(giftShow);
        // Goes through tryPlayHighAnim, so the busy guard still decides whether a new high
        // animation starts now.
        tryPlayHighAnim("highDownloadSuccess");
    }

    public void release() {
        // Clears only the high-gift reporting state and the queue. Track items, rains and posted
        // runnables are left as they are.
        HighGiftReporter.INSTANCE.reportClearAllHighGift();
        if (giftQueue != null) giftQueue.release();
    }

    /**
     * 礼物雨排队
     * 数量不足 10 或中高级礼物直接忽略
     *
     * @param goodsId    礼物 ID
     * @param num        礼物数量（不足 10 忽略）
     * @param goodsGrade 礼物等级：2=中级、3=高级（这些等级忽略）
     */
    public void enqueuePendingGift(int goodsId, int num, int goodsGrade) {
        // Same threshold as GIFT_RAIN_MIN_NUM. For example, num 9 returns here and num 10 is
        // queued.
        if (num < 10) return;
        if (goodsGrade == 2 || goodsGrade == 3) return;
        PendingGift pendingGift = new PendingGift();
        pendingGift.goodsId = goodsId;
        pendingGift.giftNum = num;
        pendingGifts.add(pendingGift);
        // Starts the rain at once only when isIdle is true. Otherwise the entry waits for the rain
        // finish callback.
        playNextPending();
    }

    /**
     * Goes through showGift, so a grade 2 or 3 treasure is still subject to the effects switch and
     * the high and middle queue rules.
     */
    public void showTreasureGift(GoodsTable goodsInfo) {
        // The signed-in user opened it, so they are the sender. Status 1 labels the receiver
        // with the all-mic string. expireTime 0 means no combo merge, and a count of 1 never
        // starts a rain.
        showGift(UserInfo.buildSelf(), null, goodsInfo, 1, 0, 1);
    }

    /**
     * 答案之书礼物单独入队并尝试播放
     */
    public final void addAnswerBookGift(ShowBatchGiftParam data) {
        // Only the first receiver is used, with status 0 and expireTime 0. An empty receiver array
        // throws here.
        OrderSnapshot giftShow = giftQueue.buildGift(data.sender, data.receiver[0], data.gift,
                data.giftNum, data.comboId, 0);
        // The token is what playHighAnim checks first after rocket data, which routes this entry
        // to playAnswerBookAnim.
        giftShow.setToken(data.getGiftAnswer());
        giftQueue.addAnswerBook(giftShow);
        tryPlayHighAnim("insertAnswerBook");
    }

    /**
     * 创建礼物队列、加载动画并设置播放回调
     */
    public final void initAnimations() {
        // The queue is rebuilt on every call, so calling this again drops any queued entries.
        giftQueue = new GiftQueue();
        giftQueue.setHost(this);
        // Loaded once and reused every time the high description and contract panels are shown.
        highShowRightAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_show_right);
        highShowLeftAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_show_left);
        highDismissLeftAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_dismiss_left);
        highDismissRightAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_high_gift_dismiss_right);
        contractShowAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_contract_show);
        contractDismissAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_contract_dismiss);
        binding.animHigh.setAnimPlayListener(new AppAnimView.AnimPlayListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // specialGoods is set only when a type 14 or 15 entry plays. It is posted and
                // cleared here, so each such playback posts its GoodsTypeHolder once.
                if (GiftShowView.this.specialGoods != null) {
                    EventBus.getDefault().post(new GoodsTypeHolder(GiftShowView.this.specialGoods.goodsType));
                    GiftShowView.this.specialGoods = null;
                }

                if (giftQueue != null) {
                    // finishHigh runs before tryPlayHighAnim so the queue state read there
                    // reflects that this animation has ended.
                    giftQueue.finishHigh(true);
                }
                tryPlayHighAnim("onFinish");
            }
        });
        binding.animMiddle.setAnimPlayListener(new AppAnimView.AnimPlayListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // Marks the middle entry done and then pulls the next one, so middle animations
                // play back to back.
                if (giftQueue != null) giftQueue.finishMiddle(true);
                playMiddleAnim();
            }
        });
        binding.giftRainView.setFinishCallback(new EmojiRainLayout.FinishCallback() {
            @Override
            public void onFinish() {
                // Frees the rain slot before asking for the next rain, because playNextPending
                // returns while isIdle is false.
                isIdle = true;
                playNextPending();
            }
        });
    }

    public void showLuckBagGifts(UserInfo senderInfo, UserInfo receiverInfo, List<LuckBagListBean> list) {
        // Each bag goes through showGift with expireTime 0 and status 0. Bags never merge as a
        // combo, and any bag with 10 or more items that is not grade 2 or 3 also queues a rain.
        for (LuckBagListBean bag : list) {

            showGift(senderInfo, receiverInfo, bag.goodsInfo, bag.goodsNum, 0, 0);
        }
    }

    /**
     * 批量礼物展示
     */
    public void showBatchGift(ShowBatchGiftParam data) {
        UserInfo senderInfo = data.sender;
        UserInfo[] receiverInfo = data.receiver;
        GoodsTable goodsInfo = data.gift;
        int num = data.giftNum;
        // comboId acts as the combo key. showGift compares it with the expireTime of items on the
        // tracks, and 0 means no combo.
        long expireTime = data.comboId;
        boolean isAllMic = data.isAllMic;

        // 答案之书礼物走单独的入队逻辑
        if (data.isAnswerBook()) {
            addAnswerBookGift(data);
            return;
        }

        // Special-medal gifts add one high entry per receiver with a count of 1, whatever giftNum
        // is.
        if (GiftItemHelper.INSTANCE.isSpecialMedal(goodsInfo.goodsType)) {
            for (UserInfo receiver : receiverInfo) {
                showContractGift(senderInfo, receiver, goodsInfo);
            }
        } else {
            // One showGift call per receiver. For example, 3 receivers of a grade 3 gift with num
            // 2 add 6 high entries, and 3 receivers of a grade 2 gift add 3 middle entries plus
            // track items.
            if (goodsInfo.goodsGrade == 3 || goodsInfo.goodsGrade == 2) {
                for (UserInfo receiver : receiverInfo) {
                    showGift(senderInfo, receiver, goodsInfo, num, expireTime, 0);
                }
            } else {
                // All-mic gifts make one item with a null receiver. Status 1 labels the receiver
                // with the all-mic string.
                if (isAllMic) {
                    showGift(senderInfo, null, goodsInfo, num, expireTime, 1);
                } else {
                    // A single receiver is named directly. Several receivers use status 2 with a
                    // null receiver, and an empty array also takes the status 2 path.
                    if (receiverInfo.length == 1) {
                        showGift(senderInfo, receiverInfo[0], goodsInfo, num, expireTime, 0);
                    } else {
                        showGift(senderInfo, null, goodsInfo, num, expireTime, 2);
                    }
                }
            }
        }
    }

    /**
     * status selects the receiver label in GiftShowItem: 1 all mic, 2 many, anything else the
     * receiver's nickname. A non-zero expireTime lets later events with the same key update the
     * item already on a track.
     */
    public void showGift(UserInfo senderInfo, UserInfo receiverInfo, GoodsTable goodsInfo, int num, long expireTime, int status) {
        // Returns silently when the queue is missing, so nothing is shown, queued or reported.
        if (giftQueue == null) return;
        if (goodsInfo.goodsGrade == 3 || goodsInfo.goodsGrade == 2) {
            // With effects off, grade 2 and 3 gifts are dropped, including their track item. Types
            // 14 and 15 still post the GoodsTypeHolder that the high finish listener would
            // otherwise have posted.
            if (!SkwyCommonUtils.shouldShowGiftEffects()) {
                if (goodsInfo.goodsType == 14 || goodsInfo.goodsType == 15) {
                    EventBus.getDefault().post(new GoodsTypeHolder(goodsInfo.goodsType));
                }
                EventLogger.INSTANCE.reportPlayBlocked(StateHolder2.INSTANCE.getMode(), SkwyCommonUtils.isGiftEffectsEnabled(), StateHolder2.INSTANCE.isAdEnabled());
                return;
            }
        }
        // Built once. For high gifts the same instance is added num times below.
        OrderSnapshot giftShow = giftQueue.buildGift(senderInfo, receiverInfo, goodsInfo, num, expireTime, status);
        // 1. 高级礼物：进高级队列，不走轨道
        if (goodsInfo.goodsGrade == 3) {
            // num 0 or less adds nothing, but the queue is still polled below.
            for (int i = 0; i < num; i++) {
                AppLogger.log(TAG, "高级特效队列添加");
                giftQueue.addHigh(giftShow);
            }
            // High gifts return here and never take a track.
            tryPlayHighAnim("showGift");
            return;
        }
        // 中级礼物进中级队列；其他无连击的礼物按条件排队播放礼物雨
        if (goodsInfo.goodsGrade == 2) {
            // Unlike high gifts, middle gifts continue below and also get a track item.
            AppLogger.log(TAG, "中级特效队列添加");
            giftQueue.addMiddle(goodsInfo);
            playMiddleAnim();
        } else if (expireTime == 0) {
            // Only non-combo gifts can rain, and enqueuePendingGift checks the count and grade
            // again.
            enqueuePendingGift(goodsInfo.goodsId, num, goodsInfo.goodsGrade);
        }
        // 2. 同 expireTime（仅非 0 时比较）：更新数量并重置消失倒计时
        if (track1Item != null && track1Item.getGift().getExpireTime() == expireTime && expireTime != 0) {
            // The count is a running total, so it only grows. For example, a track holding 5 that
            // gets a combo event with num 8 shows 8, while a repeat event with num 5 changes
            // nothing. No new item is made.
            if (track1Item.getGift().getCount() < num) track1Item.updateGiftNum(num);
            return;
        }
        if (track2Item != null && track2Item.getGift().getExpireTime() == expireTime && expireTime != 0) {
            if (track2Item.getGift().getCount() < num) track2Item.updateGiftNum(num);
            return;
        }

        // 3. 分配轨道
        int assignedTrack;
        // An empty track is used first. If both are taken, the older item by getCreatedAt is
        // evicted, and a tie evicts track 2.
        if (track1Item == null) {
            assignedTrack = 1;
        } else if (track2Item == null) {
            assignedTrack = 2;
        } else {
            // 两轨都占：挤出最早创建的那条（getCreatedAt 小者）
            if (track1Item.getGift().getCreatedAt() < track2Item.getGift().getCreatedAt()) {
                // recycle clears the old item's listener, so its onDismiss will not null the
                // field. The field is overwritten with the new item below.
                track1Item.recycle();
                assignedTrack = 1;
            } else {
                track2Item.recycle();
                assignedTrack = 2;
            }
        }

        // 4. 分配到轨道1且轨道2有条目时，交换两轨道，新条目使用交换后的轨道2
        if (assignedTrack == 1 && track2Item != null) {
            // Reached when track 1 is empty or was just evicted while track 2 holds an item. The
            // swap moves the remaining item into the track1 slot, and the new item takes the freed
            // layout, now named track2. A recycled track1 item counts as non-null, so its layout
            // is animated too.
            swapTracks(track1Item != null, true);
            assignedTrack = 2;
        }
        // The layout is read after any swap, so it matches the slot the item field will be stored
        // in.
        FrameLayout track = assignedTrack == 1 ? track1Layout : track2Layout;
        // The constructor adds the item's view to the track at once.
        GiftShowItem item = new GiftShowItem(giftShow, track);
        // This listener belongs to the new item. Only onDismiss and onNumberChanged are called on
        // it.
        item.setListener(new ItemListener() {
            @Override
            public void onDismiss() {

                // Checked by identity at dismiss time, because swaps may have moved the item to
                // the other slot since it was created.
                if (item.equals(track1Item)) track1Item = null;
                else track2Item = null;
            }

            @Override
            public void onNumberChanged() {
                // 两条都是连击且轨道1数量更少时交换轨道
                if (track1Item != null && track2Item != null && track1Item.getGift().getExpireTime() > 0 && track2Item.getGift().getExpireTime() > 0) {
                    // Keeps the larger combo count in the track1 slot. For example, track1 at 3
                    // and track2 at 7 swap, so track1Item then holds 7.
                    if (track1Item.getGift().getCount() < track2Item.getGift().getCount()) {
                        swapTracks(true, true);
                    }
                }
            }
        });
        if (assignedTrack == 1) {
            track1Item = item;
        } else {
            track2Item = item;
        }
        // Despite its name, this slides the item in and schedules its dismissal.
        item.slideOutAndRemove();
    }

    public Animation contractShowAnim;
    public Animation contractDismissAnim;

    public void showContractGift(UserInfo senderInfo, UserInfo receiverInfo, GoodsTable goodsInfo) {
        if (giftQueue == null) return;
        // Contract entries have a count of 1, no combo key and status 0. They go to the high queue
        // only, never to a track.
        OrderSnapshot giftShow = giftQueue.buildGift(senderInfo, receiverInfo, goodsInfo, 1, 0L, 0);
        giftQueue.addHigh(giftShow);
        tryPlayHighAnim("showContract");
    }

    public void showRocketLaunch(SystemRocketLaunchData data) {
        // Rocket entries skip the effects check that showGift applies to grade 2 and 3 gifts.
        if (giftQueue == null) return;
        OrderSnapshot giftShow = giftQueue.buildRocket(data);
        giftQueue.addHigh(giftShow);
        tryPlayHighAnim("insertRocketAnim");
    }

    /**
     * 空闲时取出下一个排队的礼物雨播放，队列为空则标记为空闲
     */
    public final void playNextPending() {
        // The empty check comes before the idle check, so an empty queue always leaves isIdle
        // true.
        if (pendingGifts.isEmpty()) {
            isIdle = true;
            return;
        }
        if (!isIdle) {
            return;
        }
        // Set before showGiftRain, so a failed start that sets isIdle and re-enters this method
        // can take the next entry.
        isIdle = false;
        PendingGift next = pendingGifts.remove(0);
        showGiftRain(next.goodsId, next.giftNum);
    }

    /**
     * 礼物雨入口
     * @param goodsId  礼物 ID
     * @param giftNum  礼物数量
     */
    public void showGiftRain(int goodsId, int giftNum) {
        // A false result skips straight to the next pending entry. Several failing entries in a
        // row are handled by repeated calls.
        boolean started = binding.giftRainView.startGiftRain(goodsId, giftNum);
        if (!started) {
            // 未能开始播放，直接播下一个
            isIdle = true;
            playNextPending();
        }
    }

    public void playGraffiti(List<GraffitiBean> dataList) {
        binding.graffitiPlayView.addGiftBatch(dataList);
    }

    public static final short MSG_SHOW_HIGH_DESC = 1; // 显示高级礼物描述
    public static final short MSG_HIDE_HIGH_DESC = 2; // 隐藏高级礼物描述
    public Animation highShowLeftAnim;
    public Animation highShowRightAnim;
    public Animation highDismissLeftAnim;
    public Animation highDismissRightAnim;
    /**
     * Created on first use in showNumberAnim and shared by every item, so starting it on one
     * item's text restarts the same object.
     */
    public ScaleAnimation scaleInAnim; // 礼物数量缩放动画（各条目共用）

    /**
     * Runs on the main thread and drives only the high description panel. Messages are scheduled
     * from playHighAnim.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Guards callbacks that arrive after binding is gone.
            if (binding == null) return;

            switch (msg.what) {
                // The container is made visible first so the two halves can animate in inside it.
                case MSG_SHOW_HIGH_DESC:
                    binding.flHighDesc.setVisibility(VISIBLE);
                    binding.rlHighDescLeft.setVisibility(VISIBLE);
                    binding.rlHighDescRight.setVisibility(VISIBLE);
                    binding.rlHighDescLeft.startAnimation(highShowLeftAnim);
                    binding.rlHighDescRight.startAnimation(highShowRightAnim);
                    break;
                case MSG_HIDE_HIGH_DESC:
                    binding.rlHighDescLeft.startAnimation(highDismissLeftAnim);
                    binding.rlHighDescRight.startAnimation(highDismissRightAnim);
                    // The container is hidden 500 ms after the dismiss animations start. Until
                    // then it stays visible.
                    binding.flHighDesc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null) return;
                            binding.flHighDesc.setVisibility(GONE);
                        }
                    }, 500);
                    break;
            }
        }
    };

    /**
     * Holds the type 14 or 15 goods currently playing on animHigh, until the high finish listener
     * posts its type and clears it.
     */
    public GoodsTable specialGoods;
    public static final int ITEM_SHOW_DURATION = 2000; // 轨道条目展示时长
    public static final long HIGH_BUSY_TIMEOUT = 60000; // 高级动画播放保护时长
    /**
     * Set only when an entry is polled. tryPlayHighAnim compares against it.
     */
    public long lastPlayTime; // 上次开始播放高级动画的时间

    /**
     * 尝试取出高级队列头部并播放
     * 队列不空闲且距上次开始播放不足 60 秒时跳过本次
     *
     * @param tag 调用点标签，仅用于日志
     */
    public final void tryPlayHighAnim(String tag) {
        if (giftQueue == null) return;
        // Skips when isHighBusy() is false and fewer than 60 s have passed since lastPlayTime. For
        // example, a start at time t and a call at t + 30 s while not busy returns here, and a
        // call at t + 61 s goes on. When isHighBusy() is true the call always goes on.
        boolean hasQueue = giftQueue.isHighBusy();
        long now = System.currentTimeMillis();
        boolean hasPlayTime = now - HIGH_BUSY_TIMEOUT < lastPlayTime;
        if (!hasQueue && hasPlayTime) {
            AppLogger.log(TAG, tag + "高级队列正在忙碌 now = " + System.currentTimeMillis() + ", last = " + lastPlayTime);
            return;
        }

        // An empty poll hides animHigh. That is the only place the high view is hidden after the
        // queue drains.
        OrderSnapshot high = giftQueue.pollHigh();
        if (high == null) {
            HighGiftReporter.INSTANCE.reportHighGiftQueueEmpty();
            AppLogger.log(TAG, tag + "高级队列没有数据了");
            binding.animHigh.hide();
        } else {
            AppLogger.log(TAG, tag + "取出高级队列中的第一条数据");
            HighGiftReporter.INSTANCE.reportHighGiftStartPlay(high);
            // Stamped before playback starts, so a failing entry that moves on to the next entry
            // also refreshes it.
            lastPlayTime = System.currentTimeMillis();
            playHighAnim(high);
        }
    }

    public static final int GIFT_RAIN_MIN_NUM = 10; // 触发礼物雨数量阈值

    public static final String TAG = "GifShowView__";

    /**
     * 按类型播放一条高级队列数据：火箭、答案之书、特殊礼物、契约或普通高级礼物
     */
    public final void playHighAnim(OrderSnapshot giftShow) {
        // Checked in order: rocket data, token (answer book), goods types 14 and 15, incomplete
        // data, then the normal path. Types 14 and 15 need no user or partner info.
        if (giftShow.hasRocketLaunchData()) {
            playRocket(giftShow);
        } else if (giftShow.hasToken()) {
            playAnswerBookAnim(giftShow);
        } else if (giftShow.getGoods() != null &&
                (giftShow.getGoods().goodsType == 14 || giftShow.getGoods().goodsType == 15)) {
            // Kept so the high finish listener can post its type when the animation ends.
            specialGoods = giftShow.getGoods();
            HighGiftReporter.INSTANCE.reportResourceGetSuccess(giftShow.getGoods().goodsId);
            binding.animHigh.playGoodsAnimation(giftShow.getGoods(), 1);
        } else if (giftShow.getGoods() == null || giftShow.getUserInfo() == null || giftShow.getPartnerInfo() == null) {
            // A malformed entry is marked finished and the next one is polled at once, one
            // recursive call per bad entry.
            AppLogger.log(TAG, "本条高级动画数据异常，直接播放下一条");
            giftQueue.finishHigh(true);
            tryPlayHighAnim("playHighAnim next ");
        } else {
            AppLogger.log(TAG, "开始播放高级动画：" + giftShow.getGoods().goodsName);
            HighGiftReporter.INSTANCE.reportResourceGetSuccess(giftShow.getGoods().goodsId);
            binding.animHigh.playGoodsAnimation(giftShow.getGoods(), 1);
            // Contract panel timing: shown at 500 ms, dismiss animation at 8500 ms, hidden 1500 ms
            // later, so it is gone about 10 s after playback starts.
            if (GiftItemHelper.INSTANCE.isSpecialMedal(giftShow.getGoods().goodsType)) {
                GlideImageUtils.loadUrlImageAuto(binding.ivContractSenderPic, HostUrlManager.compressImage2(giftShow.getUserInfo().getHeadPic()), R.mipmap.ic_pic_default_oval);
                GlideImageUtils.loadUrlImageAuto(binding.idIvContractReceiverPic, HostUrlManager.compressImage2(giftShow.getPartnerInfo().getHeadPic()), R.mipmap.ic_pic_default_oval);
                binding.tvContractSenderName.setText(giftShow.getUserInfo().getNickName());
                binding.idTvContractReceiverName.setText(giftShow.getPartnerInfo().getNickName());
                // The goods name is wrapped in a colored font tag with non-breaking spaces, put
                // into the localized format string, and the result is parsed by Html.fromHtml.
                binding.tvContractName.setText(Html.fromHtml(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_contract_apply_global_notice),
                        String.format("&nbsp;<font color=\"#e92577\">%s</font>&nbsp;", giftShow.getGoods().getGoodsName()))));
                binding.rlContractDesc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        binding.rlContractDesc.setVisibility(VISIBLE);
                        binding.rlContractDesc.startAnimation(contractShowAnim);
                    }
                }, 500);
                binding.rlContractDesc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        binding.rlContractDesc.startAnimation(contractDismissAnim);
                        binding.rlContractDesc.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) return;
                                requestLayout();
                                binding.rlContractDesc.setVisibility(GONE);
                            }
                        }, 1500);
                    }
                }, 8500);
            } else {
                // Fills the description panel with the sender and receiver names and avatars. The
                // panel itself appears later through messageHandler.
                binding.tvSenderName.setText(giftShow.getUserInfo().getNickName());
                GlideImageUtils.loadUrlImageAuto(binding.ivSenderPic, HostUrlManager.compressImage2(giftShow.getUserInfo().getHeadPic()), R.mipmap.ic_pic_default_oval);
                // Sex 1 gets one gradient background and any other value gets the other. The
                // receiver below follows the same rule.
                if (giftShow.getUserInfo().getSex() == 1) {
                    binding.tvSenderName.setBackgroundResource(R.drawable.gradient_start_tran_32c5ff_tran);
                } else {
                    binding.tvSenderName.setBackgroundResource(R.drawable.gradient_start_tran_ff5cb2_tran);
                }
                binding.tvReceiverName.setText(giftShow.getPartnerInfo().getNickName());
                GlideImageUtils.loadUrlImageAuto(binding.ivReceiverPic, HostUrlManager.compressImage2(giftShow.getPartnerInfo().getHeadPic()), R.mipmap.ic_pic_default_oval);
                if (giftShow.getPartnerInfo().getSex() == 1) {
                    binding.tvReceiverName.setBackgroundResource(R.drawable.gradient_start_tran_32c5ff_tran);
                } else {
                    binding.tvReceiverName.setBackgroundResource(R.drawable.gradient_start_tran_ff5cb2_tran);
                }
                // Pending show and hide messages are cleared first, so a hide left over from an
                // earlier animation cannot cut this panel short. The panel then shows at 500 ms
                // and hides at 3500 ms.
                messageHandler.removeMessages(MSG_SHOW_HIGH_DESC);
                messageHandler.removeMessages(MSG_HIDE_HIGH_DESC);
                messageHandler.sendEmptyMessageDelayed(MSG_SHOW_HIGH_DESC, 500);
                messageHandler.sendEmptyMessageDelayed(MSG_HIDE_HIGH_DESC, 3000 + 500);
            }
        }
    }

    /**
     * 播放中级队列中的下一个动画，队列为空时隐藏
     */
    public final void playMiddleAnim() {
        // No explicit high-busy guard: a call while a middle animation plays starts the next entry
        // at once.
        if (giftQueue == null) return;
        // When hasMiddle is false this returns without hiding animMiddle. The hide below runs only
        // if the poll still yields null.
        if (!giftQueue.hasMiddle()) return;
        GoodsTable high = giftQueue.pollMiddle();
        if (high == null) {
            binding.animMiddle.hide();
        } else {
            HighGiftReporter.INSTANCE.reportResourceGetSuccess(high.goodsId);
            binding.animMiddle.playGoodsAnimationById(high.goodsId, 2, 1);
        }
    }

    /**
     * 清空礼物队列并重置高级、中级动画视图
     */
    public void stopAll() {
        // Clears only the queues and the two animation views. Track items, pending rains and the
        // description panels are left as they are.
        giftQueue.clear();
        binding.animHigh.resetViews();
        binding.animMiddle.resetViews();
    }

    /**
     * 答案之书：按道具动画本地路径播放 PAG；资源缺失时直接发出动画完成事件并播放下一条，
     * 正常播放时 10 秒后发出动画完成事件。
     */
    public final void playAnswerBookAnim(OrderSnapshot giftShow) {
        // Missing goods skips to the next entry without posting AnswerBookAnimFinishEvent.
        GoodsTable goods = giftShow.getGoods();
        if (goods == null) {
            tryPlayHighAnim("playAnswerBookAnim goods empty");
            return;
        }
        // With no animation path, or no file on disk, the finish event is posted at once so its
        // listeners still get the answer, and the next entry is polled.
        if (TextUtils.isEmpty(goods.getGoodsAnimation())) {
            EventBus.getDefault().post(new AnswerBookAnimFinishEvent(
                    giftShow.getUserInfo(), giftShow.getPartnerInfo(), giftShow.getGoods(),
                    giftShow.getCount(), giftShow.getToken()));
            tryPlayHighAnim("playAnswerBookAnim pagPath empty");
            return;
        }
        // The local file is the goods directory plus the file name taken from the animation path.
        File file = new File(AppDirs.getGoodsDir() + "/"
                + UriUtil.getFileNameFromPath(goods.getGoodsAnimation()));
        if (!file.exists()) {
            EventBus.getDefault().post(new AnswerBookAnimFinishEvent(
                    giftShow.getUserInfo(), giftShow.getPartnerInfo(), giftShow.getGoods(),
                    giftShow.getCount(), giftShow.getToken()));
            tryPlayHighAnim("playAnswerBookAnim pag not exist");
            return;
        }
        // The completion callback is empty. The finish event is instead posted 10 s after playback
        // starts, on the app's main handler, whatever the real length of the animation.
        binding.animHigh.playGiftPag(file.getPath(), giftShow, new AppAnimView.GiftShowCallback() {
            @Override
            public void onComplete(OrderSnapshot data) {
            }
        });
        // 10 秒后发出动画完成事件
        SkwyApp.getInstance().mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new AnswerBookAnimFinishEvent(
                        giftShow.getUserInfo(), giftShow.getPartnerInfo(), giftShow.getGoods(),
                        giftShow.getCount(), giftShow.getToken()));
            }
        }, 10000);
    }

    /**
     * 火箭动画：数据、路径或本地文件缺失时记录原因并播放下一条
     */
    public final void playRocket(OrderSnapshot giftShow) {
        // Each of the three checks reports its reason to RocketTracer and moves on to the next
        // high entry.
        if (giftShow.getRocketLaunchData() == null) {
            RocketTracer.INSTANCE.reportNotPlayed("", "data is empty");
            tryPlayHighAnim("rocket can not play");
            return;
        }
        AppLogger.log(TAG, "playRocket " + giftShow.getRocketLaunchData().trace());
        // Only the path is checked here. playRocket on animHigh receives the whole data object.
        String path = giftShow.getRocketLaunchData().findRocketAnimPath();
        if (TextUtils.isEmpty(path)) {
            RocketTracer.INSTANCE.reportNotPlayed(giftShow.getRocketLaunchData().trace(), "path is empty");
            tryPlayHighAnim("rocket can not play");
            return;
        }
        // The file must already exist locally. This method never downloads it.
        if (!new File(path).exists()) {
            RocketTracer.INSTANCE.reportNotPlayed(giftShow.getRocketLaunchData().trace(), "pag file not exist");
            tryPlayHighAnim("rocket can not play");
            return;
        }
        AppLogger.log(TAG, "playRocket path = " + path);
        binding.animHigh.playRocket(giftShow.getRocketLaunchData());
    }

    /**
     * Each call moves the layout named track1 to a 350 dp top margin and the one named track2 to
     * 302 dp, then swaps the names. The 302 dp slot therefore always carries the name track1
     * afterwards. The arguments only choose which layouts animate.
     */
    public final void swapTracks(boolean animateTrack1, boolean animateTrack2) {
        // Measured before the margins change. For example, track1 at the 302 dp position and
        // track2 at 350 dp give an offset of minus 48 dp in pixels.
        float offset = track1Layout.getY() - track2Layout.getY();
        float distance = -offset;

        // 先清除可能存在的旧动画
        track1Layout.clearAnimation();
        // Cleared so a swap started during a running translation begins from the layouts' real
        // positions.
        track2Layout.clearAnimation();

        // 恢复布局参数
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) track1Layout.getLayoutParams();
        // The margins move the layouts at once, and the translations below start each one at its
        // old spot so the move looks like a 200 ms slide.
        params1.topMargin = ScreenUtils.dp2px(350.0F);
        track1Layout.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) track2Layout.getLayoutParams();
        params2.topMargin = ScreenUtils.dp2px(302.0F);
        track2Layout.setLayoutParams(params2);

        // 应用动画（注意：Y轴方向为正表示向下移动）
        if (animateTrack1) {
            // Starts offset pixels from the new position, which is where it sat before, and slides
            // to 0. track2 uses the opposite distance.
            TranslateAnimation translateAnim1 = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,  // fromX
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,  // toX
                    TranslateAnimation.ABSOLUTE, offset,      // fromY
                    TranslateAnimation.ABSOLUTE, 0f           // toY
            );
            translateAnim1.setDuration(200);
            track1Layout.startAnimation(translateAnim1);
        }
        if (animateTrack2) {
            TranslateAnimation translateAnim2 = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.ABSOLUTE, distance,
                    TranslateAnimation.ABSOLUTE, 0f
            );
            translateAnim2.setDuration(200);
            track2Layout.startAnimation(translateAnim2);
        }

        // 交换布局和轨道状态
        FrameLayout tempLayout = track1Layout;
        track1Layout = track2Layout;
        track2Layout = tempLayout;

        GiftShowItem tempItem = track1Item;
        track1Item = track2Item;
        track2Item = tempItem;
    }

    /**
     * onDismiss fires when an item begins its exit. onNumberChanged fires after each count
     * animation.
     */
    public interface ItemListener {
        void onDismiss();

        void onNumberChanged();
    }

    /**
     * 内部类：礼物轨道项（单个礼物展示条目）
     */
    public class GiftShowItem {
        /**
         * Inner class, not static: it uses the outer view's context, scaleInAnim and
         * ITEM_SHOW_DURATION.
         */
        public OrderSnapshot gift;
        public TextView giftNumText;
        public ImageView senderAvatar;
        public ImageView giftImage; // 礼物图片
        public FrameLayout track; // 所在轨道
        public View itemView; // 条目视图
        public TextView senderName; // 发送者名字
        public TextView receiverName; // 接收者名字
        /**
         * Notifies the listener first so the owning track field is freed before the 200 ms fade
         * and slide-up. The view is removed from its track once the animation ends.
         */
        public Runnable dismissRunnable = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDismiss();
                }
                // Marks the item as dismissing, so recycle no longer reposts this runnable.
                state = 2;
                // 组合动画：淡出 + 向上滑出
                AnimationSet animationSet = new AnimationSet(false);

                // 透明度动画（淡出）
                Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setDuration(200); // 与滑出同步消失
                animationSet.addAnimation(fadeOut);

                // 向上滑出动画
                Animation slideOut = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
                );
                slideOut.setDuration(200); // 200ms 滑出
                animationSet.addAnimation(slideOut);

                // Runs on the item's own view, so animating it does not disturb the track layout's
                // swap translation.
                itemView.startAnimation(animationSet);

                // 动画结束后移除视图
                itemView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        track.removeView(itemView);
                    }
                }, 200);
            }
        };
        /**
         * Moves from 0 to 1 when the slide-in ends and a dismiss is scheduled. recycle during
         * slide-in sets 2, and the slide-in end then dismisses at once.
         */
        public int state = 0; // 0: 等待, 1: 进行中, 2: 需要解散
        public ItemListener listener;

        public GiftShowItem(OrderSnapshot gift, FrameLayout track) {
            this.gift = gift;
            this.track = track;

            // 加载布局
            itemView = View.inflate(getContext(), R.layout.item_gift_show, null);

            // Added before the slide-in starts, so the view is in the track as soon as the item
            // exists.
            track.addView(itemView);
            senderAvatar = (ImageView) itemView.findViewById(R.id.id_iv_sender);
            giftImage = (ImageView) itemView.findViewById(R.id.id_iv_gift);
            senderName = (TextView) itemView.findViewById(R.id.id_tv_sender);
            receiverName = (TextView) itemView.findViewById(R.id.id_tv_receiver);

            giftNumText = (TextView) itemView.findViewById(R.id.tv_gift_num);
            // 设置数据
            senderName.setText(gift.getUserInfo().getNickName());
            // For statuses 1 and 2 the partner info is never read, so a null receiver is fine
            // there.
            if (gift.getStatus() == 1) {
                receiverName.setText(R.string.skwy_text_all_mic);
            } else if (gift.getStatus() == 2) {
                receiverName.setText("多人");
            } else {
                receiverName.setText(gift.getPartnerInfo().getNickName());
            }
            giftNumText.setText("x" + gift.getCount());
            // 加载头像
            GlideImageUtils.loadUrlImageAuto(senderAvatar, HostUrlManager.compressImage2(gift.getUserInfo().getHeadPic()), R.mipmap.ic_pic_default_oval);
            // 加载礼物图片
            if (gift.getGoods().getGoodsResource().endsWith(".gif")) {
                // Resources ending in .gif load through loadObjectImage. Every other resource goes
                // through loadImageAuto.
                GlideImageUtils.loadObjectImage(giftImage, HostUrlManager.compressImage(gift.getGoods().getGoodsResource()));
            } else {
                GlideImageUtils.loadImageAuto(giftImage, HostUrlManager.compressImage(gift.getGoods().getGoodsResource()));
            }
        }

        /**
         * The listener is cleared first so the dismiss does not null the track field the replacing
         * item now uses.
         */
        public void recycle() {
            this.listener = null;
            // A state of 0 means the slide-in is still running. Marking 2 makes its end post the
            // dismiss instead of the 2 s timer. State 1 cancels the timer and dismisses now. State
            // 2 does nothing.
            if (state == 0) {
                state = 2; // 直接终结
            } else if (state == 1) {
                itemView.removeCallbacks(dismissRunnable);
                itemView.post(dismissRunnable);
            }
        }

        /**
         * 取展示中条目绑定的 OrderSnapshot（轨道栈取两项 expireTime 比较用）
         */
        public OrderSnapshot getGift() {
            // Track merge and eviction read the expireTime, count and createdAt of this snapshot.
            return gift;
        }

        // 数量缩放提示，并通知数量变化
        public final void showNumberAnim() {
            // Made visible here because slideOutAndRemove hides the count during the slide-in.
            giftNumText.setVisibility(View.VISIBLE);
            giftNumText.clearAnimation();
            // Built once with a 2.5x to 1x scale around the center over 150 ms, with overshoot.
            if (scaleInAnim == null) {
                scaleInAnim = new ScaleAnimation(
                        2.5f, 1.0f, 2.5f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                scaleInAnim.setDuration(150);
                scaleInAnim.setInterpolator(new OvershootInterpolator());
            }
            giftNumText.startAnimation(scaleInAnim);
            // Lets GiftShowView reorder the tracks when combo counts change.
            if (listener != null) {
                listener.onNumberChanged();
            }
        }

        /**
         * Slides in from the left over 300 ms. Left alone, an item is then visible for
         * ITEM_SHOW_DURATION (2000 ms) and fades out over 200 ms, about 2.5 s in all.
         */
        public void slideOutAndRemove() {
            giftNumText.setVisibility(View.INVISIBLE);
            Animation slideOut = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, -1.0f,  // 从左侧滑入
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
            );
            slideOut.setDuration(300); // 300ms 滑入
            itemView.startAnimation(slideOut);

            // Fires when the slide-in has finished, so the count pop and the dismiss timer start
            // after the item is in place.
            itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNumberAnim();
                    // A state of 2 here means recycle ran during the slide-in.
                    if (state == 2) {
                        itemView.post(dismissRunnable);
                    } else {
                        itemView.postDelayed(dismissRunnable, ITEM_SHOW_DURATION); // 展示 2 秒后消失
                        state = 1;
                    }
                }
            }, 300);
        }

        public void setListener(ItemListener listener) {
            this.listener = listener;
        }

        /**
         * 更新礼物数量并重置消失倒计时
         */
        public void updateGiftNum(int num) {
            // The text uses the localized format, while the constructor uses a literal x prefix.
            gift.setCount(num);
            giftNumText.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), num));
            giftNumText.clearAnimation();
            showNumberAnim();
            // The timer restarts only once it is running. For example, an update 1.5 s into
            // display moves the dismiss to 3.5 s. During slide-in no timer exists yet, and the
            // slide-in end schedules the full 2000 ms.
            if (state == 1) {
                itemView.removeCallbacks(dismissRunnable);
                itemView.postDelayed(dismissRunnable, ITEM_SHOW_DURATION);
            }
        }
    }

    /**
     * 待播放的礼物雨
     */
    public static class PendingGift {
        /**
         * Only the id and count are kept. showGiftRain takes exactly these two values.
         */
        public int goodsId;
        public int giftNum;

        public PendingGift() {
        }
    }
}
