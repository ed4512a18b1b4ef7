/*
 * Keeps one process-wide runtime that builds a single EngineConfig from a Context and shares it
 * between a DualChannelDispatcher and an EngineRouter. init must run before getInstance, which
 * throws otherwise; static helpers choose a game URL and check mode support by engine number.
 */
package unnamed;

import android.content.Context;

import tech.renlefen.mgp.core.GameInfo;

public class GameRuntime {
    public final DualChannelDispatcher gameManager;
    public static GameRuntime instance;
    public final EngineRouter uiManager;

    public static String getGameUrl(GameInfo info) {
        int engine = info.engine;
        // Engine 1 gives eUrl, engine 5 gives autUrl, and any other engine gives an empty string.
        return 1 == engine ? info.eUrl : 5 == engine ? info.autUrl : "";
    }

    public static boolean isSupportedMode(int engine, int streamMode) {
        if (1 == engine) {
            return true;
        }
        // Engine 1 accepts every stream mode, while engine 5 accepts only mode 4.
        if (5 == engine && 4 == streamMode) {
            return true;
        }
        return false;
    }

    public static void init(Context context) {
        // Later calls keep the first instance and ignore their Context.
        if (null == instance) {
            instance = new GameRuntime(context);
        }

    }

    public GameRuntime(Context context) {
        EngineConfig config = new EngineConfig(context);
        gameManager = new DualChannelDispatcher(context, config);
        uiManager = new EngineRouter(context, config);
    }

    public static GameRuntime getInstance() {
        if (null == instance) {
            throw new IllegalStateException("SudGameRuntime hasn't been initialized");
        }
        return instance;
    }

    public EventSink getGameManager() {
        return gameManager;
    }

    public EngineApi getUiManager() {
        return uiManager;
    }
}
