/*
 * Hosts the voice room screen and builds its pages through SliceActivity's addItem: the background
 * page in onCreate, then on the first onStart the pager and a long list of room pages, each posted
 * separately to the main handler. roomListener2 receives AudioRoomManager2 callbacks, forwards
 * most of them as EventBus events to the pages, and finishes the screen on an explicit exit, a
 * room refresh, a mic list refresh or a timed kick. Every touch first passes through a pinch
 * detector and a long-press helper, and both can end in onBackPressed. A game view can be laid
 * over the decor view; the lifecycle pauses and resumes it, and room events close it. Cleanup is
 * split: finish clears the handler and stops the services and players, while onDestroy removes the
 * listener, releases the long-press handler and resets StateHolder2.
 */
package com.callerex.skwy.voiceroom.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.SliceActivity;
import com.callerex.skwy.bussinessModel.api.message.room.RoomVideoRecordMessage;
import com.callerex.skwy.game.GameView;
import com.callerex.skwy.game.event.SudGamePlayingChangeEvent;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.EmojInfo;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RoomInviteSlice;
import unnamed.RoomInfoEvent;
import unnamed.UserMoreMenuSlice;
import unnamed.LongPressCancelEvent;
import unnamed.EmojiRepository;
import unnamed.RoomInfoSlice;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MicSpeakEvent;
import unnamed.ScreenUtils;
import unnamed.MainThreadHandler;
import androidx.annotation.NonNull;
import unnamed.SoundPlayer;
import unnamed.LoadingDialog;
import unnamed.GameViewClosedEvent;
import unnamed.RoomPlayListSlice;
import unnamed.RoomSettingSlice;
import unnamed.RoomUserManager;
import unnamed.AppLogger;
import unnamed.RoomRankingSlice;
import unnamed.VoiceReporter;
import unnamed.WindowUtils;
import unnamed.RoomTopicPanelFragment;
import unnamed.RoomBgFragment;
import unnamed.RoomGiftShowPage;
import unnamed.RoomPlayDescDialog;
import androidx.annotation.Nullable;
import unnamed.RoomSoundAdjustFragment;
import unnamed.StateHolder2;
import org.greenrobot.eventbus.EventBus;
import unnamed.RoomActionDialog;
import unnamed.AtUserHolder;
import unnamed.TipDialog;
import unnamed.GameCloseEvent;
import unnamed.WarOrderWatcher;
import unnamed.GraffitiSlice;
import unnamed.RoomGiftPanelSlice;
import unnamed.RoomLongPressDialog;
import unnamed.UserManager;
import unnamed.BackPressHelper;
import unnamed.AudioRoomManager2;
import unnamed.PlaybackControl;
import unnamed.ProviderFactory;
import unnamed.RoomResourceManager;
import unnamed.RoomFuncMenuDialog;
import unnamed.BaseFragment;
import unnamed.RoomMicManager;
import unnamed.MaskSlice;
import unnamed.RoomMicHidePanel;
import unnamed.CrashRecorder;
import unnamed.RoomStyleManager;
import unnamed.RoomMicHideTopSlice;
import unnamed.PageSwitchEvent;
import unnamed.MicMenuDialog;
import unnamed.MicStateResetEvent;
import unnamed.LiarGameManager;
import unnamed.GameViewOpenedEvent;
import unnamed.RoomMenuSlice;
import unnamed.MicIdHolder2;
import unnamed.CircularRevealHelper;
import unnamed.RoomComboSlice;
import unnamed.RoomPagerSlice;
import unnamed.RoomRefreshEvent2;
import unnamed.MicSlotInfo;
import unnamed.EventNetworkChange;
import unnamed.SpHelper;
import unnamed.RoomSendMessageSlice;
import unnamed.RoomContractEffectFragment;
import unnamed.SkwyCommonUtils;
import kotlin.jvm.functions.Function0;

public class RoomActivity extends SliceActivity implements PlaybackControl {

    /**
     * Pager page, created in initRoomPages on the first onStart and null before that; onKeyDown
     * and the GameCloseEvent subscriber check for null, while refreshRoomPage and the game-playing
     * subscriber do not.
     */
    public RoomPagerSlice roomPresenter;
    /**
     * Created in initOverlayController over the content view; the back chain uses it as its last
     * step.
     */
    public CircularRevealHelper overlayController;
    /**
     * Created lazily on the first touch in dispatchScaleEvent.
     */
    public ScaleGestureDetector scaleDetector;
    /**
     * Created in initItems only when room info exists; pause, seekTo and start call it without a
     * null check, so they rely on initItems having completed.
     */
    public RoomMicManager roomMicManager;
    /**
     * Null while no game is shown; set by openGameView and cleared by closeGameView.
     */
    public GameView gameView;
    /**
     * Room id captured once in initItems; it is not updated afterwards.
     */
    public int gameRoomId; // 房间Id
    /**
     * Receives every touch from dispatchTouchEvent; onDestroy releases it and sets it to null.
     */
    public RoomActivity.LongPressHelper longPressHelper = new RoomActivity.LongPressHelper();
    /**
     * Queue for the posted page creations; finish and onDestroy clear it so queued addItem calls
     * do not run on a closing screen.
     */
    public Handler mainHandler = new MainThreadHandler();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pinch detector and the long-press helper only observe the event and never consume
        // it; the result always comes from super.
        dispatchScaleEvent(ev);
        longPressHelper.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Runs its full teardown on every call, and several listener callbacks can call finish; it
        // stops what initSdkServices started and releases the sounds loaded in initItems.
        super.finish();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        releaseSdkServices();
        LiarGameManager.INSTANCE.reset();
        SoundPlayer.instance.release();
    }

    @Override
    public void pause() {
        roomMicManager.pause();
    }

    @Override
    public void seekTo(int progress) {
        roomMicManager.seekTo(progress);
    }

    @Override
    public void start() {
        roomMicManager.start();
    }

    @Override
    public void stop() {
        // Only stop checks for null, because roomMicManager is missing when initItems returned
        // early.
        if (roomMicManager != null) {
            roomMicManager.stop();
        }
    }

    @Override
    public boolean isRoomBarEnabled() {
        return false;
    }

    public Handler getHandler() {
        return mainHandler;
    }

    @Override
    @NonNull
    public List<BaseFragment> createItems() {
        // Starts with no pages; they are added later through addItem in onCreate and
        // initRoomPages.
        return new ArrayList();
    }

    @Override
    public void initItems() {
        // Without room info the screen cannot be built, so it shows an error, exits the room and
        // returns before the listener is registered or roomMicManager is created.
        if (AudioRoomManager2.getInstance().getRoomInfoValue() == null) {
            Toaster.show(R.string.skwy_text_error_common_tip);
            AudioRoomManager2.getInstance().exitRoom();
            return;
        }
        applyStatusBarStyle(105);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Paired with removeListener in onDestroy.
        AudioRoomManager2.getInstance().addListener(roomListener2);
        gameRoomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        roomMicManager = new RoomMicManager(this);
        RoomStyleManager.INSTANCE.prefetchStyleUrl();
        // Only the room owner refreshes equity.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            RoomStyleManager.INSTANCE.refreshUserEquity(null);
        }
        initSdkServices();
        // Sounds are loaded only when voice is enabled, but finish releases them in every case.
        if (AudioRoomManager2.getInstance().isVoiceEnabled()) {
            SoundPlayer.instance.load();
        }
        CrashRecorder.INSTANCE.start();
        // 更新录屏标志
        updateVideoRecordFlag();
        // 返回键依次交给游戏视图、麦位管理、各页面和浮层处理
        BackPressHelper.register(this, new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                // A visible game view consumes back without being closed.
                if (gameView != null && gameView.getVisibility() == View.VISIBLE) {
                    return true;
                }
                if (roomMicManager != null && roomMicManager.handleBackPressed()) {
                    return true;
                }
                // Pages are asked in the order they were added, and the first one that handles
                // back ends the chain.
                for (BaseFragment page : items) {
                    if (page.handleBackPressed()) {
                        return true;
                    }
                }
                // Whenever the overlay helper exists this branch returns true, so false is
                // returned only before initRoomPages has run.
                if (overlayController != null) {
                    overlayController.hideWithReveal();
                    return true;
                }
                return false;
            }
        });
    }

    public final void refreshRoomPage() {
        // Called on the first start and on every refresh or game-playing event, so the pager's
        // mode follows the room's current game support.
        if (AudioRoomManager2.getInstance().isRoomGameSupported()) {
            roomPresenter.showGameMode();
        } else {
            roomPresenter.showNormalMode();
        }
    }

    /**
     * 延迟创建视图
     *
     * @param itemClass 对应需要打开的页面
     */
    public final void openPageDelayed(final Class<? extends BaseFragment> itemClass) {
        // Posting instead of calling directly makes each addItem its own main-thread message after
        // the current work, so pages are created one at a time in the order they were posted.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                addItem(itemClass);
            }
        });
    }

    public boolean initialized = false;

    @Override
    public void onStart() {
        super.onStart();
        // Pages are built only on the first onStart; later returns to the foreground skip this.
        if (!initialized) {
            initialized = true;
            initRoomPages();
        }
    }

    public final void initRoomPages() {
        LoadingDialog.getInstance(this).dismiss();

        // Added synchronously because refreshRoomPage below uses it straight away.
        roomPresenter = addItem(RoomPagerSlice.class);
        refreshRoomPage();
        initOverlayController();

        // 房间附加界面
        openPageDelayed(RoomInfoSlice.class);
        openPageDelayed(MaskSlice.class);
        openPageDelayed(RoomPlayListSlice.class);
        openPageDelayed(RoomSendMessageSlice.class);

        openPageDelayed(RoomMicHidePanel.class);
        openPageDelayed(RoomMicHideTopSlice.class);

        openPageDelayed(RoomContractEffectFragment.class);
        openPageDelayed(RoomGiftPanelSlice.class);
        openPageDelayed(GraffitiSlice.class);
        openPageDelayed(MicMenuDialog.class);
        openPageDelayed(RoomMenuSlice.class);
        openPageDelayed(UserMoreMenuSlice.class);

        // Only the class of the slice supplied by VestBagManager is used; addItem creates a new
        // instance of it.
        openPageDelayed(VestBagManager.getInstance().getService().getRoomSlice().getClass());
        openPageDelayed(RoomSettingSlice.class);
        openPageDelayed(RoomSoundAdjustFragment.class);
        openPageDelayed(RoomRankingSlice.class);

        openPageDelayed(RoomComboSlice.class);
        openPageDelayed(RoomPlayDescDialog.class);
        openPageDelayed(RoomTopicPanelFragment.class);
        openPageDelayed(RoomGiftShowPage.class);
        openPageDelayed(RoomInviteSlice.class);
    }

    public final void initOverlayController() {
        View contentView = findViewById(android.R.id.content);
        overlayController = new CircularRevealHelper(contentView, this);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // android 8.0修复崩溃
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            // java.lang.IllegalStateException: Only fullscreen opaque activities can request orientation
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The open animation is set before super.onCreate.
        overridePendingTransition(R.anim.anim_room_open, 0);
        long start = System.currentTimeMillis();
        // android 8.0修复崩溃
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            // java.lang.IllegalStateException: Only fullscreen opaque activities can request orientation
            forceUnspecifiedOrientation();
        }
        super.onCreate(savedInstanceState);
        // The background page is added before any page from initRoomPages.
        addItem(RoomBgFragment.class);
        long end = System.currentTimeMillis();
    }

    /**
     * Reads the hidden Window styleable through reflection, resolves it against this activity's
     * theme and calls ActivityInfo.isTranslucentOrFloating; any reflection failure prints the
     * stack and returns false, so the window is treated as opaque.
     */
    public final boolean isTranslucentWindow() {
        boolean translucent = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowStyleableField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowStyleableField.get(null);
            final TypedArray ta = obtainStyledAttributes(windowStyleable);
            try {
                Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloatingMethod.setAccessible(true);
                translucent = (boolean) isTranslucentOrFloatingMethod.invoke(null, ta);
                isTranslucentOrFloatingMethod.setAccessible(false);
            } finally {
                // The typed array is recycled even when the reflective call throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo; returns true on
     * success and false on any exception.
     */
    public final boolean forceUnspecifiedOrientation() {
        boolean ret = false;
        try {
            Field fmActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            fmActivityInfo.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) fmActivityInfo.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            fmActivityInfo.setAccessible(false);
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public EmojInfo getEmojInfo(int emojId) {
        return EmojiRepository.getInstance().findEmoj(emojId);
    }

    public UserInfo getUserInfo(int userId) {
        // Mic users are looked up first; other users fall back to RoomUserManager's
        // getOrCreateUser.
        UserInfo user = AudioRoomManager2.getInstance().findMicUser(userId);
        if (user != null) {
            return user;
        } else {
            return RoomUserManager.getInstance().getOrCreateUser(userId);
        }
    }

    /** The room is kept open while collapsed (the floating state): no follow, rules close the slices. */
    public boolean isFloatingRoom() {
        return AudioRoomManager2.getInstance().isCollapsed();
    }

    public boolean isRoomOwner() {
        return AudioRoomManager2.getInstance().isSelfRoomOwner();
    }

    /**
     * 初始化SDK服务
     */
    public final void initSdkServices() {
        // Started in initItems and stopped in finish; the two methods form a pair.
        RoomResourceManager.INSTANCE.start();
        WarOrderWatcher.instance.startCountdown();
    }

    /**
     * 释放SDK相关服务
     */
    public final void releaseSdkServices() {
        RoomResourceManager.INSTANCE.stop();
        WarOrderWatcher.instance.stopCountdown();
    }

    /**
     * 更新录屏标志
     */
    public final void updateVideoRecordFlag() {
        // Recording is allowed if either the room enables it or the user provider allows it; for
        // example, a room with recording off but a user who is allowed clears FLAG_SECURE.
        // Otherwise FLAG_SECURE blocks screenshots and recording. Called from initItems and on
        // RoomVideoRecordMessage.
        if (AudioRoomManager2.getInstance().getRoomInfoValue().isEnableVideoRecord()
                || ProviderFactory.getInstance().getUserProvider().isScreenRecordAllowed()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void closeGameView() {
        if (gameView != null) {
            // The view is removed and its reference dropped, so the next openGameView builds a new
            // one; the event, state reset and status bar restore run even when no view existed.
            ViewGroup parent = (ViewGroup) gameView.getParent();
            parent.removeView(gameView);
            gameView = null;
        }
        EventBus.getDefault().post(new GameViewClosedEvent());
        StateHolder2.INSTANCE.reset();
        WindowUtils.setStatusBarVisible(getWindow(), true);
    }

    /**
     * 拉房间数据
     */
    public void sendRoomDataRequest() {
        EventBus.getDefault().post(new EventNetworkChange());
    }

    public void showSettingDialog() {
        new RoomFuncMenuDialog(this).show();
    }

    public void showRoomDialog(){
        new RoomActionDialog(this).show();
    }

    public void openGameView(long gameId) {
        // The first call builds the view, adds it full size to the decor view and starts the game
        // with the room id as a string. Later calls only make the existing view visible, so
        // calling openGameView(5) and then openGameView(7) keeps game 5 running.
        if (gameView == null) {
            gameView = new GameView(this);
            gameView.setTag(1000);
            gameView.setRoomActivity(this);
            FrameLayout layout = (FrameLayout) getWindow().getDecorView();
            layout.addView(gameView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            String roomId = String.valueOf(AudioRoomManager2.getInstance().getCurrentRoomIdValue());
            gameView.startGame(gameId, roomId, this);
        } else {
            gameView.setVisibility(View.VISIBLE);
        }
        // Mode 1, the opened event and the hidden status bar are undone by closeGameView's reset,
        // closed event and status bar restore.
        StateHolder2.INSTANCE.setMode(1);
        EventBus.getDefault().post(new GameViewOpenedEvent());
        WindowUtils.setStatusBarVisible(getWindow(), false);
    }

    public final void dispatchScaleEvent(MotionEvent ev) {
        if (scaleDetector == null) {
            scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        }
        // Errors from the detector are swallowed, so a failing gesture cannot break touch
        // dispatch.
        try {
            scaleDetector.onTouchEvent(ev);
        } catch (Throwable e) {
            //ignore error
        }
    }

    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Pinch-to-close is disabled in rooms that support games.
            if (AudioRoomManager2.getInstance().isRoomGameSupported()) {
                return false;
            }
            float factor = detector.getScaleFactor();
            AppLogger.d("RoomActivity_双指缩放比例", factor);
            // The scale factor compares the current event with the previous one; a span that drops
            // from 800 to 350 between two events gives 0.4375, which is below 0.5 and triggers
            // back.
            if(factor < 0.5){
                onBackPressed();
                return true;
            }
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            float currentSpan = detector.getCurrentSpan();
            AppLogger.d("RoomActivity", "currentSpan:" + currentSpan);

            try {
                float maxHeight = ScreenUtils.getScreenHeight() / 2;
                // A gesture is accepted only if its starting span is at least half the screen
                // height: on a 2000-pixel screen a 900-pixel span is below 1000, so the gesture is
                // rejected. An exception also rejects it.
                return !(currentSpan < maxHeight);
            } catch (Throwable e) {
                //ignore error
                return false;
            }
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    public class LongPressHelper {
        public boolean isTriggered;
        //是否移动
        public boolean isMoved;
        // 长按时间
        public long longPressTimeout = 1500;
        // 触摸滑动阈值
        public int touchSlop = 20;
        public int downX;
        public int downY;
        /**
         * The message fires once the finger has been held for longPressTimeout without lifting or
         * moving beyond touchSlop.
         */
        public Handler longPressHandler = new MainThreadHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Long press does nothing in rooms that support games.
                if (AudioRoomManager2.getInstance().isRoomGameSupported()) {
                    return false;
                }
                // While the stored flag is not true, a tip dialog is shown; confirming it stores
                // true, so later long presses go straight to onBackPressed. The dismiss callback
                // also calls onBackPressed.
                if (!firstLongClick()) {
                    RoomLongPressDialog dialog = new RoomLongPressDialog(RoomActivity.this);
                    dialog.setConfirmListener(new TipDialog.TipDialogListener() {
                        @Override
                        public void onConfirm() {
                            // 已经弹过一次了
                            firstLongClick(true);
                            dialog.dismiss();
                        }
                    });
                    dialog.setDismissListener(new RoomLongPressDialog.DismissCallback() {
                        @Override
                        public void onDismiss() {
                            // 返回键
                            onBackPressed();
                        }
                    });
                    dialog.show();
                } else {
                    onBackPressed();
                }
                return false;
            }
        });

        /**
         * 是否是第一次长按，如果是，弹窗提示
         *
         * @param paras 为空代表读取，不为空代表更新，将第一个变量作为新值写入
         */
        public final boolean firstLongClick(boolean... paras) {
            // The key comes from the inner class's simple name, giving
            // LongPressHelper_isFirstLongClick. With an argument the value is written first and
            // then read back, so a call with an argument returns what was just stored.
            String key = getClass().getSimpleName() + "_isFirstLongClick";
            if (paras.length != 0) {
                SpHelper.putBoolean(key, paras[0]);
            }
            return SpHelper.getBoolean(key);
        }

        public void onTouch(MotionEvent ev) {
            // Uses the first pointer's coordinates, truncated to int.
            int x = (int) ev.getX(0);
            int y = (int) ev.getY(0);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTriggered = false;
                    isMoved = false;
                    downX = x;
                    downY = y;
                    // Schedules message 0, which handleMessage checks when it fires.
                    longPressHandler.sendEmptyMessageDelayed(0, longPressTimeout);
                    return;
                case MotionEvent.ACTION_MOVE:
                    if (!isMoved) {
                        //判断超过触摸滑动,主要区别于拖动
                        if (Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop) {
                            isMoved = true;
                            longPressHandler.removeCallbacksAndMessages(null);//同时取消接口回调
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Lifting the finger before the timeout cancels the long press.
                    longPressHandler.removeCallbacksAndMessages(null);
            }
        }

        /**
         * Called from onDestroy; clears the queue before dropping the handler.
         */
        public void release() {
            if (longPressHandler != null) {
                longPressHandler.removeCallbacksAndMessages(null);
                longPressHandler = null;
            }
        }

        /**
         * Used by the LongPressCancelEvent and AtUserHolder subscribers to stop a pending long
         * press.
         */
        public void cancel() {
            longPressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Registered in initItems and removed in onDestroy; most callbacks are forwarded as EventBus
     * events for the pages.
     */
    public AudioRoomManager2.RoomListener roomListener2 = new AudioRoomManager2.RoomListener() {
        @Override
        public void onRoomJoined(RoomInfo roomInfo) {
        }

        @Override
        public void onRoomLeft(boolean explicitExit) {
            // Only an explicit exit closes the screen; other departures leave it open.
            if (explicitExit) {
                finish();
            }
        }

        @Override
        public void onRoomRefresh() {
            AppLogger.i("RoomFinish", "onRoomForbidden");
            finish();
        }

        @Override
        public void onErrorCode(int errorCode) {
            // The error code goes to the shared handler, and mic state is reset for the pages.
            SkwyCommonUtils.handleErrorCode(errorCode);
            EventBus.getDefault().post(new MicStateResetEvent());
        }

        @Override
        public void onUserUpdated(UserInfo userInfo, RoomInfo roomInfo) {
            EventBus.getDefault().post(new RoomInfoEvent(roomInfo));
        }

        @Override
        public void onMicUpdated(int position) {
            EventBus.getDefault().post(new MicIdHolder2(position));
        }

        @Override
        public void onMicListRefreshed() {
            // A mic list refresh is treated as a room error: a toast is shown and the screen
            // closes.
            Toaster.show(R.string.skwy_text_room_error);
            finish();
        }

        @Override
        public void onMicChanged(MicInfo micInfo, int oldState, int newState) {
            EventBus.getDefault().post(new MicSlotInfo(micInfo, oldState, newState));
        }

        @Override
        public void onMicSpeaking(int micPosition, boolean isSpeaking) {
            EventBus.getDefault().post(new MicSpeakEvent(micPosition, isSpeaking));
        }

        @Override
        public void onRoomClosed() {
            // Shows the kick text and resets mic state but leaves the screen open.
            Toaster.show(R.string.skwy_text_be_kick_mic_down);
            EventBus.getDefault().post(new MicStateResetEvent());
        }

        @Override
        public void onTimeUpdated(long time) {
            // Times at or above the fixed threshold show the forever text, and lower times show
            // the descriptive text; both cases close the screen.
            if (time >= 1471228928L) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_join_room_kick_error_forever));
            } else {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_join_room_kick_error_desc));
            }
            finish();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back returns the pager to page 1 first; only when it is already on page 1, or no
            // pager exists yet, does the key reach default handling.
            if (roomPresenter != null && roomPresenter.getCurrentPage() != 1) {
                EventBus.getDefault().post(new PageSwitchEvent(1));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gameView != null) {
            // Paused here and resumed in onResume, so the game follows the activity's foreground
            // state.
            gameView.pauseGame();
        }

    }

    /**
     * 刷新房间页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent2 event) {
        refreshRoomPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SudGamePlayingChangeEvent event) {
        // If the current user is among the game's players, the pager is moved to page 1 before the
        // mode is refreshed.
        if (event.getCache().playerIsPlaying(String.valueOf(UserManager.getInstance().getSelfUser().userId))) {
            roomPresenter.setCurrentPage(1);
        }
        refreshRoomPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LongPressCancelEvent event) {
        longPressHelper.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AtUserHolder event) {
        longPressHelper.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomInfoEvent event) {
        // Any room update with the game disabled closes the game view; closeGameView also works
        // when no view exists.
        if (!event.roomInfo.gameIdEnable()) {
            closeGameView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameCloseEvent event) {
        if (roomPresenter != null) {
            // The pager is refreshed before the view is closed.
            roomPresenter.requestRefresh();
        }
        closeGameView();
    }

    /**
     * 房间录屏开关变更
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomVideoRecordMessage event) {
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Messages for other rooms are ignored; for the current room the stored flag is updated
        // and the window flag applied again.
        if (roomInfo.getRoomId() == event.getRoomId()) {
            roomInfo.setEnableVideoRecord(event.isEnableVideoRecord());
            updateVideoRecordFlag();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VoiceReporter.INSTANCE.resume();
        if (gameView != null) {
            gameView.resumeGame();
        }
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // Pending page creations are cleared before super.onDestroy.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // Stops room callbacks, releases the long-press handler and resets the game mode state set
        // by openGameView.
        AudioRoomManager2.getInstance().removeListener(roomListener2);
        if (longPressHelper != null) {
            longPressHelper.release();
            longPressHelper = null;
        }
        StateHolder2.INSTANCE.reset();
    }
}
