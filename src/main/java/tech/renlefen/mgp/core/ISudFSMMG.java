package tech.renlefen.mgp.core;

/** The app's side of a running game: game and player state changes, an expired login code, the end. */
public interface ISudFSMMG {
    void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson);

    void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson);

    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    void onGameDestroyed();
}
