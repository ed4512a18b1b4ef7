/*
 * Hosts a game inside a room screen. The view inflates its own toolbar layout and owns a
 * SudGameManager that receives this view as each of its three listener arguments. After startGame,
 * the view swaps every content view the manager publishes into an inner container. Visibility
 * changes drive the manager's resume and pause, while the hide button and the player and game
 * callbacks set StateHolder2's mode. onEvent sends an HTTP login request and hands its result back
 * to the manager, and player changes are reposted on the EventBus with the manager's cached state.
 * Exiting goes through a confirm dialog and the attached RoomActivity, so setRoomActivity must be
 * called before exit can close anything.
 */
package com.callerex.skwy.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.game.event.SudGamePlayerChangeEvent;
import com.callerex.skwy.game.event.SudGamePlayingChangeEvent;
import com.callerex.skwy.voiceroom.activity.RoomActivity;

import hwc.app.build.databinding.LayoutGameViewBinding;

import java.util.Locale;

import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;

import unnamed.ParamBlock;
import unnamed.ConfirmDialog;
import unnamed.UserIdProvider;
import unnamed.ScreenUtils;
import unnamed.HostUrlManager;
import unnamed.PlayerStateListener;
import unnamed.AppLogger;
import unnamed.GameListener;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CallExtKt;
import kotlin.text.StringsKt;
import unnamed.StateHolder2;
import org.greenrobot.eventbus.EventBus;
import unnamed.ApiCallback;
import org.jetbrains.annotations.NotNull;
import unnamed.UserManager;
import unnamed.HttpManager;
import unnamed.ApiClient2;
import unnamed.SudGameManager;
import unnamed.UnitObject;
import unnamed.SkwyCommonUtils;

public final class GameView extends FrameLayout implements UserIdProvider, PlayerStateListener, GameListener {

    /**
     * Built in every constructor before initViews runs, so the manager already exists when the
     * buttons are wired and when setVisibility is first overridden.
     */
    @NotNull
    public final SudGameManager sudWrapper;
    /**
     * Values for setTag(int): TAG_FULL adds fixed top and bottom insets to the game area, and any
     * other value, TAG_NORMAL included, resets them.
     */
    public static final int TAG_NORMAL = 1000;
    public static final int TAG_FULL = 1001;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    public RoomActivity roomActivity;
    @Nullable
    public LayoutGameViewBinding binding;
    /**
     * Holds the last value passed to setTag(int), an overload separate from View's setTag(Object).
     * It starts at 0, which matches neither constant.
     */
    @Nullable
    public Integer tag = 0;

    // 第四个参数：product 渠道名是否含 DEV 或 TEST
    public GameView(@NotNull Context context) {
        super(context);
        sudWrapper = new SudGameManager(this, this, this,
                ((StringsKt.contains("product".toUpperCase(Locale.getDefault()), "DEV", false) || StringsKt.contains("product".toUpperCase(Locale.getDefault()), "TEST", false))), SkwyCommonUtils.getResString(R.string.skwy_sud_app_id), SkwyCommonUtils.getResString(R.string.skwy_sud_app_key));
        initViews(context, null);
    }

    public GameView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        sudWrapper = new SudGameManager(this, this, this,
                ((StringsKt.contains("product".toUpperCase(Locale.getDefault()), "DEV", false) || StringsKt.contains("product".toUpperCase(Locale.getDefault()), "TEST", false))), SkwyCommonUtils.getResString(R.string.skwy_sud_app_id), SkwyCommonUtils.getResString(R.string.skwy_sud_app_key));
        initViews(context, attrs);
    }

    public GameView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sudWrapper = new SudGameManager(this, this, this,
                ((StringsKt.contains("product".toUpperCase(Locale.getDefault()), "DEV", false) || StringsKt.contains("product".toUpperCase(Locale.getDefault()), "TEST", false))), SkwyCommonUtils.getResString(R.string.skwy_sud_app_id), SkwyCommonUtils.getResString(R.string.skwy_sud_app_key));
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs) {
        // 创建根布局
        binding = LayoutGameViewBinding.inflate(LayoutInflater.from(context), this, false);
        if (binding != null && binding.getRoot() != null) {
            addView(binding.getRoot(), new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            ));
        }

        if (binding != null && binding.btnExit != null) {
            binding.btnExit.setOnClickListener(v -> showExitDialog());
        }
        if (binding != null && binding.btnHide != null) {
            // Hiding goes through this class's setVisibility override, so GONE also pauses the
            // game before the mode becomes MODE_SECOND and the toast appears.
            binding.btnHide.setOnClickListener(v -> {
                GameView.this.setVisibility(GONE);
                StateHolder2.INSTANCE.setMode(StateHolder2.MODE_SECOND);
                Toaster.showLong(R.string.skwy_voice_game_hide_toast);
            });
        }
        if (binding != null && binding.getRoot() != null) {
            // Setting any click listener makes the root clickable, which is what lets it consume
            // taps.
            binding.getRoot().setOnClickListener(v -> {
                // 拦截点击事件，不传递
            });
        }
    }

    /**
     * Only confirming acts, by asking the attached RoomActivity to close the game view. If
     * roomActivity is still null, confirming does nothing, and cancel is always a no-op.
     */
    public final void showExitDialog() {
        ConfirmDialog exitDialog = ConfirmDialog.createExitGameDialog(getContext());
        exitDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                RoomActivity act = roomActivity;
                if (act != null) {
                    act.closeGameView();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        exitDialog.show();
    }

    public final void setRoomActivity(@NotNull RoomActivity roomActivity) {
        this.roomActivity = roomActivity;
    }

    public final void showToolbar() {
        if (binding != null && binding.clToolbar != null) {
            binding.clToolbar.setVisibility(View.VISIBLE);
        }
    }

    public final void hideToolbar() {
        if (binding != null && binding.clToolbar != null) {
            binding.clToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Example: setTag(TAG_FULL) passes 0, 184dp, 0 and 158dp, each converted to pixels, as the
     * four inset arguments. setTag(1000) or setTag(0) clears them instead.
     */
    public final void setTag(int tag) {
        this.tag = tag;
        if (tag == TAG_FULL) {
            sudWrapper.setGameViewInsets(0, ScreenUtils.dp2px(184.0F), 0, ScreenUtils.dp2px(158.0F));
        } else {
            sudWrapper.resetGameViewInsets();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // The super call runs first, so the view is already shown or gone when the manager resumes
        // or pauses. INVISIBLE changes neither.
        super.setVisibility(visibility);
        switch (visibility) {
            case VISIBLE:
                sudWrapper.onResume();
                break;
            case GONE:
                sudWrapper.onPause();
                break;
            case INVISIBLE:
            default:
                // Do nothing
                break;
        }
    }


    /**
     * Receives each view the manager publishes. Null only empties the container, while any other
     * view replaces the current child and fills the container. Returning UnitObject.instance lets
     * the method satisfy ParamBlock's result type.
     */
    public UnitObject setGameContent(@Nullable View view) {
        if (view == null) {
            if (binding != null && binding.gameView != null) {
                binding.gameView.removeAllViews();
            }
        } else {
            if (binding != null && binding.gameView != null) {
                binding.gameView.removeAllViews();
            }
            if (binding != null && binding.gameView != null) {
                binding.gameView.addView(view, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                ));
            }
        }
        return UnitObject.instance;
    }


    // ====================== 供外部调用的方法 ======================

    public final void destroyGame() {
        // Any NullPointerException thrown during teardown is caught and ignored, which also skips
        // the log line. Other exception types still reach the caller.
        try{
            sudWrapper.onDestroy();
            AppLogger.i("ActivityLifecycleCallback_", "game onDestroy");
        } catch (NullPointerException e) {
            // Ignore
        }
    }

    public final void notifyServerSelfExit(@Nullable ISudListenerNotifyStateChange callback) {
        sudWrapper.notifySelfExit(callback);
        AppLogger.i("GameWebSlice_", "game notifyGameServerSelfExit");
    }

    public final void pauseGame() {
        sudWrapper.onPause();
        AppLogger.i("ActivityLifecycleCallback_", "game onPause");
    }

    public final void startGame(long gameId, @NotNull String roomId, @NotNull AppCompatActivity act) {
        // The game is started first, then an observer bound to act's lifecycle is registered.
        // Through FunctionAdapter, every view the manager emits lands in setGameContent.
        sudWrapper.startGame(act, roomId, gameId);
        ParamBlock<View, UnitObject> onGameView = view -> setGameContent(view);
        sudWrapper.gameViewLiveData.observe(act, new FunctionAdapter(onGameView));
    }

    public final void finishRoomGame() {
        // Sends an empty string to updateGame. RoomGameCallback then toasts an error on failure or
        // clears the game from the cached room info on success.
        ApiClient2.updateGame("", new RoomGameCallback());
    }

    public final void resumeGame() {
        sudWrapper.onResume();
        AppLogger.i("ActivityLifecycleCallback_", "game onResume");
    }

    public final void setVoiceEnabled(boolean enabled) {
        sudWrapper.setVoiceEnabled(enabled);
    }

    public final void loginSudGame(String language, String gameCode) {
        // The request uses only the header value looked up here. A successful result string goes
        // straight to the manager, and any failure is reported to it as a login failure.
        final String code = HostUrlManager.getHeader("sud_login");
        CallExtKt.globalEnqueueData(HttpManager.getInstance().getApiService().gameCode(code), new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                sudWrapper.onSuccess(result);
            }

            @Override
            public void onFailure(ApiException e) {
                sudWrapper.onLoginFailed();
            }
        });
    }

    @Override
    public void onEvent(@Nullable String language, @Nullable String gameCode) {
        // Each event starts a new login request, and nothing merges repeated events.
        loginSudGame(language, gameCode);
    }

    @Override
    @NotNull
    public String getUserId() {
        // Read fresh on every call from the signed-in user, with the numeric id turned into a
        // string.
        return String.valueOf(UserManager.getInstance().getSelfUser().userId);
    }

    /**
     * 游戏已销毁回调
     */
    @Override
    public void onGameDestroyed() {
        AppLogger.i("GameWebSlice_", "onGameDestroyed");
        // Once the game is torn down, the shared mode returns to MODE_NONE.
        StateHolder2.INSTANCE.setMode(StateHolder2.MODE_NONE);
    }

    /**
     * 游戏开始回调
     */
    @Override
    public void onGameStarted() {
        AppLogger.i("GameWebSlice_", "onGameStarted");
    }

    @Override
    public void onPlayerReady(@NotNull String userId, @NotNull SudMGPMGState.MGCommonPlayerReady model) {
        AppLogger.i("GameWebSlice_", "onPlayerMGCommonPlayerReady:");
        // A ready player resets the mode to MODE_NONE before the manager's cached game state is
        // posted for EventBus subscribers.
        StateHolder2.INSTANCE.setMode(StateHolder2.MODE_NONE);
        EventBus.getDefault().post(new SudGamePlayerChangeEvent(sudWrapper.fsmDecorator.getSudFSMMGCache()));
    }

    @Override
    public void onPlayerPlaying(@NotNull String userId, @NotNull SudMGPMGState.MGCommonPlayerPlaying model) {
        AppLogger.i("GameWebSlice_", "onPlayerMGCommonPlayerPlaying:" + model.isPlaying);
        // Example: isPlaying true selects MODE_FIRST and false selects MODE_NONE. Either way the
        // posted event carries both the flag and the cached state.
        if (model.isPlaying) {
            StateHolder2.INSTANCE.setMode(StateHolder2.MODE_FIRST);
        } else {
            StateHolder2.INSTANCE.setMode(StateHolder2.MODE_NONE);
        }
        EventBus.getDefault().post(new SudGamePlayingChangeEvent(model.isPlaying, sudWrapper.fsmDecorator.getSudFSMMGCache()));
    }

    // 玩家加入游戏回调
    @Override
    public void onPlayerIn(@NotNull String userId, @NotNull SudMGPMGState.MGCommonPlayerIn model) {
        // Unlike onPlayerReady, this leaves the mode unchanged and only posts the cached state.
        EventBus.getDefault().post(new SudGamePlayerChangeEvent(sudWrapper.fsmDecorator.getSudFSMMGCache()));
    }

    /**
     * Holds no members, and the marker constructor simply delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
