/*
 * Common activity base that inflates a subclass-supplied binding and wires up the status bar, back
 * handling, a no-network bar, a floating voice-room bar and soft-keyboard detection, then tears
 * these down on destroy. onCreate fixes the order: logging, orientation reset, the
 * background-restart check, binding and content view, status bar, then the back callback or close
 * animations, the subclass onInit, toolbar, no-network bar and room bar, and finally a layout
 * listener that posts keyboard events through EventBus. Boolean hooks such as shouldShowNoNet,
 * isRoomBarEnabled and hasCustomBackHandling let subclasses switch parts off. onResume and
 * NetworkStateEvent refresh the network and room bar state.
 */
package com.callerex.skwy.base.activity;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.view.NoNetView;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityRouter;
import unnamed.AppActivityTracker;
import unnamed.AppForegroundObserver;
import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import androidx.activity.OnBackPressedCallback;
import unnamed.BasePresenter;
import unnamed.BaseView2;
import unnamed.BindingHolder;
import unnamed.DraggableTipView;
import org.greenrobot.eventbus.EventBus;
import unnamed.KeyboardHiddenEvent;
import unnamed.KeyboardShownEvent;
import unnamed.LoadingDialogHelper;
import unnamed.AppLogger;
import unnamed.LowerNotifyManager;
import unnamed.NetworkStateEvent;
import unnamed.NetworkUtils2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RoomBarView;
import unnamed.RoomHistoryCache;
import unnamed.RongYunManager;
import unnamed.ScreenUtils;
import unnamed.SelectionToggle;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TopBannerManager;
import unnamed.WindowUtils;

public abstract class BaseActivity<T extends BindingHolder> extends AppCompatActivity {

    /**
     * Set in onCreate from createBinding, and stays null if onCreate returned before that step or
     * creation threw.
     */
    public T binding;
    /***进入动画id*/
    public int closeEnterAnim;
    /***退出动画id*/
    public int closeExitAnim;

    public ViewGroup contentView;

    /**
     * Static, so every activity shares it, and it holds the local class name of the activity most
     * recently created. The first log line in onCreate is written before it is updated.
     */
    public static String logTag = "";

    public boolean allowHideKeyboard = true;

    /**
     * Time in milliseconds of the last back press that showed the quit toast, read by the
     * double-press exit in registerBackCallback.
     */
    public long lastBackPressTime = 0;

    /**
     * Presenters created by attachPresenter, one per class, reused on later calls.
     */
    public Map<Class, BasePresenter> presenterCache = new HashMap<>();

    public boolean keyboardShown = false;

    /**
     * Keypad height stored whenever the keyboard is not being newly shown; it is subtracted from
     * the height posted in KeyboardShownEvent.
     */
    public int lastKeyboardHeight;

    /**
     * Created lazily the first time the network is found disconnected, and only shown or hidden
     * after that.
     */
    public NoNetView noNetView;

    /**
     * Only created when isRoomBarEnabled is true and onCreate reaches that step; otherwise null.
     */
    public RoomBarView roomBar;

    public ActivityRouter tracker;

    // 房间监听
    public AudioRoomManager2.RoomListener roomListener = new AudioRoomManager2.RoomListener() {
        @Override
        public void onRoomJoined(RoomInfo newRoomInfo) {
            // A room without an owner clears the logo by passing an empty string.
            if (newRoomInfo.getOwner() != null) {
                roomBar.setLogo(newRoomInfo.getOwner().getHeadPic());
            } else {
                roomBar.setLogo("");
            }

            // Closing the bar leaves the room as well as removing the bar.
            roomBar.setClose(new DraggableTipView.OnCloseListener() {
                @Override
                public void onClose() {
                    AudioRoomManager2.getInstance().exitRoom();
                    roomBar.removeView();
                }
            });
        }

        @Override
        public void onRoomLeft(boolean fromChange) {
            roomBar.setDisplay();
        }

        @Override
        public void onRoomClosed() {

        }

        @Override
        public void onRoomRefresh() {
            roomBar.setDisplay();
        }

        @Override
        public void onMicListRefreshed() {
            roomBar.setDisplay();
        }

        @Override
        public void onErrorCode(int errorCode) {

        }

        @Override
        public void onUserUpdated(UserInfo userInfo, RoomInfo roomInfo) {
        }

        @Override
        public void onMicUpdated(int index) {
        }

        @Override
        public void onMicChanged(MicInfo micInfo, int changeType, int position) {
        }

        @Override
        public void onMicSpeaking(int index, boolean speaking) {
        }

        @Override
        public void onTimeUpdated(long timeSeconds) {

        }
    };

    // 是否显示未联网布局
    public boolean shouldShowNoNet() {
        return true;
    }
    // 是否允许滑动返回
    public boolean isAnimationEnabled() {
        return true;
    }
    // 是否需要独立处理返回键
    public boolean hasCustomBackHandling() {
        return false;
    }
    // 是否开启状态栏
    public boolean isStatusBarEnabled() {
        return true;
    }
    // 是否开启房间条
    public boolean isRoomBarEnabled() {
        return true;
    }
    // 初始化BINDING
    public abstract T createBinding();

    /**
     * Called from onCreate after the content view and status bar are set, and before the toolbar,
     * no-network bar and room bar are set up.
     */
    public abstract void onInit(@Nullable Bundle bundle);

    public void initToolBar(BaseToolBar toolBar){
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Only the down event can hide the keyboard. A focus that is null or not an EditText
            // makes isTouchOutsideEditText return false, so view is never dereferenced when null.
            if (event.getAction() == MotionEvent.ACTION_DOWN && allowHideKeyboard) {
                View view = getCurrentFocus();
                if (isTouchOutsideEditText(view, event)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                                view.getWindowToken(),
                                0
                        );
                    }
                }
                return super.dispatchTouchEvent(event);
            }
            // Other events go straight to the window. If the window does not consume them, or
            // dispatch throws, the activity's own onTouchEvent handles them.
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return onTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // Uses the close animations read by loadTransitionAnim. When that was skipped because
        // hasCustomBackHandling is true, both ids are 0.
        overridePendingTransition(closeEnterAnim, closeExitAnim);
    }

    public void showLoadingDialog() {
        LoadingDialogHelper.showLoading(this);
    }

    public void hideLoadingDialog() {
        LoadingDialogHelper.dismissLoading(this);
    }

    public <T extends BasePresenter> T attachPresenter(Class presenterCls, BaseView2 view) {
        // Keeps one presenter per class. The first call creates it with the no-argument
        // constructor and caches it, and every call, including cached hits, attaches the given
        // view again.
        BasePresenter presenter = presenterCache.get(presenterCls);
        if (presenter == null) {
            try {
                presenter = (T) presenterCls.newInstance();
                try {
                    presenterCache.put(presenterCls, presenter);
                } catch (Exception ignored) {
                }
            } catch (Exception ignore) {
            }
        }
        presenter.attachView(view);
        return (T) presenter;
    }

    /**加载跳转动画*/
    public void loadTransitionAnim(){
        // Two lookups: first the theme's window animation style id, then the close enter and close
        // exit animations inside that style, each defaulting to 0 when missing. Both arrays are
        // recycled, as TypedArray requires.
        TypedArray typedArray1 = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int anim = typedArray1.getResourceId(0, 0);
        typedArray1.recycle();
        TypedArray typedArray2 = getTheme().obtainStyledAttributes(anim, new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        closeEnterAnim = typedArray2.getResourceId(0, 0);
        closeExitAnim = typedArray2.getResourceId(1, 0);
        typedArray2.recycle();
    }

    /**
     * 判断事件是否在文本框外
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Compares the raw touch coordinates with the view's bounds using strict inequalities, so
        // the edge counts as outside. With left 100 and width 200, right is 300, and a touch at x
        // 300 is outside. Any focus that is not an EditText yields false.
        if (v instanceof EditText) {
            int[] location = new int[]{0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right &&
                    event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    public final void registerBackCallback() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // A second press within 2000 ms of the stored time exits. A first press at 10000
                // stores it; a press at 11500 exits since 12000 > 11500, while one at 12500 shows
                // the toast again and restarts the window.
                if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                    // Before exiting, leaves the voice room if one is joined and disconnects
                    // through RongYunManager.
                    if (AudioRoomManager2.getInstance().isRoomJoined()) {
                        AudioRoomManager2.getInstance().exitRoom();
                    }
                    RongYunManager.getInstance().disconnect2();
                    AppActivityTracker.getInstance().exitApp();
                } else {
                    Toaster.show(R.string.skwy_quit_app_agin_desc);
                    lastBackPressTime = System.currentTimeMillis();
                }
            }
        });
    }

    public void setAllowHideKeyboard(boolean allowHideKeyboard) {
        this.allowHideKeyboard = allowHideKeyboard;
    }

    public final void afterCreate() {

    }

    public final void updateNoNetView() {
        // Called from onCreate, from onResume and on each NetworkStateEvent.
        if (!shouldShowNoNet()) return;
        if (NetworkUtils2.isConnected()) {
            if (noNetView != null) noNetView.setVisibility(View.GONE);
        } else {
            if (noNetView == null) {
                noNetView = new NoNetView(this);
                // The bar is 30 dp tall, full width and placed below the status bar;
                // addContentView layers it over the existing content once.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dp2px(30.0F)
                );
                params.topMargin = WindowUtils.getStatusBarHeight();
                addContentView(noNetView, params);
            }
            noNetView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 下透明或浮动窗口不设置方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ScreenUtils.isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public final void lockOrientation() {
        // Skipped on every API 26 device, not only for the translucent or floating windows that
        // setRequestedOrientation filters.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    public void applyStatusBarStyle(int statusBarStyle){
        // Each code sets the visibility, background and light mode of the status bar. 102 hides
        // it, 104 and 105 make it transparent with light mode on or off, and 103, 106, 108 and 109
        // use a solid resource colour. Any other value changes nothing; onCreate applies 105.
        switch (statusBarStyle){
            case 102:
                WindowUtils.setStatusBarVisible(this,false);
                break;
            case 104:
                WindowUtils.setStatusBarVisible(this,true);
                WindowUtils.setTransparentStatusBar(this, 0);
                WindowUtils.setStatusBarLightMode(this,true);
                break;
            case 105:
                WindowUtils.setStatusBarVisible(this,true);
                WindowUtils.setTransparentStatusBar(this, 0);
                WindowUtils.setStatusBarLightMode(this,false);
                break;
            case 106:
                WindowUtils.setStatusBarVisible(this,true);
                WindowUtils.setStatusBarColor(this, SkwyCommonUtils.getResColor(R.color.skwy_c_f8f8f8));
                WindowUtils.setStatusBarLightMode(this,true);
                break;
            case 103:
                WindowUtils.setStatusBarVisible(this,true);
                WindowUtils.setStatusBarColor(this, SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                WindowUtils.setStatusBarLightMode(this,true);
                break;
            case 108:
                WindowUtils.setStatusBarVisible(this,true);
                WindowUtils.setStatusBarColor(this, SkwyCommonUtils.getResColor(R.color.skwy_web_toolbar_bg));
                WindowUtils.setStatusBarLightMode(this,false);
                break;
            case 109:
                WindowUtils.setStatusBarVisible(this,true);
                WindowUtils.setStatusBarColor(this, SkwyCommonUtils.getResColor(R.color.skwy_c_edeeef));
                WindowUtils.setStatusBarLightMode(this,true);
                break;

        }
    }


    public void setTouchHideKeyboard(boolean b){
        // Same effect as setAllowHideKeyboard.
        allowHideKeyboard = b;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String logContent = "onCreate start:" + System.currentTimeMillis();
        AppLogger.log(logTag, logContent);

        // Android 8.0 下透明或浮动窗口先重置方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && ScreenUtils.isTranslucentOrFloating(this)) {
            ScreenUtils.resetScreenOrientation(this);
        }

        super.onCreate(savedInstanceState);
        // When this returns true, onCreate stops here, leaving contentView, binding, tracker and
        // roomBar unset; onDestroy null-checks tracker and roomBar for this case.
        if (AppForegroundObserver.Companion.restartIfBackground(this, savedInstanceState)) return;

        contentView = findViewById(android.R.id.content);
        logTag = getLocalClassName();
        // Fills the application singleton from the application context if it has not been set yet.
        if (SkwyApp.instance == null) {
            SkwyApp.instance = (SkwyApp) getApplicationContext();
        }


        SelectionToggle.addIfMissing(this);

        tracker = new ActivityRouter(this);
        //初始化创建
        try {
            // If the subclass binding cannot be created, a toast is shown and the activity
            // finishes before onInit, so the room listener and room bar are never set up.
            binding = createBinding();
            setContentView(binding.getRoot());
        } catch (Exception e) {
            //加载Binding失败,结束此activity
            Toaster.show(R.string.skwy_text_error_common_tip);
            finish();
            return;
        }
        if (isStatusBarEnabled()) {
            applyStatusBarStyle(105);
        }
        // Either the double-press exit is registered or the close animations are loaded, never
        // both.
        if (hasCustomBackHandling()) {
            registerBackCallback();
        } else {
            loadTransitionAnim();
        }
        //派生类初始化
        onInit(savedInstanceState);

        // 初始化Toolbar
        if (findViewById(R.id.toolbar) != null){
            initToolBar(findViewById(R.id.toolbar));
        }
        updateNoNetView();

        if (isRoomBarEnabled()){  // 房间条
            AudioRoomManager2.getInstance().addListener(roomListener);
            roomBar = new RoomBarView(this);
            // 主页
            roomBar.setHome(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The home button rejoins the current room by its id and type, passing an
                    // empty string as the last argument.
                    AppRouter.joinRoom(BaseActivity.this,
                            AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2(), "");
                }
            });
            // 退出房间
            roomBar.setExit(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                    // Leaves at once when the user owns the room, no room info is known or the
                    // room is already followed. Otherwise it shows the unfollow-and-leave dialog
                    // and clears RoomHistoryCache instead of leaving directly.
                    if (AudioRoomManager2.getInstance().isSelfRoomOwner() || roomInfo == null || roomInfo.isFollow()) {
                        AudioRoomManager2.getInstance().exitRoom();
                    } else {
                        // 展示取消关注Dialog
                        SkwyCommonUtils.showUnfollowLeaveDialog(roomInfo);
                        RoomHistoryCache.INSTANCE.clearCache();
                    }
                }
            });

            // 初始化roomBar
            if (AudioRoomManager2.getInstance().isRoomJoined()){
                // Sets up the bar for a room that was already joined when this activity was
                // created. Unlike onRoomJoined, the logo and close action are set only when room
                // info and its owner are present.
                RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
                if (roomInfo != null && roomInfo.getOwner() != null) {
                    roomBar.setLogo(roomInfo.getOwner().getHeadPic());
                    roomBar.setClose(new DraggableTipView.OnCloseListener() {
                        @Override
                        public void onClose() {
                            AudioRoomManager2.getInstance().exitRoom();
                            roomBar.removeView();
                        }
                    });
                }
            }
        }

        // The keypad height is the root height minus the visible frame, and the threshold is 30%
        // of the root height. With a root of 2000 and a visible frame of 1200, the keypad is 800,
        // which is above 600, so a shown event is posted with 800 minus lastKeyboardHeight, for
        // example 700 if the resting inset was 100.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int screenHeight = contentView.getRootView().getHeight();
                int keypadHeight = screenHeight - (r.bottom - r.top);

                if (!keyboardShown && keypadHeight > screenHeight * 0.3) {
                    // 键盘弹出
                    keyboardShown = true;
                    EventBus.getDefault().post(new KeyboardShownEvent(BaseActivity.this, keypadHeight - lastKeyboardHeight));
                } else if (keyboardShown && keypadHeight < screenHeight * 0.3) {
                    // 键盘收起
                    keyboardShown = false;
                    // Storing the resting inset here makes the next shown event report only the
                    // keyboard's own height.
                    lastKeyboardHeight = keypadHeight;
                    EventBus.getDefault().post(new KeyboardHiddenEvent(BaseActivity.this));
                } else {
                    // Steady layouts, including a keypad of exactly 600 in the example, only
                    // update the stored height.
                    lastKeyboardHeight = keypadHeight;
                }
            }
        });

        logContent = "onCreate end:" + System.currentTimeMillis();
        AppLogger.log(logTag, logContent);

        afterCreate();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.remove("android:support:fragments");
        outState.remove("android:fragments");
        outState.remove("androidx.lifecycle.BundlableSavedStateRegistry.key");
        super.onSaveInstanceState(outState);
    }

    public final void onBeforeDestroy() {
    }

    @Override
    public void onDestroy() {
        // Null only when onCreate returned before creating it.
        if (tracker != null) {
            tracker.clearActivity();
        }
        Toaster.cancel();
        LowerNotifyManager.getInstance().dismissView(true);
        TopBannerManager.getInstance().removeCurrentView(true);
        SelectionToggle.removeIfPresent(this);



        // RoomActivity instances leave their room listener registered with AudioRoomManager2.
        if (!(this instanceof RoomActivity)) {
            AudioRoomManager2.getInstance().removeListener(roomListener);
        }

        // Each cached presenter is removed from SelectionToggle, as this activity is above.
        for (BasePresenter v : presenterCache.values()) {
            SelectionToggle.removeIfPresent(v);
        }

        // roomBar is null when the room bar is disabled or onCreate returned early.
        if (roomBar != null) {
            roomBar.destroy();
        }

        //销毁前回调
        onBeforeDestroy();

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStateEvent event) {
        updateNoNetView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the page pause and resume to Umeng analytics alongside the lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateNoNetView();

        // The bar is shown only while a room is joined, and its timer only for the room owner.
        // This relies on onCreate having created roomBar whenever isRoomBarEnabled is true.
        if (isRoomBarEnabled()){
            // 房间正在运行
            if (AudioRoomManager2.getInstance().isRoomJoined()) {
                roomBar.show();
                if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                    roomBar.showTime();
                }
            }
        }

        MobclickAgent.onResume(this);
    }

}
