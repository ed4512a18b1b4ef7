/*
 * Runs the table of a four-seat card game on screen. It turns incoming game messages and the state
 * held by LiarGameManager into head, card and overlay animations. Play is a chain of numbered
 * steps. Each animation method posts a timed runnable on the shared handler, and that runnable
 * calls onPositionChanged with the next step, so the round banner, lucky card, dealing, challenge,
 * reveal, result, punishment and card collection run in order. Clearing the handler stops the
 * chain. A view that joins late replays the passed steps through applyLiarState without animation
 * and then resumes the chain at the following step.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomMessage;
import com.callerex.skwy.game.bean.GameBaseBean;
import com.callerex.skwy.game.bean.GameCardBean;
import com.callerex.skwy.game.bean.LiarEndInfo;
import com.callerex.skwy.game.bean.LiarMessageChallenge;
import com.callerex.skwy.game.bean.LiarMessageGameEnd;
import com.callerex.skwy.game.bean.LiarMessagePlayCard;
import com.callerex.skwy.game.bean.PlayerBean;
import com.callerex.skwy.game.pub.view.ChallengeAnimView;
import com.callerex.skwy.game.pub.view.ChallengeResultAnimView;
import com.callerex.skwy.game.pub.view.PunishAnimView;
import com.callerex.skwy.game.pub.view.RoundStartView;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.EmojInfo;

import hwc.app.build.databinding.SliceGamePubPlayingBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;

/**
 * Receives callbacks in four roles. It is the click listener, the game-message listener for plays,
 * challenges, ends and player events, the game-info listener added in onShowView, and the position
 * listener whose onPositionChanged moves the step chain forward.
 */
public class GamePlayingSlice extends BaseFragment<RoomActivity, SliceGamePubPlayingBinding> implements View.OnClickListener,
        LiarMessageListener, LiarGameManager.OnGameInfoChangeListener, PositionListener {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EndGameEvent gameEndEvent) {
        // A null binding means the view no longer exists, so the event is dropped. Only the
        // primary player or the room owner sends the end request, the same users who see the host
        // end button in resetPlayUi.
        if (null == binding) return;
        int selfUserId = UserManager.getInstance().getSelfUser().userId;
        if (LiarGameManager.INSTANCE.isPrimaryPlayerUid(selfUserId) || AudioRoomManager2.getInstance().isRoomOwner(selfUserId)) {
            viewModel.gameEnd();
        }
    }

    private void observeResults() {
        // The three request results are observed with the host activity as lifecycle owner. A
        // failure shows the server tip as a toast, and a success changes nothing here.
        viewModel.getThrowCardResult().observe(hostActivity(), result -> {
            showRequestFailure(result);
        });
        viewModel.getGameChallengeResult().observe(hostActivity(), result -> {
            showLoadError(result);
        });
        viewModel.getGameEndResult().observe(hostActivity(), result -> {
            showRequestError(result);
        });
    }

    /**
     * Shows result.tip as a toast only when requestSuccess is false. showRequestFailure and
     * showLoadError below do exactly the same for the other two requests.
     */
    public static void showRequestError(BaseBean result) {
        if (!result.requestSuccess()) {
            Toaster.show(result.tip);
        }
    }

    public static void showRequestFailure(BaseBean result) {
        if (!result.requestSuccess()) {
            Toaster.show(result.tip);
        }
    }

    public static void showLoadError(BaseBean result) {
        if (!result.requestSuccess()) {
            Toaster.show(result.tip);
        }
    }


    /**
     * Four fixed seat holders. bottomHead shows the viewer's own seat when the viewer plays and
     * seat 3 otherwise. The three top holders take the following seats in nextSeat order, as set
     * in bindHeadsBySeat.
     */
    public PlayerHeadHolder topLeftHead;
    public PlayerHeadHolder topCenterHead;
    public PlayerHeadHolder topRightHead;
    public PlayerHeadHolder bottomHead;

    public GamePlayingViewModel viewModel;
    // 头像
    public final ArrayMap<Integer, PlayerHeadHolder> headMap = new ArrayMap<>();
    /**
     * Views of the viewer's hand cards currently added to sliceGamePlaying. addSelfHandCard
     * rebuilds this list, and afterSelfSendCard moves played cards out of it.
     */
    public final List<GameCardView> selfHandCards = new ArrayList<>();
    //中间牌区
    public final List<GameCardView> playAreaCards = new ArrayList<>();

    public static final String TAG = "GamePlayingSlice_";

    /**
     * Every step timer of the chain is posted here, so removeCallbacksAndMessages(null) in
     * onGameInfoChanged and onDestroyView cancels all pending steps at once. Runnables sent
     * through postPlayAnim use the root view's queue instead and are not removed by that call.
     */
    public Handler handler = new MainThreadHandler();


    /**
     * Looks up user info through the host activity. Callers handle a null result, for example by
     * printing the raw uid in place of a nickname.
     */
    public final UserInfo getUserInfoById(int uid) {
        return hostActivity().getUserInfo(uid);
    }

    /**
     * Binds the player found at the seat to the holder and records the holder in headMap under
     * that player's user id. An empty seat only writes a log entry and leaves both the holder and
     * headMap untouched.
     */
    public final void updateHead(PlayerHeadHolder gamePlayingHead, int seat) {
        LiarGameManager sessionManager = LiarGameManager.INSTANCE;
        PlayerBean bean = sessionManager.getPlayerBySeat(seat);
        if (bean != null) {
            gamePlayingHead.bind(bean);
            headMap.put(bean.getUserId(), gamePlayingHead);
        } else {
            AppLogger.log("updateHead", "not found seat = " + seat);
        }
    }

    @Override
    public void onInit() {

        // The view model must exist before observeResults subscribes to its results.
        initBase();

        viewModel = new GamePlayingViewModel();
        observeResults();
        //头像
        topLeftHead = new PlayerHeadHolder(binding.headPlayingTopLeft);
        topCenterHead = new PlayerHeadHolder(binding.headPlayingTopCenter);
        topRightHead = new PlayerHeadHolder(binding.headPlayingTopRight);
        bottomHead = new PlayerHeadHolder(binding.headPlayingBottom);
        initClickListeners();
        // Registering with LiarMessageHandler lets play, challenge and end messages arrive from
        // this point on, while the slice itself starts hidden.
        LiarMessageHandler.INSTANCE.setGameListener(this);
        setSliceShowing(false);
    }

    /**
     * Routes every button and the four head roots to onClick. It then sets the two sound icons
     * from the current game audio and background music flags.
     */
    public final void initClickListeners() {
        ViewExtraKt.setClickListener(binding.imgGameAudio, this);
        ViewExtraKt.setClickListener(binding.imgGameBgm, this);
        ViewExtraKt.setClickListener(binding.imgGameHelp, this);
        ViewExtraKt.setClickListener(binding.headPlayingTopLeft.getRoot(), this);
        ViewExtraKt.setClickListener(binding.headPlayingTopCenter.getRoot(), this);
        ViewExtraKt.setClickListener(binding.headPlayingTopRight.getRoot(), this);
        ViewExtraKt.setClickListener(binding.headPlayingBottom.getRoot(), this);
        ViewExtraKt.setClickListener(binding.btnCheck, this);
        ViewExtraKt.setClickListener(binding.btnCardSend, this);
        ViewExtraKt.setClickListener(binding.imgHostEnd, this);

        refreshAudioIcon();
        refreshBgmIcon();

    }

    /**
     * Pending step runnables are dropped and the message handler's listener is cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the handler first means no queued step calls onPositionChanged after the view
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        LiarMessageHandler.INSTANCE.clearGameListener();
    }


    @Override
    public boolean isSelfPlaying() {
        return AudioRoomManager2.getInstance().isBarRoom();
    }

    // playing 显示的时候需要刷新的数据，
    @Override
    public void onShowView(boolean showAnim) {
        super.onShowView(showAnim);
        LiarGameManager sessionManager = LiarGameManager.INSTANCE;
        // The showing flag is read by playChallengeResultAnim and playChallengePunishAnim, which
        // stop the step chain when it is false. addListener makes onGameInfoChanged fire for this
        // slice.
        sessionManager.setPlaySliceShowing(true);
        sessionManager.addListener(this);
        refreshAudioIcon();
        refreshBgmIcon();
    }


    @Override
    public void onResumeView() {
        super.onResumeView();
        // Re-registers as the message listener, because onDestroyView clears it, and returns the
        // heads and table to an idle state. This method is also reached from RoomRefreshEvent2 and
        // from any StateEvent that is not state two.
        LiarMessageHandler.INSTANCE.setGameListener(this);
        resetHeadsAndUi();
    }

    @Override
    public void onGameEnd(@NonNull LiarMessageGameEnd end) {
        // Posts the state-one event first. The result dialog opens only when both the end info and
        // its player id list are present.
        StateEvent.HELPER.postStateOne();
        if (end.getGameSessionEndInfo() != null && end.getGameSessionEndInfo().getPlayerUserIdList() != null) {
            showGameEndDialog(end.getGameSessionEndInfo().getPlayerUserIdList());
        }
    }


    @Override
    public void onGameInfoChanged(GameBaseBean gameBaseBean) {
        // New game info discards every pending step before rebuilding the table from the snapshot,
        // so a half-run animation chain never acts on the new state.
        handler.removeCallbacksAndMessages(null);
        onRequestStartPlay();
    }


    @Override
    public void onPlayCard(@NonNull LiarMessagePlayCard playRaw) {
        afterSendCardAnim(playRaw);
    }


    @Override
    public void onChallenge(@NonNull LiarMessageChallenge challenge) {
        AppLogger.log("onCheckCard", challenge.toString());
        refreshAfterChallenge();
    }

    @Override
    public void onLiarEvent(int uid, int onlineSate) {
        refreshHeadEmoji(uid);
    }

    @Override
    public void onPositionChanged(int liarAnimState) {
        switch (liarAnimState) {
            case 1:
                LiarGameManager.INSTANCE.onNewRound();
                playLuckyFlipAnim();
                break;

            case 2:
                showLuckyCardValue();
                playDealOthersAnim();
                break;
            case 3:
                playDealMineAnim();
                break;
            case 4:
                // Hand-card indicators appear on all four heads before playDealCardAnim draws the
                // viewer's cards and starts the first countdown.
                topLeftHead.setHandCardVisible(true);
                topCenterHead.setHandCardVisible(true);
                topRightHead.setHandCardVisible(true);
                bottomHead.setHandCardVisible(true);
                playDealCardAnim();
                break;
            case 7:
                playChallengeFlipAnim();
                break;
            case 8:
                playChallengeBlinkAnim();
                break;

            case 9:
                playChallengeResultAnim();
                break;


            case 10:
                playChallengePunishAnim();
                break;


            case 11: // 上一步惩罚动画结束， 紧接着执行收牌动画
                // The challenge result is applied to the manager before the punished head
                // refreshes, so the head shows the updated state. The 500 ms interval then leads
                // to step 12.
                LiarGameManager.INSTANCE.applyChallengeResult();
                playPunishAnim();
                playPunishIntervalAnim();
                break;

            case 12:
                logInfo("准备收牌");
                // Flies the center cards back to the pass area and forces step 13 afterwards. Step
                // 13 comes at once when the center is empty.
                collectPlayAreaCards(true, true);
                logInfo("准备收牌结束");
                break;

            case 13:
                afterPunishUi();
                break;

            default:
                break;
        }
    }


    /**
     * Returns the table to its look before dealing. It hides the played-card summary and the
     * viewer's own buttons, removes hand and center card views, and hides the lucky card area. The
     * host end button is shown only to the primary player or the room owner. Head holders and
     * headMap stay unchanged.
     */
    public final void resetPlayUi() {
        binding.llCenterCardSendShow.setVisibility(View.GONE);

        binding.llSelfBtn.setVisibility(View.GONE);

        clearSelfHandCards();
        binding.clLuckyCardArea.setVisibility(View.INVISIBLE);
        int selfUserId = UserManager.getInstance().getSelfUser().userId;
        if (LiarGameManager.INSTANCE.isPrimaryPlayerUid(selfUserId) || AudioRoomManager2.getInstance().isRoomOwner(selfUserId)) {
            binding.imgHostEnd.setVisibility(View.VISIBLE);
        } else {
            binding.imgHostEnd.setVisibility(View.GONE);
        }
        if (!playAreaCards.isEmpty()) {
            for (GameCardView gameCardView : playAreaCards) {
                binding.getRoot().removeView(gameCardView.createView(hostActivity()));
            }
            playAreaCards.clear();
        }
    }

    /**
     * 惩罚动画完成后 UI 同步，进入新回合或显示结算
     */
    public final void afterPunishUi() {
        topLeftHead.setHandCardVisible(false);
        topCenterHead.setHandCardVisible(false);
        topRightHead.setHandCardVisible(false);
        bottomHead.setHandCardVisible(false);

        LiarGameManager sessionManager = LiarGameManager.INSTANCE;
        LiarMessageChallenge challenge = sessionManager.getChallenge();
        // With no stored challenge nothing follows, so the chain stops here. isStartNextRound
        // chooses between a new round, which shows the round banner and then step 1, and the end
        // dialog, which needs end info.
        if (challenge != null) {
            if (challenge.isStartNextRound()) {
                logInfo("新回合 ----- ");
                refreshNewRoundUi();
            } else {
                AppLogger.log("afterPunish", "show result dialog");
                LiarEndInfo info = challenge.getGameSessionEndInfo();
                StateEvent.HELPER.postStateOne();
                if (info != null) {
                    showGameEndDialog(info.getPlayerUserIdList());
                }
            }
        }
    }

    public final void showLuckyCardValue() {
        refreshLuckyCardValue();
    }

    /**
     * 跟随状态刷新
     */
    public void applyLiarState(final int liarAnimState) {
        // Instant form of a step, used when replaying passed steps from a snapshot. It applies the
        // state change with no animation and no timers, except in case 13, where afterPunishUi can
        // start a round banner. Steps 3, 5, 6, 9, 10 and 12 have no case and change nothing.
        switch (liarAnimState) {
            case 1:
                LiarGameManager.INSTANCE.onNewRound();
                break;

            case 11:
                LiarGameManager.INSTANCE.applyChallengeResult();
                playPunishAnim();
                break;

            case 2:
                showLuckyCardValue();
                break;

            case 4:
                playDealCardAnim();
                break;

            case 7:
                // Rebuilds the center cards face down and adds their views, standing in for the
                // animated play that led to step 7.
                afterCollectCard(true);
                break;

            case 8:
                fillCardValueAfterNoAnim();

                break;
            case 13:
                afterPunishUi();
                break;
        }
    }

    /**
     * 发牌结束后刷新手牌和当前出牌人
     */
    public final void playDealCardAnim() {
        AppLogger.log("afterCardDispatch", "");
        refreshHandCard(true);
        // Starts the countdown for whoever the manager names as the next player. When that player
        // is the viewer, only the send button appears, since btnCheck is hidden at this point.
        int activeUid = LiarGameManager.INSTANCE.getNextTurnPlayerUserId();
        AppLogger.log("afterDealCard", "activeUid " + activeUid);
        PlayerHeadHolder gameUiHead = headMap.get(activeUid);
        if (gameUiHead != null) {
            gameUiHead.updateCountDown(true);
        } else {
            AppLogger.log("afterDealCard", "activeUid " + activeUid + ", not found GameUiHead");
        }
        if (UserManager.getInstance().isSelf(activeUid)) {
            //显示自己的出牌按钮
            binding.llSelfBtn.setVisibility(View.VISIBLE);

            binding.btnCheck.setVisibility(View.GONE);
            binding.btnCardSend.setVisibility(View.VISIBLE);
        }
    }

    public final void playPunishAnim() {
        // Refreshes the punished player's head once the result has been applied. An id of zero or
        // below means nothing happens.
        int punishId = LiarGameManager.INSTANCE.getPunishedUserId();
        AppLogger.log("afterPunish", "punishId = " + punishId);
        if (punishId > 0) {
            PlayerHeadHolder gameUiHead = headMap.get(punishId);
            if (gameUiHead != null) {
                AppLogger.log("afterPunish", "punishId = " + punishId + " refresh head");
                gameUiHead.refresh();
            }
        }
    }

    /**
     * 初始化头像
     */
    public final void bindHeadsBySeat() {
        int index;
        LiarGameManager sessionManager = LiarGameManager.INSTANCE;
        // A seated viewer is always drawn at the bottom, with the next three seats across the top
        // in nextSeat order. For example, own seat 2 gives top left 3, top center 0 and top right
        // 1. A spectator sees seats 0, 1 and 2 on top and seat 3 at the bottom.
        if (sessionManager.isSelfInGame()) {
            int seat = sessionManager.getSelfSeatCode();
            PlayerBean self = sessionManager.getPlayerBySeat(seat);
            bottomHead.bind(self);
            headMap.put(self.getUserId(), bottomHead);
            index = nextSeat(seat);
            updateHead(topLeftHead, index);
            index = nextSeat(index);
            updateHead(topCenterHead, index);
            index = nextSeat(index);
            updateHead(topRightHead, index);
        } else {
            //自己本身不是游戏玩家
            index = 0;
            updateHead(topLeftHead, index);
            index = nextSeat(index);
            updateHead(topCenterHead, index);
            index = nextSeat(index);
            updateHead(topRightHead, index);
            index = nextSeat(index);
            updateHead(bottomHead, index);
        }

    }


    /**
     * 下一个座位，3 之后回到 0
     */
    public final int nextSeat(int seat) {
        int cur = seat;
        cur++;
        // For example, 1 gives 2 and 3 gives 0, so only seats 0 to 3 ever occur.
        if (cur > 3) cur = 0;
        return cur;
    }

    /**
     * 处理其他玩家发牌
     */
    public final void playDealOthersAnim() {
        AppLogger.log("playAnimDealOthers", "");
        final long duration = LiarTimeLine.durationForStep(3);
        // Only the three top heads are dealt to here, and the bottom head is dealt in step 3. A
        // head is skipped when its player is missing or has elimination status 1.
        List<PlayerHeadHolder> targetList = new ArrayList<>();
        LiarGameManager liarGameManager = LiarGameManager.INSTANCE;
        PlayerBean left = liarGameManager.getPlayerByUserId(topLeftHead.getPlayerUserId());
        if (left != null && left.getEliminationStatus() != 1) {
            targetList.add(topLeftHead);
        }
        PlayerBean top = liarGameManager.getPlayerByUserId(topCenterHead.getPlayerUserId());
        if (top != null && top.getEliminationStatus() != 1) {
            targetList.add(topCenterHead);
        }
        PlayerBean right = liarGameManager.getPlayerByUserId(topRightHead.getPlayerUserId());
        if (right != null && right.getEliminationStatus() != 1) {
            targetList.add(topRightHead);
        }

        // The pass area is enlarged to 1.05 while cards leave it. The last head's callback,
        // highlightPassArea, sets it back to 1.0.
        ViewExtraKt.setScaleXIfValid(binding.clPassCardArea, 1.05f);
        ViewExtraKt.setScaleYIfValid(binding.clPassCardArea, 1.05f);
        // With nobody to deal to, step 3 starts at once instead of waiting.
        if (targetList.isEmpty()) {
            AppLogger.log("playAnimDealOthers", "数据异常，没有人需要发牌");
            onPositionChanged(3);
            return;
        }

        // Each head's deal is delayed by a value derived from its index times 0.8 of the step
        // duration. Only the last head's callback also restores the pass area scale; the others
        // just show that head's hand-card indicator.
        int length = targetList.size();
        for (int i = 0; i < targetList.size(); i++) {
            final PlayerHeadHolder head = targetList.get(i);
            GameAnim.IndexCallback callback;
            if (i == targetList.size() - 1) {
                callback = playableIndex -> {
                    highlightPassArea(head, playableIndex);
                };
            } else {
                callback = playableIndex -> {
                    setHeadHighlight(head, playableIndex);
                };
            }
            final int idx = i;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    GameAnim.INSTANCE.playSendCardsAnim(duration
                            , binding.sliceGamePlaying
                            , binding.clPassCardArea
                            , targetList.get(idx).getRoot2()
                            , callback);
                }
            };
            // 延迟逐次执行
            long delay = Amount.parser.toDelay(idx * duration * 0.8f);
            postPlayAnim(runnable, delay);
        }
        // Step 3 comes after one second per dealt head, whatever the animation duration is. With
        // three heads that is 3000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppLogger.log("playAnimDealOthers", "别人发牌结束");
                onPositionChanged(3);
            }
        }, length * 1000L);
    }

    /**
     * 处理自己发牌
     */
    public final void playDealMineAnim() {
        logInfo("自己发牌 开始");
        final long duration = LiarTimeLine.durationForStep(3);
        AppLogger.log("playAnimDealMine", "开始给自己发牌 = " + duration);
        LiarGameManager liarGameManager = LiarGameManager.INSTANCE;
        // Deals to whoever the bottom head shows, which for a spectator is the seat 3 player.
        PlayerBean mine = liarGameManager.getPlayerByUserId(bottomHead.getPlayerUserId());

        // If that player is missing or out, step 4 starts at once with no deal.
        if (mine == null || mine.isOut()) {
            AppLogger.log("playAnimDealMine", "自己信息异常 or 已淘汰，无需发牌 ");
            onPositionChanged(4);
            return;
        }

        ViewExtraKt.setScaleXIfValid(binding.clPassCardArea, 1.05f);
        ViewExtraKt.setScaleYIfValid(binding.clPassCardArea, 1.05f);
        // The spread animation is queued on the view and starts after the current main-thread
        // work. Step 4 follows after a fixed 1000 ms.
        binding.sliceGamePlaying.post(() -> playCardFlyAnim(duration));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logInfo("自己发牌 结束");
                onPositionChanged(4);
            }
        }, 1000);
    }

    /**
     * Spreads cards out of the pass area over sliceGamePlaying, with onPassAreaAnimEnd as the
     * index callback.
     */
    public final void playCardFlyAnim(long duration) {
        GameAnim.INSTANCE.playCardSpreadAnim(duration, binding.sliceGamePlaying, binding.clPassCardArea, binding.sliceGamePlaying
                , this::onPassAreaAnimEnd);
    }

    /**
     * Restores the pass area to normal size only when the callback reports index 4. Other indices
     * leave in place the 1.05 scale set by playDealMineAnim.
     */
    public final void onPassAreaAnimEnd(int playableIndex) {
        if (playableIndex == 4) {
            ViewExtraKt.setScaleXIfValid(binding.clPassCardArea, 1.0f);
            ViewExtraKt.setScaleYIfValid(binding.clPassCardArea, 1.0f);

        }
    }

    /**
     * Ignores playableIndex and only shows the head's hand-card indicator. It is used for every
     * dealt head except the last one.
     */
    public static void setHeadHighlight(PlayerHeadHolder head, int playableIndex) {
        head.setHandCardVisible(true);
    }

    /**
     * Callback for the last dealt head. It shows that head's indicator and, since dealing to
     * others is finished, returns the pass area to full size.
     */
    public final void highlightPassArea(final PlayerHeadHolder head, final int playableIndex) {
        head.setHandCardVisible(true);
        ViewExtraKt.setScaleXIfValid(binding.clPassCardArea, 1.0f); // 发牌结束时，触发缩放恢复
        ViewExtraKt.setScaleYIfValid(binding.clPassCardArea, 1.0f); // 发牌结束时，触发缩放恢复
    }


    /**
     * 质疑 翻转
     */
    public final void playChallengeFlipAnim() {
        logInfo("质疑 翻转 开始");
        long duration = LiarTimeLine.durationForStep(8);
        List<GameCardBean> cards = LiarGameManager.INSTANCE.getPlayArea();
        // The reveal needs the manager's center cards and the center views to match one to one. A
        // null list, no views or a size mismatch skips the reveal, but step 8 still follows after
        // the same 670 ms, so the chain keeps moving.
        int cardLength = null == cards ? 0 : cards.size();
        AppLogger.log("playAnimChallengeFlip", "card size = " + cardLength);
        if (null == cards || playAreaCards.isEmpty()) {
            AppLogger.log("playAnimChallengeFlip", "center cards is empty");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    logInfo("质疑 翻转 结束");
                    onPositionChanged(8);
                }
            }, 670L);
            return;
        }
        if (cards.size() != playAreaCards.size()) {
            AppLogger.log("playAnimChallengeFlip", "list length != playAreaCards length");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    logInfo("质疑 翻转 结束");
                    onPositionChanged(8);
                }
            }, 670L);
            return;
        }
        // Each view receives its real card data before it flips. The last card gets a callback
        // that only writes a log entry; the 670 ms timer, not that callback, starts step 8.
        int max = cards.size() - 1;
        for (int i = 0; i < cardLength; i++) {

            GameCardBean bean = cards.get(i);
            GameCardView cardView = playAreaCards.get(i);
            cardView.updateCard(bean);
            AppLogger.log("playAnimChallengeFlip", "cardInfo = " + bean);
            AppLogger.log("playAnimChallengeFlip", "play anim index = " + i);


            final int index = i;
            if (i == max) {
                cardView.playEndAnimation(duration, new GameAnim.IndexCallback() {
                    @Override
                    public void onIndex(int num) {
                        AppLogger.log("playAnimChallengeFlip", (index + " , onLiarAnimEnd"));


                    }
                });
            } else {
                cardView.playEndAnimation(duration, null);
            }


        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logInfo("质疑 翻转 结束");
                onPositionChanged(8);
            }
        }, 670L);

    }

    /**
     * Plays the fail animation on every center card only when the challenge succeeded and cards
     * are on the table. Every path, including the ones that skip the animation, waits the same
     * 1000 ms and then moves to step 9.
     */
    public final void playChallengeBlinkAnim() {
        logInfo("挑战 闪牌 开始");
        LiarGameManager liarGameManager = LiarGameManager.INSTANCE;
        LiarMessageChallenge challenge = liarGameManager.getChallenge();

        if (challenge == null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    logInfo("挑战 闪牌 结束");
                    onPositionChanged(9);
                }
            }, 1000);
            return;
        }

        long duration = LiarTimeLine.durationForStep(9);
        challenge.getChallengeSuccess();
        if (!challenge.getChallengeSuccess()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    logInfo("挑战 闪牌 结束");
                    onPositionChanged(9);
                }
            }, 1000);
            return;
        }
        int size = playAreaCards.size();
        int maxIndex = size - 1;
        AppLogger.log("playAnimChallengeCardBlink", "size = " + size + ", max = " + maxIndex);

        if (size == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    logInfo("挑战 闪牌 结束");
                    onPositionChanged(9);
                }
            }, 1000);
            return;
        }
        for (int j = 0; j < size; j++) {
            GameCardView cardView = playAreaCards.get(j);
            cardView.playFailAnimation(duration, null);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logInfo("挑战 闪牌 结束");
                onPositionChanged(9);
            }
        }, 1000);
    }

    public final void playChallengePunishAnim() {
        AppLogger.log("playAnimChallengePunish", "delay 500ms");
        logInfo("崩枪 开始");
        LiarGameManager sessionManager = LiarGameManager.INSTANCE;
        // If the slice is hidden, the method returns without advancing, which ends the chain.
        // Without a challenge, step 11 starts at once. Otherwise the full-window punishment
        // overlay plays and step 11 follows after 8500 ms.
        if (!sessionManager.isPlaySliceShowing()) {
            AppLogger.log("playAnimChallengePunish", "game end play slice hide return");
            return;
        }

        LiarMessageChallenge challenge = sessionManager.getChallenge();

        if (challenge != null) {

            // A successful challenge punishes the previous player and a failed one punishes the
            // challenger. For example, challenger 101 against previous player 202 punishes 202 on
            // success and 101 on failure.
            int punishedPlayer = challenge.getChallengeSuccess() ? challenge.getPrePlayUserId() : challenge.getChallengeUserId();
            UserInfo userInfo = getUserInfoById(punishedPlayer);
            AppLogger.log("playAnimChallengePunish", "punish uid =  " + punishedPlayer + " , " + (userInfo != null ? userInfo.getNickName() : null));
            PunishAnimView animView = createPunishView(challenge, userInfo);
            animView.playResultPag();
            // 惩罚动画时长
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    logInfo("崩枪 结束");
                    onPositionChanged(11);
                }
            }, 8500L);
        } else {
            onPositionChanged(11);
        }
    }

    /**
     * 挑战彩带
     */
    public final void playChallengeAnim() {

        logInfo("挑战彩带 开始");
        long duration = LiarTimeLine.durationForStep(7);
        AppLogger.log("playAnimChallenge", "duration " + duration);

        // With no stored challenge the banner is skipped and step 7 starts at once. Otherwise step
        // 7 follows 2160 ms after the banner starts, independent of when the banner view removes
        // itself through its callback.
        LiarMessageChallenge challenge = LiarGameManager.INSTANCE.getChallenge();

        if (challenge != null) {
            ChallengeAnimView challengeAnim = new ChallengeAnimView(hostActivity());
            UserInfo challengeUserInfo = getUserInfoById(challenge.getChallengeUserId());
            UserInfo preUserInfo = getUserInfoById(challenge.getPrePlayUserId());
            challengeAnim.setUserData(duration, challengeUserInfo, preUserInfo);
            challengeAnim.setAnimatorCallback(new ChallengeAnimView.AnimatorCallback() {
                @Override
                public void onFinished() {
                    binding.getRoot().removeView(challengeAnim);
                }
            });
            // Width 0 with start and end constrained to slice_game_playing stretches the view
            // across the playing area, and the height wraps its content. The result and round
            // banners use the same layout.
            ConstraintLayout.LayoutParams constraintParam = new ConstraintLayout.LayoutParams(
                    0, // width
                    ConstraintLayout.LayoutParams.WRAP_CONTENT  // height
            );
            constraintParam.startToStart = com.callerex.skwy.R.id.slice_game_playing;
            constraintParam.endToEnd = com.callerex.skwy.R.id.slice_game_playing;


            binding.getRoot().addView(challengeAnim, constraintParam);
            challengeAnim.startAnimations();

            // The challenge sound plays unconditionally here, unlike card sounds, which depend on
            // the game audio flag.
            SoundPlayer.instance.playChallenge();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    logInfo("挑战彩带 结束");
                    onPositionChanged(7);
                }
            }, 2160L);
        } else {
            onPositionChanged(7);
        }
    }


    /**
     * 惩罚结束后的间隔
     */
    public final void playPunishIntervalAnim() {
        logInfo("惩罚结束 间隔");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logInfo("惩罚结束 间隔结束");
                onPositionChanged(12);
            }
        }, 500);
    }

    public final void logInfo(String info) {
    }

    /**
     * 挑战结束动画
     */
    public final void playChallengeResultAnim() {
        logInfo("挑战结果 开始");
        LiarGameManager sessionManager = LiarGameManager.INSTANCE;

        // When the slice is hidden, the method returns without posting step 10. The chain then
        // stays stopped until new game info or a state event rebuilds the table.
        if (!sessionManager.isPlaySliceShowing()) {
            AppLogger.log("playAnimChallengeResult", "game end play slice hide return");
            return;
        }

        long duration = LiarTimeLine.durationForStep(10);
        AppLogger.log("playAnimChallengeResult", "duration " + duration);

        LiarMessageChallenge challenge = sessionManager.getChallenge();

        if (challenge != null) {
            ChallengeResultAnimView challengeAnim = new ChallengeResultAnimView(hostActivity());
            UserInfo challengeUserInfo = getUserInfoById(challenge.getChallengeUserId());

            if (challengeUserInfo != null)
                AppLogger.log("playAnimChallengeResult", challengeUserInfo.getNickName() + " --> " + challenge.getChallengeSuccess());

            // The result view learns whether the challenge succeeded and removes itself through
            // removeResultView. Step 10 follows after 2500 ms, or at once when there is no
            // challenge.
            challengeAnim.setUserData(challengeUserInfo, duration, challenge.getChallengeSuccess());

            challengeAnim.setAnimatorCallback(() -> {
                removeResultView(challengeAnim);
            });
            ConstraintLayout.LayoutParams constraintParam = new ConstraintLayout.LayoutParams(
                    0, // width
                    ConstraintLayout.LayoutParams.WRAP_CONTENT  // height
            );
            constraintParam.startToStart = com.callerex.skwy.R.id.slice_game_playing;
            constraintParam.endToEnd = com.callerex.skwy.R.id.slice_game_playing;
            binding.getRoot().addView(challengeAnim, constraintParam);
            challengeAnim.startAnimations();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    logInfo("挑战结果 结束");
                    onPositionChanged(10);
                }
            }, 2500L);
        } else {
            onPositionChanged(10);
        }
    }

    /**
     * 幸运牌翻转动画
     */
    public final void playLuckyFlipAnim() {
        logInfo("幸运牌 动画开始");
        // The lucky card flies from the center base to the lucky card area, and its text and image
        // are filled when the index callback fires. With no lucky card step 2 starts at once;
        // otherwise it follows after 3000 ms.
        GameCardBean luckyCardBean = LiarGameManager.INSTANCE.getLuckyCard2();
        if (luckyCardBean != null) {
            long duration = LiarTimeLine.durationForStep(2);
            AppLogger.log("playAnimLuckFlip", "luck card " + luckyCardBean + ",duration = " + duration);
            GameAnim.INSTANCE.playShowCardAnim(duration, binding.sliceGamePlaying, binding.llCenterCardBase,
                    binding.clLuckyCardArea, luckyCardBean.getNumber(), new GameAnim.IndexCallback() {
                        @Override
                        public void onIndex(int num) {
                            refreshLuckyCardValue();
                        }
                    });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    logInfo("幸运牌 动画结束");
                    onPositionChanged(2);
                }
            }, 3000L);
        } else {
            AppLogger.log("playAnimLuckFlip", "luck = null");
            onPositionChanged(2);
        }
    }

    /**
     * 无动画时直接填充中间牌的牌面
     */
    public final void fillCardValueAfterNoAnim() {
        List<GameCardBean> cards = LiarGameManager.INSTANCE.getPlayArea();
        int cardLength = null == cards ? 0 : cards.size();
        AppLogger.log("fillCardValueAfterNoAnim", "data list size = " + cardLength);
        // Used when replaying step 8. It copies the revealed card data into the existing center
        // views, and does nothing when there are no views or the counts differ.
        if (cards != null && !playAreaCards.isEmpty()) {
            if (cards.size() != playAreaCards.size()) {
                AppLogger.log("fillCardValueAfterNoAnim", "size not match " + playAreaCards.size());
                return;
            }
            for (int i = 0; i < cardLength; i++) {
                GameCardBean bean = cards.get(i);
                playAreaCards.get(i).updateCard(bean);
                AppLogger.log("fillCardValueAfterNoAnim", "play anim index = " + i);
            }
        }
    }

    /************************************ UI ********************************************/
    /**
     * 房主结束游戏的确认弹窗
     */
    public final void showHostEnd() {
        new GameQuitDialog(hostActivity(), new GameQuitDialog.Callback() {
            @Override
            public void onConfirm() {
                // Sends the same end request as the EndGameEvent path, and a failure shows a toast
                // through showRequestError.
                viewModel.gameEnd();
            }
        }).show();
    }

    /**
     * 每一次的幸运值
     */
    public final void refreshLuckyCardValue() {
        LiarGameManager sessionManager = LiarGameManager.INSTANCE;
        GameCardBean luckyCardBean = sessionManager.getLuckyCard2();
        // Fills both the center lucky text and the side lucky card panel from the same card's name
        // and number. Without a lucky card, both keep their current content.
        if (luckyCardBean != null) {

            // 中间幸运值
            binding.textCenterLuckyValue.setVisibility(View.VISIBLE);
            String centerText = String.format(SkwyCommonUtils.getResString(R.string.skwy_game_lucky_card_value), luckyCardBean.getName());
            binding.textCenterLuckyValue.setText(centerText);

            // 右侧幸运值
            binding.clLuckyCardArea.setVisibility(View.VISIBLE);
            int resource = GameCardView.getCardImageResource(luckyCardBean.getNumber());
            binding.viewLuckyCard.setImageResource(resource);
            String text = String.format(SkwyCommonUtils.getResString(R.string.skwy_game_card_value), luckyCardBean.getName());
            binding.textRightLuckyCardValue.setText(text);
        }
    }

    /**
     * 展示本次出牌的牌面和数量
     */
    public final void showCardSendValue() {
        binding.llCenterCardSendShow.setVisibility(View.VISIBLE);
        LiarGameManager gameManager = LiarGameManager.INSTANCE;
        GameCardBean luckyCardBean = gameManager.getLuckyCard2();
        if (luckyCardBean != null) {
            String text = String.format(SkwyCommonUtils.getResString(R.string.skwy_game_card_value), luckyCardBean.getName());
            binding.textCardSendValue.setText(text);
            List<GameCardBean> cards = gameManager.getPlayArea();
            // The count reads "x" followed by the current play area size, so three cards give x3.
            // Both texts then fade in from 0.3 to full opacity over 300 ms.
            int count = cards != null ? cards.size() : 0;
            binding.textCardSendCount.setText("x" + count);
            ValueAnimator animator = ValueAnimator.ofFloat(0.3f, 1.0f);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float alpha = (Float) animation.getAnimatedValue();
                    binding.textCardSendValue.setAlpha(alpha);
                    binding.textCardSendCount.setAlpha(alpha);
                }
            });
            animator.setDuration(300L);
            animator.start();
        }
    }


    @Override
    public SliceGamePubPlayingBinding inflateBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // Passing false means the inflated root is not attached to the container here.
        return SliceGamePubPlayingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, and any id not listed is ignored.
        final int id = v.getId();
        if (R.id.img_game_audio == id) {
            toggleAudio();
        } else if (R.id.img_game_bgm == id) {
            toggleBgm();
        } else if (R.id.img_game_help == id) {
            showHelpDialog();
        } else if (R.id.head_playing_top_left == id) {
            showTopLeftInfo();
        } else if (R.id.head_playing_top_center == id) {
            showTopCenterInfo();
        } else if (R.id.head_playing_top_right == id) {
            showTopRightInfo();
        } else if (R.id.head_playing_bottom == id) {
            showBottomInfo();
        } else if (R.id.btn_check == id) {
            checkCard();
        } else if (R.id.btn_card_send == id) {
            sendCards();
        } else if (R.id.img_host_end == id) {
            showHostEnd();
        }
    }


    // 显示规则弹窗
    public final void showHelpDialog() {
        new LiarDescDialog(hostActivity()).show();

    }

    /**
     * Mirrors the room manager's game audio flag, the same flag that playCardSound checks before
     * playing card sounds.
     */
    public final void refreshAudioIcon() {
        if (AudioRoomManager2.getInstance().isGameAudioEnabled()) {
            binding.imgGameAudio.setImageResource(R.mipmap.ic_game_audio);
        } else {
            binding.imgGameAudio.setImageResource(R.mipmap.ic_game_audio_close);
        }
    }

    public final void refreshBgmIcon() {
        if (AudioRoomManager2.getInstance().isGameBgmEnabled()) {
            binding.imgGameBgm.setImageResource(R.mipmap.ic_game_bgm);
        } else {
            binding.imgGameBgm.setImageResource(R.mipmap.ic_game_bgm_close);
        }
    }

    public final void toggleAudio() {
        if (AudioRoomManager2.getInstance().isGameAudioEnabled()) {
            AudioRoomManager2.getInstance().setGameAudio(false);
        } else {
            AudioRoomManager2.getInstance().setGameAudio(true);
        }
        refreshAudioIcon();
    }

    /**
     * Besides flipping the stored flag, this pauses or starts the background music player
     * directly, then redraws the icon.
     */
    public final void toggleBgm() {
        if (AudioRoomManager2.getInstance().isGameBgmEnabled()) {
            AudioRoomManager2.getInstance().setGameBgm(false);
            BgmPlayer.INSTANCE.pause();
        } else {
            BgmPlayer.INSTANCE.play();
            AudioRoomManager2.getInstance().setGameBgm(true);
        }
        refreshBgmIcon();
    }

    @NonNull
    public final PunishAnimView createPunishView(LiarMessageChallenge message, UserInfo userInfo) {
        PunishAnimView view = new PunishAnimView(hostActivity());
        view.setData(userInfo, message.getDead());
        long animDuration = LiarTimeLine.durationForStep(11);
        long stayDuration = LiarTimeLine.durationForStep(12);
        view.setDuration(animDuration, stayDuration);
        view.setAnimatorCallback(() -> {
            removePunishView(view);
        });
        FrameLayout outside = (FrameLayout) hostActivity().getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        outside.addView(view, params);
        return view;
    }


    public final void removePunishView(PunishAnimView view) {
        FrameLayout outside = (FrameLayout) hostActivity().getWindow().getDecorView();
        outside.removeView(view);
    }

    public final void removeResultView(ChallengeResultAnimView view) {
        binding.getRoot().removeView(view);
    }

    /**
     * Posts an EventMicUpdate carrying the head's user info on the EventBus. When no info is
     * found, a data-error toast appears instead, and a null holder does nothing.
     */
    public final void showHeadInfo(PlayerHeadHolder head) {
        if (head != null) {
            UserInfo userInfo = getUserInfoById(head.getPlayerUserId());
            if (userInfo != null) {
                EventBus.getDefault().post(new EventMicUpdate(userInfo));
            } else {
                Toaster.show(R.string.skwy_data_error);
            }

        }
    }

    public final void showTopLeftInfo() {
        showHeadInfo(topLeftHead);
    }

    public final void showTopCenterInfo() {
        showHeadInfo(topCenterHead);
    }

    public final void showTopRightInfo() {
        showHeadInfo(topRightHead);
    }

    public final void showBottomInfo() {
        showHeadInfo(bottomHead);
    }


    /**
     * 出牌
     */
    public final void sendCards() {
        List<GameCardBean> cardBeanList = LiarGameManager.INSTANCE.getSelectedCards();
        // Expects a non-null list from getSelectedCards, and an empty selection only shows a
        // toast. Sending changes no UI here; the table moves when a play-card message reaches
        // onPlayCard.
        if (cardBeanList.isEmpty()) {
            Toaster.show(R.string.skwy_game_play_cards_min);
            return;
        }
        viewModel.throwCard(cardBeanList);

    }

    /**
     * 质疑
     */
    public final void checkCard() {
        // Only sends the challenge request. The challenge animations start from onChallenge.
        viewModel.gameChallenge();
    }


    /**
     * 新回合开始位置
     */
    public final void refreshNewRoundUi() {

        AppLogger.log("refreshUewRoundUI", "------ new  round ------- ");
        // 重置出牌区
        resetPlayUi();

        // 新回合动画
        playRoundStartAnim();
    }

    /**
     * After 500 ms, shows a round-start banner for the next player, taken from the challenge's
     * new-round info when present and from the manager otherwise. Another 2160 ms later it moves
     * to step 1. Both timers are on handler, so clearing it cancels the whole round start.
     */
    public final void playRoundStartAnim() {
        logInfo("开始进入新回合");
        AppLogger.log("playAnimRoundStart", "delay 500ms");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LiarGameManager sessionManager = LiarGameManager.INSTANCE;
                LiarMessageChallenge challenge = sessionManager.getChallenge();

                int nextActiveUid = challenge != null && challenge.getNewRoundInfo() != null
                        ? challenge.getNewRoundInfo().getNextTurnPlayerUserId()
                        : sessionManager.getNextTurnPlayerUserId();
                UserInfo userInfo = getUserInfoById(nextActiveUid);
                long duration = LiarTimeLine.durationForStep(1);

                AppLogger.log("playAnimRoundStart", "next active  = " + (userInfo != null ? userInfo.getNickName() : nextActiveUid) + ",duration = " + duration);

                RoundStartView roundView = new RoundStartView(hostActivity());
                roundView.setUserData(duration, userInfo != null ? userInfo.getHeadPic() : null,
                        userInfo != null ? userInfo.getNickName() : null);
                roundView.setAnimatorCallback(() -> {
                    removeRoundView(roundView);
                });
                ConstraintLayout.LayoutParams constraintParam = new ConstraintLayout.LayoutParams(
                        0, // width
                        ConstraintLayout.LayoutParams.WRAP_CONTENT  // height
                );
                constraintParam.startToStart = com.callerex.skwy.R.id.slice_game_playing;
                constraintParam.endToEnd = com.callerex.skwy.R.id.slice_game_playing;
                binding.getRoot().addView(roundView, constraintParam);
                logInfo("开始进入新回合 动画开始");
                roundView.playStartAnim();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        logInfo("开始进入新回合 动画结束");
                        onPositionChanged(1);
                    }
                }, 2160L);

            }
        }, 500);
    }

    private void removeRoundView(RoundStartView roundView) {
        binding.getRoot().removeView(roundView);
    }


    public final void resetHeadsAndUi() {
        // Stops all four countdowns before resetting the table, so no head stays marked as the
        // active player.
        topRightHead.updateCountDown(false);
        topCenterHead.updateCountDown(false);
        topLeftHead.updateCountDown(false);
        bottomHead.updateCountDown(false);

        resetPlayUi();
    }


    public final void showGameEndDialog(List<Integer> users) {
        // A null or empty player list shows no dialog.
        if (users != null && !users.isEmpty()) {
            GameResultDialog dialog = new GameResultDialog(hostActivity());
            dialog.showResult(users);
            dialog.show();
        }
    }

    /**
     * Removes each hand card view and empties the list. It runs before the hand is rebuilt and
     * when the table is reset.
     */
    public final void clearSelfHandCards() {
        if (!selfHandCards.isEmpty()) {
            for (GameCardView gameCardView : selfHandCards) {
                binding.getRoot().removeView(gameCardView.createView(hostActivity()));
            }
            selfHandCards.clear();
        }
    }

    public final void postPlayAnim(Runnable runnable, long delay) {
        // Uses the root view's message queue, so these runnables are tied to the view rather than
        // to handler.
        binding.getRoot().postDelayed(runnable, delay);
    }

    /**
     * Start of a game seen live: it resets the table, seats the heads and plays the round banner,
     * which leads into step 1.
     */
    public final void onMessageStartPlay() {
        AppLogger.log("uiMessageStartPlay", "--------");
        resetPlayUi();

        bindHeadsBySeat();
        playRoundStartAnim();
    }

    /**
     * Start from a requested state: it resets the table and seats the heads, then catches up with
     * refreshFromSnapShot instead of animating from the beginning.
     */
    public final void onRequestStartPlay() {
        AppLogger.log("uiRequestStartPlay", "--------");
        resetPlayUi();
        bindHeadsBySeat();
        refreshFromSnapShot();
    }

    /**
     * Plays a sound keyed by the lucky card number and the number of played cards. For example,
     * two cards with lucky number n call playAudio(n, 2). Nothing plays when game audio is off, no
     * lucky card exists or the message has no cards.
     */
    public final void playCardSound(LiarMessagePlayCard msg) {
        if (!AudioRoomManager2.getInstance().isGameAudioEnabled()) {
            return;
        }
        GameCardBean luckyCardBean = LiarGameManager.INSTANCE.getLuckyCard2();
        if (luckyCardBean == null) {
            return;
        }
        List<GameCardBean> cards = msg.getCards();
        if (cards != null && !cards.isEmpty()) {
            SoundPlayer.instance.playAudio(luckyCardBean.getNumber(), cards.size());
        }
    }

    public final void afterSendCardAnim(@NonNull LiarMessagePlayCard msg) {
        // 音效
        playCardSound(msg);

        AppLogger.log("afterSendCardAnim", msg.toString());
        // Handles a play. The previous center cards fly to the pass area without advancing the
        // chain. New center views are then built from the manager's play area without being added,
        // and an animation carries them from the player's head to the center.
        collectPlayAreaCards(true, false);

        afterCollectCard(false);

        PlayerHeadHolder head = headMap.get(msg.getPlayUserId());
        // A missing head or missing cards skip the animation and refresh the turn at once. Plays
        // made by the bottom head go to afterSelfSendCard instead.
        if (head == null || null == msg.getCards() || msg.getCards().isEmpty()) {
            AppLogger.log("afterSendCardAnim", "数据为空");
            afterSendMsgRefresh();
            return;
        }

        if (head == bottomHead) {
            AppLogger.log("afterSendCardAnim", "是自己出牌，移交给自己出牌动画");
            afterSelfSendCard(msg);
            return;
        }

        // The animation receives a copy, so later changes to playAreaCards do not alter the list
        // it moves.
        final List<GameCardView> cardList = new ArrayList<>(playAreaCards);

        long duration = LiarTimeLine.durationForStep(5);
        GameAnim.INSTANCE.playOtherThrowCards(duration, binding.getRoot(), head.getRoot2(), binding.llCenterCardBase, cardList
                , new GameAnim.ListCallback() {
                    @Override
                    public void onList(@NonNull List<? extends GameCardView> list) {
                        AppLogger.log("afterSendCardAnim", "anim finish");

                        afterSendMsgRefresh();
                    }
                });


    }

    /**
     * Moves the played cards from the viewer's hand to the center. Each played card is matched to
     * hand views by index and removed from selfHandCards; for example, playing indices 3 and 5
     * takes those two views. The number matched must equal the new center view count, otherwise
     * the animation is skipped.
     */
    public final void afterSelfSendCard(@NonNull LiarMessagePlayCard msg) {
        AppLogger.log("afterSelfSendCardAnim", msg.toString());
        if (null == msg.getCards() || msg.getCards().isEmpty()) {
            AppLogger.log("afterSelfSendCardAnim", "自己出牌动画 data null");
            binding.llSelfBtn.setVisibility(View.GONE);
            refreshHandCard(false);
            afterSendMsgRefresh();
            return;
        }
        List<GameCardView> selfSendCardList = new ArrayList<>();
        for (GameCardBean gameCardBean : msg.getCards()) {
            Iterator<GameCardView> iterator = selfHandCards.iterator();
            while (iterator.hasNext()) {
                GameCardView cardView = iterator.next();
                if (cardView.getBean().getIndex() == gameCardBean.getIndex()) {
                    selfSendCardList.add(cardView);
                    iterator.remove();
                }
            }
        }
        if (selfSendCardList.size() != playAreaCards.size()) {
            AppLogger.log("afterSelfSendCardAnim", "自己出牌动画数据异常-selfSendCardList.size="
                    + selfSendCardList.size() + "playAreaCards.size=" + playAreaCards.size());
            binding.llSelfBtn.setVisibility(View.GONE);
            refreshHandCard(false);
            afterSendMsgRefresh();
            return;
        }

        final List<GameCardView> cardList = new ArrayList<>(playAreaCards);

        long duration = LiarTimeLine.durationForStep(5);

        // Every path, success or failure, ends the same way: it hides the viewer's buttons,
        // redraws the hand without flip-in, and refreshes the turn state.
        GameAnim.INSTANCE.playSelfThrowCardAnim(duration, LiarGameManager.INSTANCE.isSelfInGame()
                , binding.sliceGamePlaying, selfSendCardList, cardList, binding.llCenterCardBase
                , new GameAnim.ListCallback() {
                    @Override
                    public void onList(@NonNull List<? extends GameCardView> list) {
                        AppLogger.log("afterSelfSendCardAnim", "自己出牌动画 finish");
                        binding.llSelfBtn.setVisibility(View.GONE);
                        refreshHandCard(false);
                        afterSendMsgRefresh();
                    }
                });

    }

    /**
     * 清空后按当前数据重建中间牌区（牌背朝上）
     */
    public final void afterCollectCard(boolean isAddView) {
        // Drops the current center views without animation, then makes one face-down view per card
        // in the play area. Views are added to sliceGamePlaying, placed by buildCardLayout from
        // the total count and index, only when isAddView is true. Callers passing false leave the
        // placement to an animation.
        collectPlayAreaCards(false, false);
        List<GameCardBean> cardBeanList = LiarGameManager.INSTANCE.getPlayArea();

        if (null != cardBeanList) {
            for (int i = 0; i < cardBeanList.size(); i++) {
                GameCardView cardView = new GameCardView(cardBeanList.get(i), hostActivity());
                cardView.showBack(true);
                playAreaCards.add(cardView);
                if (isAddView) {
                    ConstraintLayout.LayoutParams layoutParams = GameAnim.INSTANCE.buildCardLayout(cardBeanList.size()
                            , binding.llCenterCardBase, i);
                    binding.sliceGamePlaying.addView(cardView.createView(hostActivity()), layoutParams);
                }
            }
        }
    }


    /**
     * 收回中间已经出牌的牌
     */
    public final void collectPlayAreaCards(boolean isNeedAnim, boolean forceUpdate) {
        // forceUpdate marks the step-12 call and is the only way this method advances to step 13.
        // That happens at once for an empty center, or 500 ms after the fly animation starts. When
        // isNeedAnim is false, the views are removed directly.
        boolean empty = playAreaCards.isEmpty();
        if (empty) {
            AppLogger.log("afterCollectCardAnim", "无需收牌 ");
            if (forceUpdate) {
                onPositionChanged(13);
            }
            return;
        }

        if (isNeedAnim) {
            long duration = LiarTimeLine.durationForStep(13);
            AppLogger.log("afterCollectCardAnim", "收牌数量:" + playAreaCards.size() + "---duration " + duration);
            // The list is copied and playAreaCards is cleared before the animation, so the end
            // callback removes only the copied views and never center cards built in the meantime.
            List<GameCardView> list = new ArrayList<>(playAreaCards);
            playAreaCards.clear();
            AppLogger.log("afterCollectCardAnim", "收牌动画完成");
            GameAnim.INSTANCE.playCardsFlyToTargetAnim(duration
                    , binding.sliceGamePlaying
                    , list
                    , binding.clPassCardArea, new GameAnim.ListCallback() {
                        @Override
                        public void onList(@NonNull List<? extends GameCardView> list) {
                            AppLogger.log("afterCollectCardAnim", "收牌动画完成");
                            for (GameCardView gameCardView : list) {
                                binding.sliceGamePlaying.removeView(gameCardView.createView(hostActivity()));
                            }

                        }
                    });

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (forceUpdate) {
                        onPositionChanged(13);
                    }
                }
            }, 500L);
        } else {
            // 直接清空
            for (GameCardView gameCardView : playAreaCards) {
                binding.sliceGamePlaying.removeView(gameCardView.createView(hostActivity()));
            }
            playAreaCards.clear();
        }

    }

    /**
     * Turn update after a play. It hides the center lucky text, shows the played-card summary,
     * stops the last player's countdown and starts the next player's. When the viewer plays next,
     * the viewer's buttons appear: challenge only when isOthersCardless is true, otherwise both
     * challenge and send.
     */
    public final void afterSendMsgRefresh() {
        AppLogger.log("uiAfterSendMsg", "");
        // 中间幸运值隐藏
        binding.textCenterLuckyValue.setVisibility(View.GONE);
        // 展示出牌信息
        showCardSendValue();
        LiarGameManager gameManager = LiarGameManager.INSTANCE;
        // 刷新出牌人
        int playUid = gameManager.getLastPlayUserId();
        AppLogger.log("uiAfterSendMsg", "refresh play uid " + playUid);
        PlayerHeadHolder sendHead = headMap.get(playUid);
        if (sendHead != null) {
            sendHead.updateCountDown(false);
            sendHead.refresh();
        }
        // 刷新下一个活动玩家
        int activeUid = gameManager.getNextTurnPlayerUserId();
        AppLogger.log("uiAfterSendMsg", "refresh nextActiveUid uid " + activeUid);
        if (UserManager.getInstance().isSelf(activeUid)) {
            PlayerHeadHolder activeHead = headMap.get(activeUid);
            if (activeHead != null) {
                activeHead.updateCountDown(true);
                activeHead.refresh();
            }
            boolean othersCardless = gameManager.isOthersCardless();
            AppLogger.log("uiAfterSendMsg", "MustChallenge  = " + othersCardless);
            if (othersCardless) {
                // 他人没牌了，仅显示质疑按钮
                binding.llSelfBtn.setVisibility(View.VISIBLE);

                binding.btnCheck.setVisibility(View.VISIBLE);
                binding.btnCardSend.setVisibility(View.GONE);
            } else {
                binding.llSelfBtn.setVisibility(View.VISIBLE);

                binding.btnCheck.setVisibility(View.VISIBLE);
                binding.btnCardSend.setVisibility(View.VISIBLE);
            }
        } else {
            PlayerHeadHolder activeHead = headMap.get(activeUid);
            if (activeHead != null) {
                activeHead.updateCountDown(true);
                activeHead.refresh();
            }
        }
    }

    /**
     * Hides the viewer's buttons when the viewer issued the challenge, and stops the challenger's
     * countdown. It then starts the challenge banner, which enters the step chain at step 7.
     */
    public final void refreshAfterChallenge() {
        LiarGameManager sessionManager = LiarGameManager.INSTANCE;
        LiarMessageChallenge challenge = sessionManager.getChallenge();
        if (challenge != null) {
            if (UserManager.getInstance().isSelf(challenge.getChallengeUserId())) {
                binding.llSelfBtn.setVisibility(View.GONE);
            }

            PlayerHeadHolder head = headMap.get(challenge.getChallengeUserId());
            if (head != null) {
                head.updateCountDown(false);
            }
        }
        playChallengeAnim();
    }

    /**
     * 刷新头像
     */
    public final void refreshHeadEmoji(int uid) {
        PlayerHeadHolder processor = headMap.get(uid);
        if (processor != null) {
            processor.refresh();
        }
    }

    /**
     * Catches up a view that joined mid-game. Each passed step is replayed through applyLiarState,
     * the list is cleared, and the animated chain resumes at the step after the last one. For
     * example, passed steps 1 and 2 resume at 3, the viewer's deal. After 4 or 13 the next value
     * has no case, so nothing runs. With no passed steps, the dealt state is drawn directly.
     */
    public final void refreshFromSnapShot() {
        LiarGameManager sessionManager = LiarGameManager.INSTANCE;
        List<LiarTimeLine> passTimeline = sessionManager.getPassTimeline();
        if (!passTimeline.isEmpty()) {
            int state = 1;
            //根据时间轴执行剩余动画
            for (int i = 0; i < passTimeline.size(); i++) {
                LiarTimeLine timeLine = passTimeline.get(i);
                state = timeLine.getStepState();
                AppLogger.log("refreshBySnapShot", "pass state " + state);
                applyLiarState(timeLine.getStepState());
            }
            passTimeline.clear();
            onPositionChanged(state + 1);
        } else {
            AppLogger.log("refreshBySnapShot", "do nothing");
            // 没有动画需要补时，则直接执行发牌后的ui补齐工作
            showLuckyCardValue();
            playDealCardAnim();
            afterCollectCard(true);
            topLeftHead.setHandCardVisible(true);
            topCenterHead.setHandCardVisible(true);
            topRightHead.setHandCardVisible(true);
            bottomHead.setHandCardVisible(true);

        }
    }

    /**
     * Shows the viewer's own cards when seated; a spectator sees the seat 3 player's cards,
     * matching the bottom head. With no cards the placeholder tvHandCardArea is shown. Otherwise
     * it becomes INVISIBLE rather than GONE, because the hand cards are constrained to it.
     */
    public final void refreshHandCard(boolean playAim) {
        AppLogger.log("refreshHandCard", "刷新手牌");
        LiarGameManager sessionManager = LiarGameManager.INSTANCE;
        PlayerBean player;

        boolean isPlayer = sessionManager.isSelfInGame();
        if (isPlayer) {
            player = sessionManager.getPlayerByUserId(UserManager.getInstance().getSelfUser().userId);
        } else {
            player = sessionManager.getPlayerBySeat(3);
        }

        if (player == null || player.handCardCount() <= 0) {
            //没有手牌 观众、淘汰玩家
            AppLogger.log("refreshHandCard", "没有手牌");
            binding.tvHandCardArea.setVisibility(View.VISIBLE);
        } else {
            AppLogger.log("refreshHandCard", "有手牌");
            binding.tvHandCardArea.setVisibility(View.INVISIBLE);
            addSelfHandCard(player, isPlayer, playAim);
        }
    }

    /**
     * 添加自己的手牌
     */
    public final void addSelfHandCard(PlayerBean player, boolean loginIsPlayer, boolean isPlayAnim) {
        // Rebuilds the hand row. Each card is 72 by 90 dp, aligned to tv_hand_card_area and
        // shifted 45 dp per index, so the third card starts at 90 dp and neighbouring cards
        // overlap. showBack receives true for a spectator and false for a seated viewer. An
        // eliminated player gets no cards.
        clearSelfHandCards();


        boolean defFront;
        defFront = !loginIsPlayer;

        if (player.isOut()) {
            AppLogger.log("addSelfHandCard", "out");
            return;
        }

        List<GameCardBean> cardBeanList = player.getCards();
        if (null != cardBeanList && !cardBeanList.isEmpty()) {

            AppLogger.log("addSelfHandCard", "自己的手牌数量:" + cardBeanList.size());
            if (player.isOut()) defFront = true;

            int index = 0;
            for (GameCardBean cardBean : cardBeanList) {
                GameCardView cardView = new GameCardView(cardBean, hostActivity());
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                        ScreenUtils.dp2px(72),
                        ScreenUtils.dp2px(90)
                );


                layoutParams.topToTop = com.callerex.skwy.R.id.tv_hand_card_area;
                layoutParams.endToEnd = com.callerex.skwy.R.id.tv_hand_card_area;
                layoutParams.startToStart = com.callerex.skwy.R.id.tv_hand_card_area;
                layoutParams.setMarginStart(ScreenUtils.dp2px(45) * index);
                index++;
                View view = cardView.createView(hostActivity());
                cardView.showBack(defFront);

                binding.sliceGamePlaying.addView(view, layoutParams);
                selfHandCards.add(cardView);

                if (isPlayAnim) {
                    GameAnim.INSTANCE.playCardFlipIn(hostActivity(), selfHandCards);
                }
            }

        } else {
            AppLogger.log("addSelfHandCard", "cardBeanList is null");

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmojiSentEvent event) {
        // Shows the viewer's own emoji on their head while the slice is active. The id is looked
        // up in the host activity first and in FaceResourceCache otherwise.
        if (!isSliceActive()) return;
        EmojInfo emoj = hostActivity().getEmojInfo(event.emojId);
        if (emoj == null) {
            emoj = FaceResourceCache.getInstance().getFaceResourceInfo(event.emojId).toEmojInfo();
        }
        if (emoj != null)
            showEmoji(UserManager.getInstance().getSelfUser().userId, emoj);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent2 refreshEvent) {
        onResumeView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomMessage roomMessage) {
        // Shows other users' emoji from room messages, but only while the slice is active and the
        // app is in the foreground. The viewer's own messages are skipped here; EmojiSentEvent
        // shows those.
        if (!isSliceActive()) return;

        if (!AppActivityTracker.getInstance().isForeground()) return;
        if (roomMessage.userId == UserManager.getInstance().getSelfUser().userId) {
            return;
        }

        EmojInfo info = null;
        // Types 1 and 3 are ignored. Type 2 carries the emoji id in the message text, and any
        // other type is itself used as the emoji id.
        if (roomMessage.messageType == 1 || roomMessage.messageType == 3) {
            return;
        }
        if (roomMessage.messageType == 2) {
            info = hostActivity().getEmojInfo(Amount.parser.parse(roomMessage.message));
            if (info == null)
                info = FaceResourceCache.getInstance().getFaceResourceInfo(Amount.parser.parse(roomMessage.message)).toEmojInfo();
        } else {
            info = hostActivity().getEmojInfo(roomMessage.messageType);
        }
        if (info != null) showEmoji(roomMessage.userId, info);
    }


    /**
     * 在玩家头像上显示表情
     */
    public final void showEmoji(int userId, EmojInfo emoj) {
        LiarGameManager gameManager = LiarGameManager.INSTANCE;
        // Only users who are game players and have a seated head get the emoji; anyone else is
        // ignored.
        PlayerBean bean = gameManager.getPlayerByUserId(userId);
        if (bean != null && emoj != null) {
            PlayerHeadHolder processor = headMap.get(bean.getUserId());
            if (processor != null) {
                processor.playEmoji(emoj);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateEvent event) {

        AppLogger.log(TAG + "onEvent", event.isFlag() + "");

        // State two shows the slice and starts the game: flag true catches up from the snapshot,
        // and false plays from the round banner. Any other state only resets the heads and the
        // table.
        if (event.isStateTwo()) {
            showSlice();
            if (event.isFlag()) {
                onRequestStartPlay();
            } else {
                onMessageStartPlay();
            }
        } else {
            onResumeView();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CardsUpdatedEvent event) {
        AppLogger.log(TAG + "onEvent", "GameRefreshCard");
        // Redraws the hand without flip-in whenever the cards change.
        refreshHandCard(false);
    }
}
