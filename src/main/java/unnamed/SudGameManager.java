package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

import host.SudGameHost;

import tech.renlefen.mgp.SudMGPWrapper.decorator.SudFSMMGDecorator;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;

/**
 * The app's wrapper over the Sud game SDK, as GameView uses it. Once the user's login code arrives
 * the game host (a stand-in here, host.SudGameHost) loads the game of the room, and its view goes
 * to gameViewLiveData; the other calls keep the state a host would be given (insets, voice, paused
 * or running).
 */
public class SudGameManager {
    public final UserIdProvider userIdProvider;
    public final PlayerStateListener playerStateListener;
    public final GameListener gameListener;
    public final boolean testEnv;
    public final String appId;
    public final String appKey;

    /** The game's view once one is loaded; GameView puts it into its container. */
    public final MutableLiveData<View> gameViewLiveData = new MutableLiveData<>();
    /** Keeps the players' states (in / ready / playing) as the game reports them. */
    public final SudFSMMGDecorator fsmDecorator = new SudFSMMGDecorator();

    public AppCompatActivity activity;
    public String roomId;
    public long gameId;
    public String loginCode;
    /** The game the host loaded; null while none runs. */
    public SudGameHost gameApp;
    public boolean paused;
    public boolean voiceEnabled = true;
    public final int[] gameViewInsets = new int[4];

    public SudGameManager(UserIdProvider userIdProvider, PlayerStateListener playerStateListener,
                          GameListener gameListener, boolean testEnv, String appId, String appKey) {
        this.userIdProvider = userIdProvider;
        this.playerStateListener = playerStateListener;
        this.gameListener = gameListener;
        this.testEnv = testEnv;
        this.appId = appId;
        this.appKey = appKey;
    }

    /** Starts the game of gameId in roomId: the user's login code is asked for first (onSuccess). */
    public void startGame(AppCompatActivity activity, String roomId, long gameId) {
        this.activity = activity;
        this.roomId = roomId;
        this.gameId = gameId;
        userIdProvider.onEvent(Locale.getDefault().getLanguage(), String.valueOf(gameId));
    }

    /** The login code for the game arrived. */
    public void onSuccess(String code) {
        loginCode = code;
        if (gameApp != null) {
            gameApp.destroyMG();
        }
        gameApp = SudGameHost.loadMG(activity, userIdProvider.getUserId(), roomId, code, gameId, Locale.getDefault().getLanguage());
        AppLogger.i("SudGameManager_", "game " + gameId + " loaded: " + (gameApp != null));
        if (gameApp != null) {
            gameViewLiveData.setValue(gameApp.getGameView());
        }
    }

    public void onLoginFailed() {
        loginCode = null;
        AppLogger.i("SudGameManager_", "game login failed");
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    public void onDestroy() {
        activity = null;
        loginCode = null;
        if (gameApp != null) {
            gameApp.destroyMG();
            gameApp = null;
        }
        gameViewLiveData.setValue(null);
        gameListener.onGameDestroyed();
    }

    /** Tells the game server that this user leaves; with no game running there is nothing to leave. */
    public void notifySelfExit(ISudListenerNotifyStateChange callback) {
        if (callback != null) {
            callback.onSuccess("{}");
        }
    }

    public void setGameViewInsets(int left, int top, int right, int bottom) {
        gameViewInsets[0] = left;
        gameViewInsets[1] = top;
        gameViewInsets[2] = right;
        gameViewInsets[3] = bottom;
    }

    public void resetGameViewInsets() {
        setGameViewInsets(0, 0, 0, 0);
    }

    public void setVoiceEnabled(boolean enabled) {
        voiceEnabled = enabled;
    }
}
