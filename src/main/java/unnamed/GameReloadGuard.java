/*
 * Intercepts the game-loading state callback so the game reloads in place. When the owner has a
 * state handle and the SudMGP advanced config does not set block_common_game_reload to "true", it
 * rebuilds the registry's loading view and asks the game host to load again. In every other case
 * it passes the call on to the owner's dispatchStateChange.
 */
package unnamed;

import tech.renlefen.mgp.core.ISudFSMStateHandle;
import tech.renlefen.mgp.core.SudMGP;

public class GameReloadGuard implements FsmStateListener {

    public final CustomCommandHandler owner;

    public GameReloadGuard(CustomCommandHandler owner) {
        this.owner = owner;
    }

    /**
     * 未被配置禁止时，重建加载视图并重新加载游戏；否则交给 owner 处理
     */
    @Override
    public void onGameLoading(String gameCode, String appId, String serverCode, String scriptVersion, final ISudFSMStateHandle iSudFSMStateHandle) {

        // The cast assumes fsmHandle is a ListenerRegistry.ListenerImpl; any other type makes it
        // throw ClassCastException.
        if (owner.fsmHandle != null) {
            {
                ListenerRegistry.ListenerImpl listenerImpl = (ListenerRegistry.ListenerImpl) (owner.fsmHandle);

                // Only the exact string "true" blocks the reload; a missing key or any other value
                // lets it go ahead.
                if (!"true".equals(SudMGP.getCfg().getAdvancedConfigMap().get("block_common_game_reload"))) {
                    ListenerRegistry registry = listenerImpl.registry;

                    GameHostImpl gameHost = null;
                    GameHostListener gameHostListener = registry.hostListener;
                    if (gameHostListener instanceof GameHostImpl) {
                        gameHost = (GameHostImpl) gameHostListener;
                    }

                    if (gameHost != null) {

                        // The old loading view is reset, and both loading flags are cleared,
                        // before the new view is built, so the new view starts from an unloaded
                        // state.
                        registry.resetLoadingView();

                        registry.loadingCompleted = false;
                        registry.isLoading = false;
                        GameLoadingView gameLoadingView = new GameLoadingView(registry.context);
                        registry.loadingView = gameLoadingView;
                        registry.loadingRootView = gameLoadingView.getView();
                        registry.loadingView.callback = registry.loadingCallback;
                        // The loading callback is attached before the view is added to the
                        // container, so the view is wired when it first appears.
                        registry.container.addView(registry.loadingRootView);

                        registry.loadingView.onEvent(registry.gameInfo.bigLoadingPic, registry.gameInfo.loadingPic);
                        // The view is placed in the package-loading stage before loadGame starts.
                        registry.loadingView.onData(LoadStage.LoadPackage, null);

                        gameHost.loadGame(registry.gameId, registry.gameConfig);
                    }

                    // This return skips dispatchStateChange even when no GameHostImpl was found
                    // and nothing was reloaded.
                    return;
                }
            }
        }

        owner.dispatchStateChange(gameCode, appId, serverCode, scriptVersion, iSudFSMStateHandle);
    }

}
