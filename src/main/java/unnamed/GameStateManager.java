/*
 * Keeps the game-wide state and each player's state for a SudMGP game, and routes state writes. A
 * scope other than game or player gets an error JSON. A state id with a registered SudJsMethod
 * goes to that handler. Anything else is stored and passed to the ISudFSMMG, which is held weakly.
 * TimedStateHandle wraps a callback so that, once it answers, the transfer record gets its end
 * time and duration and is added once to the stats list reached through fsmHandle.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSMStateHandle;

/**
 * 游戏状态管理器
 * 管理游戏状态与玩家状态
 */
public class GameStateManager implements CommandSink {
    public static final String logTag = LogTag.forClass(GameStateManager.class,
            StringBuilderFactory2.create("SudMGP "));

    public final Context context;

    public GameStateManager(Context activity) {
        this.context = activity;
    }

    /**
     * Weak, so this manager does not keep the game object alive; the callbacks are skipped once it
     * has been collected.
     */
    public WeakReference<ISudFSMMG> fsmmgRef;
    public ListenerHolder fsmHandle;
    /**
     * Keyed by state id; a match takes over the request before anything is stored.
     */
    public Map<String, SudJsMethod> gameHandlers = new HashMap<>();
    public String gameId = "";
    public String roomId = "", playerId = "";
    public long startTime = 0;
    public String gameStateJson = "{}";
    public String playerStateJson = "{}";

    /**
     * 游戏状态
     */
    public Map<String, String> gameStates = new HashMap<>();
    /**
     * Keyed by user id, then by state id; an inner map is created on the first write for that
     * user.
     */
    public Map<String, Map<String, String>> playerStates = new HashMap<>();
    public Map<String, String> pendingStates = new HashMap<>();


    /** 状态回调的包装，回调完成时记录耗时 */
    public class TimedStateHandle implements ISudFSMStateHandle {
        public ISudFSMStateHandle delegate;
        public TransferInfo info;

        public TimedStateHandle(ISudFSMStateHandle handle, TransferInfo info) {
            this.delegate = handle;
            this.info = info;
        }

        @Override
        public void failure(String error) {
            delegate.failure(error);
            // The delegate is answered first. endTime is then set, and duration is taken from that
            // same reading, e.g. start 1000 and end 1250 give 250.
            info.duration = (info.endTime = System.currentTimeMillis()) - info.startTime;
            registerPendingRecord(GameStateManager.this, info);
        }

        @Override
        public void success(String json) {
            delegate.success(json);
            info.duration = (info.endTime = System.currentTimeMillis()) - info.startTime;
            registerPendingRecord(GameStateManager.this, info);
        }

    }

    /**
     * 注册待处理的传输记录
     */
    public static void registerPendingRecord(GameStateManager manager, TransferInfo info) {
        // With no handle the record is dropped; otherwise the handle must be a ListenerImpl for
        // the cast to work.
        if (manager.fsmHandle == null) return;
        LoadGameStatsManager stats = 
                ((ListenerImpl) manager.fsmHandle).outer.statsManager;
        // contains uses equals, so a record already in the list is not added again.
        if (!stats.transferInfos.contains(info)) {
            stats.transferInfos.add(info);
        }
    }

    public String getPlayerState(String playerId, String key) {
        Map<String, String> states = playerStates.get(playerId);
        // An unknown player and an unknown key both yield "{}", an empty JSON object string.
        if (states == null) return "{}";
        String val = states.get(key);
        return val != null ? val : "{}";
    }

    public void handleStateRequest(String scope, String userId,
                                   String stateId, String body, ISudFSMStateHandle handler) {
        // A bad scope is answered through success with an error JSON, not through failure; a
        // JSONException leaves the handler unanswered.
        if (!scope.equals("game") && !scope.equals("player")) {
            try {
                String err = NetworkErrors.buildErrorJson(-1, "cmd not equals game or player");
                handler.success(new JSONObject(err).toString());
            }
            catch (JSONException ignored) {}
            return;
        }

        SudJsMethod validator = gameHandlers.get(stateId);
        if (validator != null) {
            validator.handleState(scope, userId, stateId, body, handler);
            return;
        }

        dispatchStateChange(scope, userId, stateId, body, handler);
    }

    public final void dispatchStateChange(String scope, String userId,
                                      String stateId, String body, ISudFSMStateHandle handler) {
        if (scope.equals("game")) {
            gameStates.put(stateId, body);
            ISudFSMMG fsm = fsmmgRef.get();
            if (fsm != null) fsm.onGameStateChange(handler, stateId, body);
        } else {
            Map<String, String> owner = playerStates.get(userId);
            if (owner == null) {
                owner = new HashMap<>();
                playerStates.put(userId, owner);
            }
            owner.put(stateId, body);
            ISudFSMMG fsm = fsmmgRef.get();
            if (fsm != null) fsm.onPlayerStateChange(handler, userId, stateId, body);
        }
    }
}
