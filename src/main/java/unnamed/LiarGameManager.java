/*
 * Keeps the client-side state of a four-seat card game in a room and keeps it current from room
 * messages and HTTP snapshots. Seat, ready and online events patch the player list inside
 * gameInfo, while start, play-card and challenge messages update the turn, round, play area and
 * operationCountKey. Play-card and challenge messages are applied only when their key is exactly
 * one above the cached key; otherwise loadGameInfo fetches a snapshot, and handleInfoResponse
 * replaces gameInfo, replays the embedded process message and notifies listeners. The local user's
 * hand is fetched separately over HTTP, and timelines built by saveConfig are matched against
 * serverTime to find which steps have already elapsed.
 */
package unnamed;

import android.os.Handler;

import com.hjq.toast.Toaster;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.bussinessModel.api.message.room.BaseRoomMessage;
import com.callerex.skwy.game.bean.GameBaseBean;
import com.callerex.skwy.game.bean.GameCardBean;
import com.callerex.skwy.game.bean.LiarConfig;
import com.callerex.skwy.game.bean.LiarGameInfo;
import com.callerex.skwy.game.bean.LiarLoadCard;
import com.callerex.skwy.game.bean.LiarMessageChallenge;
import com.callerex.skwy.game.bean.LiarMessageGameEnd;
import com.callerex.skwy.game.bean.LiarMessagePlayCard;
import com.callerex.skwy.game.bean.LiarMessageStart;
import com.callerex.skwy.game.bean.LiarReady;
import com.callerex.skwy.game.bean.LiarRoundInfo;
import com.callerex.skwy.game.bean.LiarSeatChange;
import com.callerex.skwy.game.bean.LiarSeatJoin;
import com.callerex.skwy.game.bean.LiarSeatOut;
import com.callerex.skwy.game.bean.PlayerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;

public class LiarGameManager
        implements LiarGameListener, LiarMessageListener {

    /**
     * In the shown code this handler only schedules the one-second retries of the card and
     * snapshot requests.
     */
    public final Handler mainHandler = new MainThreadHandler();
    /**
     * Filled by initTimelines and read in order by collectStartTimeline; it stays empty until
     * saveConfig has run.
     */
    public final ArrayList<LiarTimeLine> startTimeline = new ArrayList<>();
    /**
     * Filled by initTimelines and read in order by collectChallengeTimeline.
     */
    public final ArrayList<LiarTimeLine> challengeTimeline = new ArrayList<>();
    /**
     * Local card selection for the next play. addSelectedCard caps it at three, and it is cleared
     * when the local user's play message arrives, on a new round and on reset. getSelectedCards
     * hands out this live list.
     */
    public final ArrayList<GameCardBean> selectedCards = new ArrayList<>();
    /**
     * Called back from notifyListeners after each snapshot has been applied.
     */
    public final List<OnGameInfoChangeListener> listeners = new ArrayList<>();
    @Nullable
    public GameBaseBean gameInfo;
    /**
     * Set by onChallenge and cleared by onNewRound. While it is non-null, getPassTimeline includes
     * challenge steps and getPunishedUserId answers.
     */
    public LiarMessageChallenge challenge;
    /**
     * Set by onMessageStart and cleared only by reset, so start steps are reported by
     * getPassTimeline for the rest of the session.
     */
    public LiarMessageStart startMessage;
    public LiarConfig config;
    /**
     * Server timestamp from the last successful snapshot. A value of 0 makes getPassTimeline
     * return an empty list.
     */
    public long serverTime = 0;
    public int lastPlayUserId;
    public boolean playSliceShowing = false;
    /**
     * Shared instance. The constructor is public, so state is only shared between callers that use
     * this field.
     */
    public static final LiarGameManager INSTANCE = new LiarGameManager();

    /**
     * Fixes the seat limit that hasEmptySeat and isAllReady compare against.
     */
    public LiarGameManager() {
        maxPlayerCount = 4;
        retryDelayMillis = 1000L;
    }

    @Override
    public void onSeatJoined(@NonNull LiarSeatJoin data) {
        if (gameInfo != null) {
            gameInfo.setPrimaryPlayerUserId(data.getPrimaryPlayerUserId());
        }

        final PlayerBean player = newPlayer(data.getUserId());
        player.setSeatCode(data.getSeatCode());
        if (this.gameInfo != null) {
            final List<PlayerBean> players = gameInfo.getPlayers();
            if (players != null) {
                players.add(player);
            } else {
                final List<PlayerBean> temp = new ArrayList<>();
                temp.add(player);
                gameInfo.setPlayers(temp);
            }
        }
    }

    @Override
    public void onSeatChanged(@NonNull LiarSeatChange data) {
        final PlayerBean player = getPlayerBySeat(data.getSSeatCode());
        if (player != null) {
            player.setSeatCode(data.getTSeatCode());
        }
    }

    @Override
    public void onReady(@NonNull LiarReady data) {
        final PlayerBean player = getPlayerByUserId(data.getUserId());
        if (player != null) {
            player.setPrepareStatus(data.getPrepareStatus());
        }
    }

    // 游戏依赖配置信息类
    public void saveConfig(LiarConfig liarConfig) {
        AppLogger.print("saveConfig", liarConfig.toString());
        this.config = liarConfig;
        initTimelines();
    }

    public interface OnGameInfoChangeListener {
        void onGameInfoChanged(GameBaseBean game);
    }

    /**
     * Null and already-registered listeners (by equals) are ignored, so registering twice does not
     * cause double callbacks.
     */
    public void addListener(OnGameInfoChangeListener l) {
        if (l != null) {
            if (!listeners.contains(l)) {
                listeners.add(l);
            }
        }
    }

    /**
     * Each listener receives the current gameInfo. Listeners must not add or remove themselves
     * during the callback, because the ArrayList iterator would then throw
     * ConcurrentModificationException.
     */
    public final void notifyListeners() {
        if (listeners.isEmpty()) {
            return;
        }

        final ListIterator<OnGameInfoChangeListener> items = listeners.listIterator();
        while (items.hasNext()) {
            final OnGameInfoChangeListener l = items.next();
            l.onGameInfoChanged(gameInfo);
        }
    }

    public void removeListener(OnGameInfoChangeListener l) {
        if (l != null) {
            listeners.remove(l);
        }
    }

    // ------------------- Business area -------------------

    public final int maxPlayerCount;
    public final long retryDelayMillis;

    /**
     * Stores the snapshot and then copies the nested session and round values into the flat fields
     * that the rest of this class reads. The current turn player becomes nextTurnPlayerUserId,
     * which isActiveUid checks. Without a session, or without a current round, those flat fields
     * keep whatever the snapshot already carried.
     */
    public final void setGameInfo(GameBaseBean gameInfo) {
        this.gameInfo = gameInfo;

        // 创建便捷对象
        if (gameInfo != null) {
            if (gameInfo.getGameSession() != null) {
                this.gameInfo.setGameSessionId(gameInfo.getGameSession().getGameSessionId());
                this.gameInfo.setNextTurnPlayerUserId(gameInfo.getCurrentTurnPlayerUserId());
                if (gameInfo.getGameSession() != null) {
                    if (gameInfo.getGameSession().getCurrentRound() != null) {
                        this.gameInfo.setGameRoundId(gameInfo.getGameSession().getCurrentRound().getGameRoundId());
                        this.gameInfo.setLuckyCard(gameInfo.getGameSession().getCurrentRound().getLuckyCard());
                    }
                }
            }
        }
    }

    public boolean hasGameSession() {
        if (gameInfo == null) {
            return false;
        }

        return gameInfo.getGameSession() != null;
    }

    /**
     * Linear scan by uid. It returns false when there is no game or the player list is null or
     * empty.
     */
    public boolean isPlayerInGame(int userId) {
        if (gameInfo == null) {
            return false;
        }

        final List<PlayerBean> players = gameInfo.getPlayers();
        if (players == null || players.isEmpty()) {
            return false;
        }

        for (PlayerBean player : players) {
            if (player.getUserId() == userId) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first player whose seat code matches, or null.
     */
    public PlayerBean getPlayerBySeat(int index) {
        if (gameInfo == null) {
            return null;
        }
        final List<PlayerBean> players = gameInfo.getPlayers();
        if (players == null || players.isEmpty()) {
            return null;
        }
        for (PlayerBean player : players) {
            if (player.getSeatCode() == index) {
                return player;
            }
        }

        return null;
    }

    /**
     * Returns the live PlayerBean inside gameInfo, so setters called on the result change the
     * cached game state directly.
     */
    public PlayerBean getPlayerByUserId(int uid) {
        if (gameInfo == null) {
            return null;
        }
        final List<PlayerBean> players = gameInfo.getPlayers();
        if (players == null || players.isEmpty()) {
            return null;
        }
        for (PlayerBean player : players) {
            if (player.getUserId() == uid) {
                return player;
            }
        }

        return null;
    }

    /**
     * Copies round data onto existing entries matched by uid. Round players without a cached entry
     * are skipped, and seat code and uid are never overwritten. A null or empty list does nothing.
     */
    public final void updateRoundPlayers(List<PlayerBean> roundPlayer) {
        if (roundPlayer == null || roundPlayer.isEmpty()) {
            return;
        }

        for (PlayerBean roundPlayerBean : roundPlayer) {
            final PlayerBean player = getPlayerByUserId(roundPlayerBean.getUserId());
            if (player != null) {
                player.setCards(roundPlayerBean.getCards());
                player.setCreateTime(roundPlayerBean.getCreateTime());
                player.setEliminateTime(roundPlayerBean.getEliminateTime());
                player.setEliminationStatus(roundPlayerBean.getEliminationStatus());
                player.setHealthBar(roundPlayerBean.getHealthBar());
                player.setOnlineStatus(roundPlayerBean.getOnlineStatus());
                player.setPrepareStatus(roundPlayerBean.getPrepareStatus());
            }
        }
    }

    /**
     * Requests the local user's hand for the current session, round and operation key, using the
     * host header "liars_bar_card". A successful response replaces the hand without posting an
     * event. Callers that are not seated get no request.
     */
    public void loadSelfCards() {
        // 已自己的uid为准, 如果不是玩家, 不进行操作
        if (!isSelfInGame()) {
            AppLogger.print("loadSelfCard", "login user is not player");
            return;
        }

        final int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        final int roomType = AudioRoomManager2.getInstance().getRoomType2();
        final String gameSessionId = gameInfo == null ? "" : gameInfo.getGameSessionId();
        final String gameRoundId = gameInfo == null ? "" : gameInfo.getGameRoundId();
        final int operationCountKey = gameInfo == null ? 0 : gameInfo.getOperationCountKey();
        final LiarLoadCard data = new LiarLoadCard(roomId, roomType,
                gameSessionId, gameRoundId,
                operationCountKey);
        final String domain = HostUrlManager.getHeader("liars_bar_card");
        HttpManager.getInstance().create(GameApi.class)
                .loadCards(domain, data)
                .enqueue(new ApiCallback2<BaseBean<List<GameCardBean>>>() {
                    @Override
                    public void onResponse(ApiCall<BaseBean<List<GameCardBean>>> call, ApiResponse<BaseBean<List<GameCardBean>>> response) {
                        if (response.isSuccessful()) {
                            final BaseBean<List<GameCardBean>> tt = response.body();
                            // A missing body or a business-level failure shows the server tip when
                            // there is one, and leaves the hand unchanged.
                            if (tt == null || !tt.requestSuccess()) {
                                if (tt != null) {
                                    Toaster.show(tt.tip);
                                }
                                return;
                            }
                            updateSelfCards(tt.dataInfo, false);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<BaseBean<List<GameCardBean>>> call, Throwable t) {
                        AppLogger.print("loadSelfCard onFailure", t.toString());
                        // 失败重试机制
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppLogger.print("loadSelfCard", " retry load card");
                                // The retry calls the notifying variant, so a failed silent load
                                // is retried as loadSelfCardsAndNotify, which then keeps retrying
                                // itself. Retries repeat
                                // every 1000 ms with no limit, and only on transport failure: an
                                // unsuccessful HTTP status ends the attempt without a retry or
                                // toast.
                                loadSelfCardsAndNotify();
                            }
                        }, 1000L);
                    }
                });
    }

    /**
     * Identical request to loadSelfCards. The only difference is that a successful response also
     * posts CardsUpdatedEvent, so UI observers refresh.
     */
    public final void loadSelfCardsAndNotify() {
        // 已自己的uid为准, 如果不是玩家, 不进行操作
        if (!isSelfInGame()) {
            AppLogger.print("loadSelfCard", "login user is not player");
            return;
        }

        final int roomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        final int roomType = AudioRoomManager2.getInstance().getRoomType2();
        final String gameSessionId = gameInfo == null ? "" : gameInfo.getGameSessionId();
        final String gameRoundId = gameInfo == null ? "" : gameInfo.getGameRoundId();
        final int operationCountKey = gameInfo == null ? 0 : gameInfo.getOperationCountKey();
        final LiarLoadCard data = new LiarLoadCard(roomId, roomType,
                gameSessionId, gameRoundId,
                operationCountKey);
        final String domain = HostUrlManager.getHeader("liars_bar_card");
        HttpManager.getInstance().create(GameApi.class)
                .loadCards(domain, data)
                .enqueue(new ApiCallback2<BaseBean<List<GameCardBean>>>() {
                    @Override
                    public void onResponse(ApiCall<BaseBean<List<GameCardBean>>> call, ApiResponse<BaseBean<List<GameCardBean>>> response) {
                        if (response.isSuccessful()) {
                            final BaseBean<List<GameCardBean>> tt = response.body();
                            // As in loadSelfCards, a business failure only shows the tip and is
                            // not retried.
                            if (tt == null || !tt.requestSuccess()) {
                                if (tt != null) {
                                    Toaster.show(tt.tip);
                                }
                                return;
                            }
                            updateSelfCards(tt.dataInfo, true);
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<BaseBean<List<GameCardBean>>> call, Throwable t) {
                        AppLogger.print("loadSelfCard onFailure", t.toString());
                        // 失败重试机制
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppLogger.print("loadSelfCard", " retry load card");
                                // Retries from this method go through loadSelfCardsAndNotify, so
                                // a successful retry still posts CardsUpdatedEvent.
                                loadSelfCardsAndNotify();
                            }
                        }, 1000L);
                    }
                });
    }

    /**
     * A null or empty card list is ignored, so a hand is never cleared through this path. The
     * given list is stored on the local player. The event is still posted when the local player is
     * not found in gameInfo, as long as the list had cards.
     */
    public final void updateSelfCards(List<GameCardBean> cards, boolean sendEvent) {
        if (cards == null || cards.isEmpty()) {
            return;
        }

        final PlayerBean player = getPlayerByUserId(UserManager.getInstance().getSelfUser().userId);
        if (player != null) {
            player.setCards(cards);
        }
        if (sendEvent) {
            EventBus.getDefault().post(new CardsUpdatedEvent());
        }
    }

    /**
     * Compares against the room owner id kept in gameInfo, which seat join and seat out messages
     * refresh.
     */
    public boolean isPrimaryPlayer(int userId) {
        if (gameInfo == null) {
            return false;
        }
        return gameInfo.getPrimaryPlayerUserId() == userId;
    }

    /**
     * Gives the same result as isPrimaryPlayer, written as a single expression.
     */
    public boolean isPrimaryPlayerUid(int uid) {
        return gameInfo != null && gameInfo.getPrimaryPlayerUserId() == uid;
    }

    /**
     * After a challenge, nextTurnPlayerUserId is 0, so this returns false for every real uid until
     * onNewRound or onMessageStart sets a new turn.
     */
    public boolean isActiveUid(int uid) {
        if (gameInfo == null) {
            return false;
        }

        AppLogger.print("isActiveUid", "active = " + gameInfo.getNextTurnPlayerUserId() + ", uid = " + uid);

        return uid == gameInfo.getNextTurnPlayerUserId();
    }

    /**
     * No game or no player list counts as free seats. Otherwise it compares against four, for
     * example three seated players gives true and four gives false.
     */
    public boolean hasEmptySeat() {
        final boolean ret;
        if (gameInfo == null || gameInfo.getPlayers() == null) {
            ret = true;
        } else {
            AppLogger.print("hasEmptySeat", "total seat size = " + gameInfo.getPlayers().size());
            ret = gameInfo.getPlayers().size() < maxPlayerCount;
        }

        return ret;
    }

    /**
     * Requires exactly four players, so three ready players still give false. The room owner's own
     * ready flag is not checked. For example, an owner plus three players where one is not ready
     * gives false.
     */
    public boolean isAllReady() {
        if (gameInfo == null) {
            return false;
        }

        final List<PlayerBean> players = gameInfo.getPlayers();
        if (players == null || players.isEmpty() || players.size() != maxPlayerCount) {
            return false;
        }

        boolean ret = true;
        for (PlayerBean p : players) {
            if (gameInfo.getPrimaryPlayerUserId() == p.getUserId()) {
                // 略过房主自己
                continue;
            } else {
                if (!p.isReady()) {
                    ret = false;
                    break;
                }
            }
        }

        return ret;
    }

    /**
     * Creates an entry carrying only the uid plus default values. onSeatJoined sets the seat code
     * afterwards.
     */
    public final PlayerBean newPlayer(int uid) {
        return new PlayerBean(null
                ,""
                , 0L
                , 0
                , null
                , 0
                , 0
                , -1
                , uid);
    }

    /**
     * Being in the game means having an entry in the player list, whether or not the player has
     * been eliminated.
     */
    public boolean isSelfInGame() {
        return isPlayerInGame(UserManager.getInstance().getSelfUser().userId);
    }

    public boolean isSelfPrimary() {
        return isPrimaryPlayer(UserManager.getInstance().getSelfUser().userId);
    }

    public boolean isSelfActive() {
        return isActiveUid(UserManager.getInstance().getSelfUser().userId);
    }

    /**
     * Reads the raw prepare status of the local player's entry. It returns false when that entry
     * is absent.
     */
    public boolean isSelfReady() {
        if (gameInfo == null) {
            return false;
        }
        final List<PlayerBean> players = gameInfo.getPlayers();
        if (players == null || players.isEmpty()) {
            return false;
        }
        final int selfUid = UserManager.getInstance().getSelfUser().userId;
        for (PlayerBean player : players) {
            if (selfUid == player.getUserId()) {
                // 1 为已准备
                return player.getPrepareStatus() == 1;
            }
        }

        return false;
    }

    /**
     * Returns -1 when there is no game, no player list, or no entry for the local user.
     */
    public int getSelfSeatCode() {
        if (gameInfo == null) {
            return -1;
        }
        final List<PlayerBean> players = gameInfo.getPlayers();
        if (players == null || players.isEmpty()) {
            return -1;
        }
        final int selfUid = UserManager.getInstance().getSelfUser().userId;
        for (PlayerBean player : players) {
            if (selfUid == player.getUserId()) {
                return player.getSeatCode();
            }
        }

        return -1;
    }

    public LiarConfig getConfig() {
        return config;
    }

    public LiarMessageChallenge getChallenge() {
        return challenge;
    }

    @Nullable
    public GameBaseBean getGameInfo() {
        return gameInfo;
    }

    /**
     * Clearing both lists first keeps repeated saveConfig calls from duplicating steps. Insertion
     * order matters, because the collect methods add steps in list order as elapsed time
     * accumulates.
     */
    public final void initTimelines() {
        startTimeline.clear();
        startTimeline.add(new LiarTimeLine(1));
        startTimeline.add(new LiarTimeLine(2));
        startTimeline.add(new LiarTimeLine(3));
        startTimeline.add(new LiarTimeLine(3));
        startTimeline.add(new LiarTimeLine(3));
        startTimeline.add(new LiarTimeLine(4));

        challengeTimeline.clear();
        challengeTimeline.add(new LiarTimeLine(7));
        challengeTimeline.add(new LiarTimeLine(8));
        challengeTimeline.add(new LiarTimeLine(10));
        challengeTimeline.add(new LiarTimeLine(9));
        challengeTimeline.add(new LiarTimeLine(11));
        challengeTimeline.add(new LiarTimeLine(12));
        challengeTimeline.add(new LiarTimeLine(13));
    }

    /**
     * Adds steps while the summed durations of the earlier steps do not exceed the elapsed server
     * time, so the step in progress is included. For example, with durations of 1000 each and
     * pastTime 2500: tag goes 0, 1000, 2000, three steps are added, and at 3000 the loop stops. A
     * negative pastTime adds nothing.
     */
    public final void collectStartTimeline(List<LiarTimeLine> result) {
        if (startMessage == null) {
            return;
        }

        // 服务器开始时间
        final long startTime = startMessage.getCreateTime();
        final long pastTime = serverTime - startTime;
        AppLogger.print("findStartPassTimeLine",
                "startTime = " + startTime + ", serverTime = " + serverTime + ", processTime = " + pastTime);

        long tag = 0;
        for (int i = 0; i < startTimeline.size(); i++) {
            final LiarTimeLine timeLine = startTimeline.get(i);
            if (tag > pastTime) {
                break;
            }

            result.add(timeLine);
            tag += timeLine.getStepDuration();
        }
    }

    /**
     * Same accumulation as collectStartTimeline, measured from the challenge message's createTime
     * over the challenge steps.
     */
    public final void collectChallengeTimeline(List<LiarTimeLine> result) {
        if (challenge == null) {
            return;
        }

        // 服务器开始时间
        final long startTime = challenge.getCreateTime();
        final long pastTime = serverTime - startTime;
        AppLogger.print("findChallengePassTimeLine",
                "startTime = " + startTime + ", serverTime = " + serverTime + ", processTime = " + pastTime);

        long tag = 0;
        for (int i = 0; i < challengeTimeline.size(); i++) {
            final LiarTimeLine timeLine = challengeTimeline.get(i);
            if (tag > pastTime) {
                break;
            }

            result.add(timeLine);
            tag += timeLine.getStepDuration();
        }
    }

    /**
     * When both messages are held, challenge steps come first in the list, followed by start
     * steps. Without a server time or a game session, the list is empty.
     */
    public List<LiarTimeLine> getPassTimeline() {
        final List<LiarTimeLine> ret = new ArrayList<>();
        if (serverTime == 0) {
            return ret;
        }

        if (gameInfo == null || gameInfo.getGameSession() == null) {
            return ret;
        }

        if (challenge != null) {
            collectChallengeTimeline(ret);
        }

        if (startMessage != null) {
            collectStartTimeline(ret);
        }

        return ret;
    }

    @Nullable
    public List<GameCardBean> getPlayArea() {
        // Returns the cached list itself. onPlayCard clears and refills that same list in place.
        return gameInfo != null ? gameInfo.getPlayArea() : null;
    }

    public GameCardBean getLuckyCard2() {
        if (gameInfo == null) {
            return null;
        }

        return gameInfo.getLuckyCard();
    }

    /**
     * A successful challenge punishes the player who played before it; a failed one punishes the
     * challenger. Without a challenge the result is 0.
     */
    public int getPunishedUserId() {
        if (challenge != null) {
            return challenge.getChallengeSuccess() ? challenge.getPrePlayUserId() : challenge.getChallengeUserId();
        }

        return 0;
    }

    /**
     * Must run before onNewRound, because onNewRound nulls the challenge this method reads. The
     * punished player is marked out when the challenge reports death. Their health is then copied
     * from that player's entry in the new round info.
     */
    public void applyChallengeResult() {
        if (challenge != null) {
            final int uid = challenge.getChallengeSuccess() ? challenge.getPrePlayUserId() : challenge.getChallengeUserId();
            final PlayerBean player = getPlayerByUserId(uid);
            if (player == null) {
                return;
            }

            if (challenge.getDead()) {
                player.out();
            }

            if (challenge.getNewRoundInfo() != null) {
                final List<PlayerBean> players = challenge.getNewRoundInfo().getPlayers();
                if (players != null && !players.isEmpty()) {
                    for (PlayerBean p1 : players) {
                        AppLogger.print("afterPunishResult", p1.getUserId() + ", " + p1.getHealthBar());
                        if (p1.getUserId() == player.getUserId()) {
                            player.setHealthBar(p1.getHealthBar());
                            AppLogger.print("afterPunishResult", player.getUserId() + ", " + player.getHealthBar() + "-------");
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the challenge's play area, operation key and new round data into gameInfo and then
     * drops the challenge. The player list is replaced wholesale by the round's list, so cached
     * hands go with it, which is why the local hand is requested again. The selection is cleared
     * even when there is no challenge.
     */
    public void onNewRound() {
        if (gameInfo == null) {
            return;
        }

        if (challenge != null) {
            gameInfo.setPlayArea(challenge.getPlayArea());
            gameInfo.setOperationCountKey(challenge.getOperationCountKey());

            final LiarRoundInfo roundInfo = challenge.getNewRoundInfo();
            if (roundInfo != null) {
                gameInfo.setGameRoundId(roundInfo.getGameRoundId());
                gameInfo.setLuckyCard(roundInfo.getLuckyCard());
                gameInfo.setNextTurnPlayerUserId(roundInfo.getNextTurnPlayerUserId());
                gameInfo.setPlayers(roundInfo.getPlayers());
                // 自己的数据需要主动再拉取
                loadSelfCards();
            }

            logSnapShot("newRoundGame copy data -- ");

            challenge = null;
        }

        // 如果有选牌直接清空
        selectedCards.clear();
    }

    /**
     * True only when the local user holds the turn and every other player who is not out has no
     * cards in hand. Every other case returns false, including an empty player list.
     */
    public boolean isOthersCardless() {
        if (gameInfo == null) {
            return false;
        }

        final int pid = getNextTurnPlayerUserId();
        final boolean selfPlaying = UserManager.getInstance().isSelf(pid);
        if (selfPlaying) {
            final List<PlayerBean> players = gameInfo.getPlayers();
            if (players != null && !players.isEmpty()) {
                for (PlayerBean player : players) {
                    if (player.getUserId() == pid
                            || player.isOut()) {
                        continue;
                    }

                    if (player.handCardCount() > 0) {
                        return false;
                    }
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Without a saved config, the fallback is 5000 for offline (robot) play and 20000 otherwise.
     */
    public long getPlayCardIdleTime(boolean isOffline) {
        if (isOffline) {
            return config != null ? config.getLBarRobotPlayCardIdle() : 5000;

        } else {
            return config != null ? config.getLBarPlayCardIdle() : 20000;

        }
    }

    /**
     * Rejects the fourth card: with three already selected, it returns false and leaves the list
     * unchanged. The same card can be added more than once.
     */
    public boolean addSelectedCard(GameCardBean card) {
        if (selectedCards.size() >= 3) {
            return false;
        }

        selectedCards.add(card);

        return true;
    }

    /**
     * Removes the first element equal to the card, if there is one.
     */
    public void removeSelectedCard(GameCardBean card) {
        selectedCards.remove(card);
    }

    public ArrayList<GameCardBean> getSelectedCards() {
        return selectedCards;
    }

    public int getNextTurnPlayerUserId() {
        if (gameInfo == null) {
            return 0;
        }
        return gameInfo.getNextTurnPlayerUserId();
    }

    /**
     * The start message is stored even when gameInfo or the round info is missing, so its timeline
     * still counts. Its operation key is taken without checkSnapVersion, which sets the base that
     * later messages must exceed by one. Loading the local hand happens in every case and returns
     * early for non-players.
     */
    @Override
    public void onMessageStart(@NonNull LiarMessageStart data) {
        startMessage = data;

        final LiarRoundInfo info = data.getNewRoundInfo();
        if (info != null && gameInfo != null) {
            gameInfo.setOperationCountKey(data.getOperationCountKey());
            gameInfo.setGameSessionId(data.getGameSessionId());
            gameInfo.setNextTurnPlayerUserId(info.getNextTurnPlayerUserId());
            gameInfo.setGameRoundId(info.getGameRoundId());
            gameInfo.setLuckyCard(info.getLuckyCard());
            gameInfo.setPlayers(info.getPlayers());

            logSnapShot("onLiarStart");
        }

        loadSelfCards();
    }

    @Override
    public void onPlayCard(@NonNull LiarMessagePlayCard data) {
        // 校验拿到的snapVersion, 每次+1的话, 可能需要刷新数据

        if (!checkSnapVersion(data.getOperationCountKey())) {
            AppLogger.print("checkSnapVersion", "reload game info");
            loadGameInfo();
            return;
        }

        if (UserManager.getInstance().isSelf(data.getPlayUserId())) {
            // 选的3张牌置空
            selectedCards.clear();
        }

        if (gameInfo != null) {
            gameInfo.setNextTurnPlayerUserId(data.getNextTurnPlayerUserId());

            gameInfo.setOperationCountKey(data.getOperationCountKey());
            lastPlayUserId = data.getPlayUserId();
            final int sendCardUid = lastPlayUserId;

            // 扣除本地数据(本地不管是自己什么都直接自己删掉, 不考虑自己删不了等其他请求操作)
            AppLogger.print("onSendCard", "ready delete cards " + data.getCards());
            // Removes the played cards from the player's cached hand, matching them by card index,
            // and records the player for getLastPlayUserId.
            deleteUserCards(sendCardUid, data.getCards());

            // 本地从用户手牌去掉一部分, 加进去上家出牌区域
            if (gameInfo.getPlayArea() == null) {
                gameInfo.setPlayArea(new ArrayList<>());
            }
            gameInfo.getPlayArea().clear();
            gameInfo.getPlayArea().addAll(data.getCards());
        }

        logSnapShot("onSendCard");
    }

    public int getLastPlayUserId() {
        return lastPlayUserId;
    }

    /**
     * Uses the same consecutive-key check as onPlayCard. The challenge's operation key is not
     * written to gameInfo here; onNewRound copies it later. Setting the next turn to 0 leaves
     * nobody active while the challenge result plays out.
     */
    @Override
    public void onChallenge(@NonNull LiarMessageChallenge data) {
        // 校验拿到的snapVersion, 每次+1的话, 可能需要刷新数据
        if (!checkSnapVersion(data.getOperationCountKey())) {
            AppLogger.print("checkSnapVersion", "reload game info");
            loadGameInfo();
            return;
        }

        this.challenge = data;

        if (gameInfo != null) {
            gameInfo.setNextTurnPlayerUserId(0);
            // 设置playArea为challenge的最新数据
            gameInfo.setPlayArea(data.getPlayArea());
        }
    }

    @Override
    public void onLiarEvent(int uid, int onlineSate) {
        final PlayerBean player = getPlayerByUserId(uid);
        if (player != null) {
            player.setOnlineStatus(onlineSate);
        }
    }

    @Override
    public void onSeatOut(@NonNull LiarSeatOut data) {
        if (gameInfo != null) {
            gameInfo.setPrimaryPlayerUserId(data.getPrimaryPlayerUserId());
        }

        removePlayer(data.getUserId());
    }

    public void removeSelfPlayer() {
        removePlayer(UserManager.getInstance().getSelfUser().userId);
    }

    /**
     * Removes only the first entry with this uid. If a duplicate join added a second entry, that
     * one stays.
     */
    public void removePlayer(int userId) {
        if (gameInfo == null) {
            return;
        }
        final List<PlayerBean> players = gameInfo.getPlayers();
        if (players == null || players.isEmpty()) {
            return;
        }

        int inArrayIndex = -1;
        for (int i = 0; i < players.size(); i++) {
            final PlayerBean player = players.get(i);
            if (player.getUserId() == userId) {
                inArrayIndex = i;
                break;
            }
        }

        if (inArrayIndex >= 0) {
            players.remove(inArrayIndex);
        }
    }

    @Override
    public void onGameEnd(@NonNull LiarMessageGameEnd data) {
        if (gameInfo != null) {
            gameInfo.setOperationCountKey(data.getOperationCountKey());
        }
    }

    /**
     * liarGameInfo must be non-null. A response without a game changes nothing and notifies no
     * one. setGameInfo runs before the process message is replayed, so the replayed handlers apply
     * on top of the new snapshot. Listeners are notified last so they see the merged state.
     */
    public final void handleInfoResponse(LiarGameInfo liarGameInfo) {
        AppLogger.print("handleInfoResponse", liarGameInfo.toString());

        // Once we get the game session, we must parse the whole info
        if (liarGameInfo.getGame() != null) {
            setGameInfo(liarGameInfo.getGame());

            if (liarGameInfo.getGameProcessMessage() != null) {
                final String rawStr = liarGameInfo.getGameProcessMessage().toString();
                AppLogger.print("handleInfoResponse", rawStr);
                mergeProcessMessage(new BaseRoomMessage(rawStr));
            }
            liarGameInfo.getNotGameProcessMessage();

            // We must notify to UI once we get new game info
            notifyListeners();
        }
    }

    /**
     * Routes the snapshot's process message through the same room-message dispatcher used for live
     * messages, which calls back into this class's listener methods.
     */
    public final void mergeProcessMessage(BaseRoomMessage msg) {
        AppLogger.print("mergeProcessMessage", msg.toString());
        LiarMessageHandler.INSTANCE.dispatchRoomMessage(msg, false);
    }

    /**
     * Cards are matched by getIndex, not by equals. Indexes that are not in the hand are logged
     * and skipped. Nothing happens without a game, without the player, or with an empty hand.
     */
    public void deleteUserCards(int uid, List<GameCardBean> deleteCards) {
        AppLogger.print("deleteUserCards", "delete senduid = " + uid + "," + deleteCards);

        if (deleteCards == null || deleteCards.isEmpty() || gameInfo == null) {
            return;
        }

        final PlayerBean playerBean = getPlayerByUserId(uid);
        AppLogger.print("deleteUserCards", "delete senduid = " + uid + "," + System.identityHashCode(playerBean));
        if (playerBean == null) {
            AppLogger.print("deleteUserCards", "delete senduid = " + uid + " not found");
            return;
        }

        final List<GameCardBean> userHands = playerBean.getCards();
        if (userHands == null || userHands.isEmpty()) {
            AppLogger.print("deleteUserCards", "delete senduid = " + uid + " in cache card is empty");
            return;
        }

        for (GameCardBean card : deleteCards) {
            deleteCardByIndex(userHands, card.getIndex());
        }
    }

    /**
     * 使用index删除
     * @param userCardList 用户手牌
     * @param deleteCardBeanIndex 待删除牌index
     */
    public final void deleteCardByIndex(List<GameCardBean> userCardList, int deleteCardBeanIndex) {
        AppLogger.print("deleteCardByIndex", "delete index = " + deleteCardBeanIndex + "  " + "user hands size = " + userCardList.size());
        if (userCardList.isEmpty()) {
            // 已出完
            return;
        }

        int inArrayIndex = -1;
        for (int i = 0; i < userCardList.size(); i++) {
            final GameCardBean card = userCardList.get(i);
            if (card.getIndex() == deleteCardBeanIndex) {
                inArrayIndex = i;
                break;
            }
        }
        if (inArrayIndex > -1) {
            // 找到了, 移除掉
            userCardList.remove(inArrayIndex);
            AppLogger.print("deleteCardByIndex", "delete index = " + deleteCardBeanIndex + " done");
        } else {
            AppLogger.print("deleteCardByIndex", "delete index = " + deleteCardBeanIndex + " inArrayIndex = " + inArrayIndex);
        }
    }

    /**
     * For example, with a cached key of 7, key 8 passes, a duplicate 7 or 8 received after the
     * update fails, and a jump to 10 fails. A null gameInfo always fails.
     */
    public final boolean checkSnapVersion(int messageSnapVersion) {
        if (gameInfo == null) {
            AppLogger.print("checkSnapVersion", "info is null");
            return false;
        }
        AppLogger.print("checkSnapVersion", "messageSnapVersion = " + messageSnapVersion + " cache = " + gameInfo.getOperationCountKey());

        // 目前check条件为上一条操作的 operationCountKey + 1
        return messageSnapVersion - gameInfo.getOperationCountKey() == 1;
    }

    /**
     * 从服务器拉取游戏快照, 失败时重试
     */
    public void loadGameInfo() {
        final int code = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        final int type = AudioRoomManager2.getInstance().getRoomType2();
        final String domain = HostUrlManager.getHeader("liars_bar_snapshot");
        HttpManager.getInstance().create(GameApi.class)
                .loadSnapshot(domain, code, type)
                .enqueue(new ApiCallback2<BaseBean<LiarGameInfo>>() {
                    @Override
                    public void onResponse(ApiCall<BaseBean<LiarGameInfo>> call, ApiResponse<BaseBean<LiarGameInfo>> response) {
                        if (response == null || !response.isSuccessful()) {
                            return;
                        }

                        final BaseBean<LiarGameInfo> tt = response.body();
                        if (tt == null || !tt.requestSuccess()) {
                            if (tt != null) {
                                Toaster.show(tt.tip);
                            }
                            return;
                        }

                        // serverTime is set before the snapshot is applied, so timeline queries
                        // made during or after handling use this response's timestamp.
                        serverTime = tt.timestamp;
                        handleInfoResponse(tt.dataInfo);
                    }

                    @Override
                    public void onFailure(ApiCall<BaseBean<LiarGameInfo>> call, Throwable t) {
                        AppLogger.print("loadGameInfo onFailure", t.toString());
                        // 失败重试机制
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppLogger.print("loadGameInfo", " retry load game info");
                                loadGameInfo();
                            }
                        }, 1000L);
                    }
                });
    }

    public boolean isPlaySliceShowing() {
        return playSliceShowing;
    }

    /**
     * Only stores the flag; nothing else in this class reads it.
     */
    public void setPlaySliceShowing(boolean playSliceIsShowing) {
        this.playSliceShowing = playSliceIsShowing;
    }

    /**
     * Listeners are dropped too, so UI components must register again. Timelines stay empty until
     * saveConfig is called again. serverTime, lastPlayUserId and playSliceShowing keep their
     * values.
     */
    public void reset() {
        gameInfo = null;
        challenge = null;
        startMessage = null;
        config = null;
        startTimeline.clear();
        challengeTimeline.clear();
        listeners.clear();
        selectedCards.clear();
    }

    /**
     * Logs the whole cached game state, or null when there is none, under the given label.
     */
    private void logSnapShot(String method) {
        final String info = gameInfo != null ? gameInfo.toString() : null;
        AppLogger.print("snapShot " + method, info);
    }
}
