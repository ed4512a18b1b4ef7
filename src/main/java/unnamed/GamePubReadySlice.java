/*
 * Drives the waiting screen of a four-seat mini game inside a voice room: it shows who sits in
 * each seat, who is host or ready, and which action buttons fit the current user. Seat pushes
 * reach it through LiarMessageHandler and game-info changes through LiarGameManager, and both
 * funnel into refreshUI, which redraws seats, buttons and sound icons on a later main-thread pass.
 * User actions go to GameReadyViewModel with a loading dialog shown, and the matching LiveData
 * result hides it and toasts any failure tip. EventBus events move the screen between an attached
 * state (onGameLeave re-adds the listener and reloads info) and a detached one
 * (unregisterListener).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomMessage;
import com.callerex.skwy.game.bean.GameBaseBean;
import com.callerex.skwy.game.bean.LiarMessageStart;
import com.callerex.skwy.game.bean.LiarReady;
import com.callerex.skwy.game.bean.LiarSeatChange;
import com.callerex.skwy.game.bean.LiarSeatJoin;
import com.callerex.skwy.game.bean.LiarSeatOut;
import com.callerex.skwy.game.bean.PlayerBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.EmojInfo;

import hwc.app.build.databinding.ItemGamePubReadyHeadBinding;
import hwc.app.build.databinding.SliceGamePubReadyBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小游戏的准备界面
 */
public class GamePubReadySlice extends BaseFragment<RoomActivity, SliceGamePubReadyBinding> implements View.OnClickListener,
        LiarGameListener, LiarGameManager.OnGameInfoChangeListener {

    /**
     * Set in initView and cleared by onGameLeave; while it is true, onGameInfoChanged also runs
     * autoJoinAndStart after refreshing.
     */
    public boolean firstLoad = true;
    /**
     * Created in initView before bindGameCallbacks, so the observers attach to this instance;
     * every seat, ready, start and exit request goes through it.
     */
    public GameReadyViewModel gameManager;
    /**
     * Created lazily by toggleLoadingDialog and set back to null on dismiss, so at most one dialog
     * is referenced at a time.
     */
    public LoadingDialog2 loadingDialog = null;

    @Override
    public SliceGamePubReadyBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false inflates the layout with the parent's layout params but without attaching
        // it to the parent here.
        return SliceGamePubReadyBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView() {
        // Reset on every view creation, before onGameLeave below can clear it again.
        firstLoad = true;
        initSlice();

        // Must exist before bindGameCallbacks, which reads its LiveData fields.
        gameManager = new GameReadyViewModel();
        bindGameCallbacks();
        ViewExtraKt.setClickListener(binding.imgGameAudio, this);
        ViewExtraKt.setClickListener(binding.imgGameBgm, this);
        ViewExtraKt.setClickListener(binding.imgGameHelp, this);
        ViewExtraKt.setClickListener(binding.btnGameJoin, this);
        ViewExtraKt.setClickListener(binding.btnGameExit, this);
        ViewExtraKt.setClickListener(binding.btnGameReady, this);
        ViewExtraKt.setClickListener(binding.btnGameCancelReady, this);
        ViewExtraKt.setClickListener(binding.btnGameStart, this);
        ViewExtraKt.setClickListener(binding.gameReadyHead0.getRoot(), this);
        ViewExtraKt.setClickListener(binding.gameReadyHead1.getRoot(), this);
        ViewExtraKt.setClickListener(binding.gameReadyHead2.getRoot(), this);
        ViewExtraKt.setClickListener(binding.gameReadyHead3.getRoot(), this);
        // Starts from the idle layout (only the join button) until the first refreshUI applies the
        // real seat state.
        showIdleButtons();
        LiarGameManager.INSTANCE.addListener(this);
        LiarMessageHandler.INSTANCE.setSeatListener(this);
        if (AudioRoomManager2.getInstance().isBarRoom()) {
            // In a bar room onGameLeave attaches this screen to the game manager and clears
            // firstLoad before the game info is requested.
            onGameLeave();
            LiarGameManager.INSTANCE.loadGameInfo();
            gameManager.loadConfig();
            updateAudioIcon();
            updateBgmIcon();
            // Deferred to the root view's queue so the BGM player is created after the view setup
            // above has run.
            postToRoot(new Runnable() {
                @Override
                public void run() {
                    if (AudioRoomManager2.getInstance().isGameBgmEnabled()) {
                        BgmPlayer.INSTANCE.createPlayer();
                    }
                }
            });
        } else {
            // Outside a bar room the screen stays detached from game-info updates.
            unregisterListener();
        }
    }

    @Override
    public boolean isInGame() {
        // The answer depends on the room type alone, not on whether the user holds a seat.
        return AudioRoomManager2.getInstance().isBarRoom();
    }

    @Override
    public void onDestroyCleanup() {
        super.onDestroyCleanup();
        AppLogger.log("ready onDestroy", "clear call back");
        // Drops the seat listener set in initView so seat pushes stop reaching this screen after
        // it is destroyed.
        LiarMessageHandler.INSTANCE.clearSeatListener();
    }

    @Override
    public void onGameLeave() {
        super.onGameLeave();
        // Clearing firstLoad means later game-info updates only refresh the UI and no longer
        // trigger autoJoinAndStart.
        firstLoad = false;
        LiarGameManager.INSTANCE.setPlaySliceShowing(false);
        LiarGameManager.INSTANCE.addListener(this);
        LiarGameManager.INSTANCE.loadGameInfo();
    }

    @Override
    public void unregisterListener() {
        super.unregisterListener();
        // Pairs with the addListener calls in initView and onGameLeave.
        LiarGameManager.INSTANCE.removeListener(this);
    }

    @Override
    public void onSeatJoined(@NonNull LiarSeatJoin data) {
        AppLogger.log("onSeatJoin", data.toString());
        // Keep-alive starts only when the joining user is the current user; onSeatOut stops it
        // under the same check.
        if (UserManager.getInstance().isSelf(data.getUserId())) {
            AppLogger.log("refreshUI", "start keep alive");
            GameKeepHelper.INSTANCE.scheduleKeepAlive();
        }
        refreshUI();
    }

    @Override
    public void onSeatOut(@NonNull LiarSeatOut data) {
        AppLogger.log("onSeatOut", data.toString());
        // The UI refresh is posted before keep-alive is cancelled, so the redraw runs on a later
        // main-thread pass.
        refreshUI();
        if (UserManager.getInstance().isSelf(data.getUserId())) {
            AppLogger.log("refreshUI", "stop keep alive");
            GameKeepHelper.INSTANCE.cancelKeepAlive();
        }
    }

    @Override
    public void onReady(@NonNull LiarReady data) {
        AppLogger.log("onSeatReady", data.toString());
        refreshUI();
    }

    @Override
    public void onSeatChanged(@NonNull LiarSeatChange data) {
        AppLogger.log("onSeatChange", data.toString());
        refreshUI();
    }

    @Override
    public void onMessageStart(@Nullable LiarMessageStart data) {
        AppLogger.log("onLiarStart", String.valueOf(data));
        // A game start message ends this screen through postLeaveRoom rather than redrawing seats.
        postLeaveRoom();
    }

    @Override
    public void onGameInfoChanged(GameBaseBean data) {
        AppLogger.log("onLiarGameInfoSuccess", firstLoad + "");
        refreshUI();
        // Only the first game-info delivery while firstLoad is still true tries to seat the user
        // automatically.
        if (firstLoad) {
            autoJoinAndStart();
        }
    }

    private void bindGameCallbacks() {
        // Each observer is bound to the activity's lifecycle, so results are delivered only while
        // that activity is at least started.
        gameManager.getMicUp().observe(getSliceActivity(), bean -> onGameMicUpResult(bean));
        gameManager.getMicSwitch().observe(getSliceActivity(), bean -> onGameMicSwitchResult(bean));
        gameManager.getGameExit().observe(getSliceActivity(), bean -> onExitGameResult(bean));
        gameManager.getGameReadyUpdate().observe(getSliceActivity(), bean -> onReadyStateResult(bean));
        gameManager.getGameStart().observe(getSliceActivity(), bean -> onStartGameResult(bean));
        gameManager.getGameEnd().observe(getSliceActivity(),
                bean -> onEndGameResult(bean));
    }

    /**
     * Every result handler here follows one pattern: hide the loading dialog opened by the click,
     * then toast the server tip when requestSuccess is false.
     */
    private void onGameMicUpResult(BaseBean response) {
        toggleLoadingDialog(false, "getGameMicUpResult");
        if (!response.requestSuccess()) {
            Toaster.show(response.tip);
        }
    }

    private void onGameMicSwitchResult(BaseBean response) {
        toggleLoadingDialog(false, "getGameMicSwitchResult");
        if (!response.requestSuccess()) {
            Toaster.show(response.tip);
        }
    }

    private void onExitGameResult(BaseBean response) {
        toggleLoadingDialog(false, "getExitGameResult");
        if (!response.requestSuccess()) {
            Toaster.show(response.tip);
        }
    }

    public final void onReadyStateResult(BaseBean response) {
        toggleLoadingDialog(false, "getReadyStateResult");
        if (!response.requestSuccess()) {
            Toaster.show(response.tip);
        }
    }

    public final void onStartGameResult(BaseBean response) {
        toggleLoadingDialog(false, "getStartGameResult");
        if (!response.requestSuccess()) {
            Toaster.show(response.tip);
        }
    }

    public final void onEndGameResult(BaseBean response) {
        toggleLoadingDialog(false, "getEndGameResult");
        if (!response.requestSuccess()) {
            Toaster.show(response.tip);
        }
    }

    /**
     * Host layout: exit and start are shown, and start is enabled only when LiarGameManager
     * reports every player ready.
     */
    public final void showStartedButtons() {
        binding.btnGameJoin.setVisibility(View.GONE);
        binding.btnGameExit.setVisibility(View.VISIBLE);
        binding.btnGameStart.setVisibility(View.VISIBLE);
        binding.btnGameCancelReady.setVisibility(View.GONE);
        binding.btnGameReady.setVisibility(View.GONE);

        boolean canStart = LiarGameManager.INSTANCE.isAllReady();
        binding.btnGameStart.setEnabled(canStart);
    }

    /**
     * Non-host layout: exactly one of ready or cancel-ready is visible, chosen by the user's own
     * ready flag.
     */
    public final void showReadyButtons() {
        binding.btnGameJoin.setVisibility(View.GONE);
        binding.btnGameStart.setVisibility(View.GONE);
        binding.btnGameExit.setVisibility(View.VISIBLE);
        if (LiarGameManager.INSTANCE.isSelfReady()) {
            binding.btnGameCancelReady.setVisibility(View.VISIBLE);
            binding.btnGameReady.setVisibility(View.GONE);
        } else {
            binding.btnGameCancelReady.setVisibility(View.GONE);
            binding.btnGameReady.setVisibility(View.VISIBLE);
        }
    }

    public final void showIdleButtons() {
        binding.btnGameJoin.setVisibility(View.VISIBLE);
        binding.btnGameExit.setVisibility(View.GONE);
        binding.btnGameReady.setVisibility(View.GONE);
        binding.btnGameCancelReady.setVisibility(View.GONE);
        binding.btnGameStart.setVisibility(View.GONE);
    }

    /**
     * Chooses one of the three layouts from the user's seat and host status; the not-seated branch
     * sets the same visibilities as showIdleButtons.
     */
    public void updateButtonsState() {
        LiarGameManager manager = LiarGameManager.INSTANCE;
        if (manager.isSelfInGame()) {
            // the host gets the start button, other players the ready buttons
            if (manager.isSelfPrimary()) {
                showStartedButtons();
            } else {
                showReadyButtons();
            }
        } else {
            binding.btnGameJoin.setVisibility(View.VISIBLE);
            binding.btnGameExit.setVisibility(View.GONE);
            binding.btnGameReady.setVisibility(View.GONE);
            binding.btnGameCancelReady.setVisibility(View.GONE);
            binding.btnGameStart.setVisibility(View.GONE);
        }
    }

    private void refreshUI() {
        // View.post runs the block on the main thread on a later pass, so views are touched there
        // whichever thread delivered the seat or info callback.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Every refresh also hides the loading dialog, even if the request's own LiveData
                // result has not arrived yet.
                toggleLoadingDialog(false, "refreshUI");
                refreshAllSeats();
                updateButtonsState();
                updateAudioIcon();
                updateBgmIcon();
                // Lets other subscribers redraw their game icons after the seats change.
                EventBus.getDefault().post(new GameIconEvent());
            }
        });
    }

    private void updateBgmIcon() {
        if (AudioRoomManager2.getInstance().isGameBgmEnabled()) {
            binding.imgGameBgm.setImageResource(R.mipmap.ic_game_bgm);
        } else {
            binding.imgGameBgm.setImageResource(R.mipmap.ic_game_bgm_close);
        }
    }

    private void updateAudioIcon() {
        if (AudioRoomManager2.getInstance().isGameAudioEnabled()) {
            binding.imgGameAudio.setImageResource(R.mipmap.ic_game_audio);
        } else {
            binding.imgGameAudio.setImageResource(R.mipmap.ic_game_audio_close);
        }
    }

    @Override
    public void onClick(View v) {
        // Seat heads map to seat codes 0 to 3; the join button passes -1 instead of a seat code.
        int viewId = v.getId();
        if (R.id.img_game_audio == viewId) {
            toggleAudio();
        } else if (R.id.img_game_bgm == viewId) {
            toggleBgm();
        } else if (R.id.img_game_help == viewId) {
            showHelpDialog();
        } else if (R.id.game_ready_head0 == viewId) {
            onSeatHeadClick(0);
        } else if (R.id.game_ready_head1 == viewId) {
            onSeatHeadClick(1);
        } else if (R.id.game_ready_head2 == viewId) {
            onSeatHeadClick(2);
        } else if (R.id.game_ready_head3 == viewId) {
            onSeatHeadClick(3);
        } else if (R.id.btn_game_join == viewId) {
            clickJoinSeat(-1);
        } else if (R.id.btn_game_exit == viewId) {
            clickExit();
        } else if (R.id.btn_game_ready == viewId) {
            clickReady();
        } else if (R.id.btn_game_cancel_ready == viewId) {
            clickCancelReady();
        } else if (R.id.btn_game_start == viewId) {
            clickStart();
        }
    }

    private void showHelpDialog() {
        new LiarDescDialog(getSliceActivity()).show();
    }

    /**
     * Flips the stored audio flag and redraws only the audio icon.
     */
    public final void toggleAudio() {
        if (AudioRoomManager2.getInstance().isGameAudioEnabled()) {
            AudioRoomManager2.getInstance().setGameAudio(false);
        } else {
            AudioRoomManager2.getInstance().setGameAudio(true);
        }
        updateAudioIcon();
    }

    /**
     * The BGM player is paused or played alongside the stored flag, so playback and icon follow
     * the same setting.
     */
    public final void toggleBgm() {
        if (AudioRoomManager2.getInstance().isGameBgmEnabled()) {
            AudioRoomManager2.getInstance().setGameBgm(false);
            BgmPlayer.INSTANCE.pause();
        } else {
            BgmPlayer.INSTANCE.play();
            AudioRoomManager2.getInstance().setGameBgm(true);
        }
        updateBgmIcon();
    }

    /**
     * An empty seat is a move target when the user is seated (from 1, tapping head 3 calls
     * switchMic(1, 3)) or a join target otherwise; an occupied seat opens that user's mic info
     * through EventMicUpdate.
     */
    public final void onSeatHeadClick(int seatCode) {
        LiarGameManager manager = LiarGameManager.INSTANCE;
        PlayerBean player = manager.getPlayerBySeat(seatCode);

        if (player == null) {
            if (manager.isSelfInGame()) {
                int selfSeatCode = manager.getSelfSeatCode();
                gameManager.switchMic(selfSeatCode, seatCode);
            } else {
                clickJoinSeat(seatCode);
            }
        } else {
            UserInfo user = getSliceActivity().getUserInfo(player.getUserId());
            if (user != null) {
                EventMicUpdate event = new EventMicUpdate(user);
                EventBus.getDefault().post(event);
            } else {
                // Reached when the seated player's user id is not found by the activity's
                // getUserInfo.
                Toaster.show(R.string.skwy_data_error);
            }
        }
    }

    /**
     * In an active room the join goes straight to micUp; otherwise the user must first take a room
     * mic, which needs a null or empty mic list or one with fewer than 8 entries (7 users proceed,
     * 8 show the toast).
     */
    public final void clickJoinSeat(int targetSeatCode) {
        if (AudioRoomManager2.getInstance().isRoomActive()) {
            toggleLoadingDialog(true, "clickJoin");
            gameManager.micUp(targetSeatCode);
        } else {
            List<UserInfo> joinedMics = AudioRoomManager2.getInstance().getMicUsers();
            if (joinedMics == null || joinedMics.isEmpty() || joinedMics.size() < 8) {
                upMicAndJoin(targetSeatCode);
                return;
            }
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_no_join_game_no_mic));
        }
    }

    /**
     * Takes a room mic with requestMic(0, …) and only then asks the game to seat the user, so the
     * loading dialog stays up until micUp's result or a refresh hides it.
     */
    public final void upMicAndJoin(int targetSeatCode) {
        // 抢麦请求
        toggleLoadingDialog(true, "upMicAndJoinGame");
        AudioRoomManager2.getInstance().requestMic(0, new AudioRoomManager2.MicRequestCallback() {
            @Override
            public void onMicRequestSuccess(int requestedMicId) {
                gameManager.micUp(targetSeatCode);
                RoomHostManager.INSTANCE.showRatioTip(getSliceActivity(), requestedMicId);
            }

            @Override
            public void onMicRequestFailed(int errorCode, Object extraData) {
                toggleLoadingDialog(false, "onTakeMicUpFailed");
                // Each listed error code maps to its own string resource, codes 40078 and 40079
                // share one branch, and any other code goes to handleErrorCode.
                if (errorCode == 40029) {
                    Toaster.show(R.string.skwy_text_mics_is_full);
                } else if (errorCode == 40017) {
                    Toaster.show(R.string.skwy_text_mic_been_occupied);
                } else if (errorCode == 40016) {
                    Toaster.show(R.string.skwy_no_mic_can_use_tip);
                } else if (errorCode == 40078 || errorCode == 40079) {
                    // With extra data a dialog is shown using the id parsed from it; without it
                    // only a toast appears.
                    if (extraData == null) {
                        Toaster.show(R.string.skwy_ban_mic_up_toast);
                    } else {
                        RoomMessageHelper.showMicUpBanDialog(getSliceActivity(), Amount.INSTANCE.parseId(extraData));
                    }
                } else {
                    SkwyCommonUtils.handleErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * The dialog is closed by onExitGameResult or by the refresh that follows the seat-out push.
     */
    public final void clickExit() {
        toggleLoadingDialog(true, "clickExit");
        gameManager.exitGame();
    }

    /**
     * Joins any seat (-1) only when one is free, then on a later main-thread pass starts
     * keep-alive if the user is seated and posts the state event when a game session exists.
     */
    public final void autoJoinAndStart() {
        if (LiarGameManager.INSTANCE.hasEmptySeat()) {
            clickJoinSeat(-1);
        }
        postToRoot(new Runnable() {
            @Override
            public void run() {
                final LiarGameManager manager = LiarGameManager.INSTANCE;
                if (manager.isSelfInGame()) {
                    GameKeepHelper.INSTANCE.scheduleKeepAlive();
                }
                if (manager.hasGameSession()) {
                    StateEvent.HELPER.postStateTwoWithFlag();
                }
            }
        });
    }

    public final void clickReady() {
        toggleLoadingDialog(true, "clickReady");
        gameManager.markReady();
    }

    public final void clickCancelReady() {
        toggleLoadingDialog(true, "clickCancelReady");
        gameManager.markNotReady();
    }

    public final void clickStart() {
        toggleLoadingDialog(true, "clickStart");
        gameManager.startGame();
    }

    /**
     * Posts the state event and detaches from game-info updates; leaveRoomAndDismiss itself
     * changes no views.
     */
    public final void leaveRoomAndDismiss() {
        StateEvent.HELPER.postStateTwoWithoutFlag();
        unregisterListener();
    }

    /**
     * Show is skipped when the activity is gone or finishing; repeated shows reuse the same
     * dialog, and hide drops the reference so the next show builds a new one.
     */
    public final void toggleLoadingDialog(boolean shouldShow, String source) {
        AppLogger.log("loadingDialog", "show = " + shouldShow + " , where = " + source);
        if (shouldShow) {
            RoomActivity activity = getSliceActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog2(activity);
            }
            loadingDialog.show();
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    public final void postLeaveRoom() {
        // Deferred to the view queue so leaving happens on the main thread after the start message
        // has been handled.
        binding.getRoot().post(() -> leaveRoomAndDismiss());
    }

    private void postToRoot(Runnable action) {
        binding.getRoot().post(action);
    }

    /**
     * Redraws the four seat heads from the manager's current player list.
     */
    public void refreshAllSeats() {
        refreshSeat(0);
        refreshSeat(1);
        refreshSeat(2);
        refreshSeat(3);
    }

    /**
     * Seat codes outside 0 to 3 have no head binding, so nothing is bound for them.
     */
    public final void refreshSeat(int seatCode) {
        ItemGamePubReadyHeadBinding seatBinding = getSeatBinding(seatCode);
        PlayerBean player = LiarGameManager.INSTANCE.getPlayerBySeat(seatCode);
        if (seatBinding != null) {
            bindSeatPlayer(seatBinding, player);
        }
    }

    public final ItemGamePubReadyHeadBinding getSeatBinding(int seatCode) {
        switch (seatCode) {
            case 0:
                return binding.gameReadyHead0;
            case 1:
                return binding.gameReadyHead1;
            case 2:
                return binding.gameReadyHead2;
            case 3:
                return binding.gameReadyHead3;
            default:
                return null;
        }
    }

    /**
     * An empty seat clears the emoji view, shows the empty-seat image, blanks the name and hides
     * the badge.
     */
    public final void bindSeatPlayer(@NonNull ItemGamePubReadyHeadBinding head, @Nullable PlayerBean player) {
        if (player == null) {
            head.viewGif.clear();
            head.imgGameSeat.setImageResource(R.mipmap.ic_game_seat_empty);
            head.textGamePlayerName.setText("");
            head.imgGamePlayerState.setVisibility(View.GONE);
        } else {
            UserInfo user = getSliceActivity().getUserInfo(player.getUserId());
            // Without cached user info the name falls back to the numeric user id and the avatar
            // URL stays empty, so Glide shows the default oval image.
            String name = String.valueOf(player.getUserId());
            String avatarUrl = "";
            if (user != null) {
                name = user.getNickName();
                avatarUrl = user.getHeadPic();
            }
            String imageUrl = HostUrlManager.compressImage(avatarUrl);
            GlideImageUtils.loadUrlImageAuto(head.imgGameSeat, imageUrl, R.mipmap.ic_pic_default_oval);
            head.textGamePlayerName.setText(name);
            // The host badge takes precedence: a host who is also ready shows the host icon, not
            // the ready icon.
            if (LiarGameManager.INSTANCE.isPrimaryPlayerUid(player.getUserId())) {
                head.imgGamePlayerState.setVisibility(View.VISIBLE);
                head.imgGamePlayerState.setImageResource(R.mipmap.ic_liar_host);
            } else if (player.isReady()) {
                head.imgGamePlayerState.setVisibility(View.VISIBLE);
                head.imgGamePlayerState.setImageResource(R.mipmap.ic_liar_ready);
            } else {
                head.imgGamePlayerState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Plays the card-dealing animation with 0L as its first argument, passing the slice container,
     * the help icon and seat head 3's root view, and toasts when the index callback fires.
     */
    public final void setupDealTouch() {
        GameAnim.INSTANCE.playSendCardsAnim(0L, binding.sliceGamePubReady,
                binding.imgGameHelp, binding.gameReadyHead3.getRoot(), new
                        GameAnim.IndexCallback() {
                            @Override
                            public void onIndex(int index) {
                                Toaster.show("发牌结束");
                            }
                        });
    }

    /**
     * State one re-attaches the screen through onGameLeave; any other state detaches it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateEvent event) {
        if (event.isStateOne()) {
            onGameLeave();
        } else {
            unregisterListener();
        }
    }

    /**
     * A room refresh creates or releases the BGM player to match the room type, then re-attaches
     * or detaches the screen to match as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent2 event) {
        if (AudioRoomManager2.getInstance().isBarRoom()) {
            BgmPlayer.INSTANCE.createPlayer();
            onGameLeave();
        } else {
            BgmPlayer.INSTANCE.release();
            unregisterListener();
        }
    }

    /**
     * The user's own emoji is looked up in the activity's cache first, then in FaceResourceCache,
     * and played on the user's own seat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmojiSentEvent event) {
        if (!isSliceActive()) {
            return;
        }
        EmojInfo emojInfo = getSliceActivity().getEmojInfo(event.emojId);
        if (emojInfo == null) {
            emojInfo = FaceResourceCache.getInstance().getFaceResourceInfo(event.emojId).toEmojInfo();
        }
        if (emojInfo != null) {
            showEmojiOnSeat(UserManager.getInstance().getSelfUser().userId, emojInfo);
        }
    }

    /**
     * Skipped while the screen is inactive, while the app is in the background, or when the
     * message came from the current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomMessage message) {
        if (!isSliceActive()) {
            return;
        }
        if (!AppActivityTracker.getInstance().isForeground()) {
            return;
        }
        if (message.userId == UserManager.getInstance().getSelfUser().userId) {
            return;
        }
        EmojInfo emojInfo = null;
        // Type 2 carries the emoji id as parsed message text; types 1 and 3 carry no emoji; any
        // other type is itself used as the emoji id.
        switch (message.messageType) {
            case 1:
                break;
            case 2:
                emojInfo = getSliceActivity().getEmojInfo(Amount.INSTANCE.parse(message.message));
                if (emojInfo == null) {
                    emojInfo = FaceResourceCache.getInstance().getFaceResourceInfo(Amount.INSTANCE.parse(message.message)).toEmojInfo();
                }
                break;
            case 3:
                break;
            default:
                emojInfo = getSliceActivity().getEmojInfo(message.messageType);
                break;
        }
        if (emojInfo != null) {
            showEmojiOnSeat(message.userId, emojInfo);
        }
    }

    /**
     * Users without a seat are ignored, and a seat code outside 0 to 3 plays nothing.
     */
    private void showEmojiOnSeat(int userId, EmojInfo emojInfo) {
        PlayerBean player = LiarGameManager.INSTANCE.getPlayerByUserId(userId);
        if (player == null || emojInfo == null) {
            return;
        }
        switch (player.getSeatCode()) {
            case 0:
                binding.gameReadyHead0.viewGif.playEmoji(emojInfo);
                break;
            case 1:
                binding.gameReadyHead1.viewGif.playEmoji(emojInfo);
                break;
            case 2:
                binding.gameReadyHead2.viewGif.playEmoji(emojInfo);
                break;
            case 3:
                binding.gameReadyHead3.viewGif.playEmoji(emojInfo);
                break;
        }
    }
}
