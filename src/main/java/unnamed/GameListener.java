/*
 * Callback told when a game has started and when it is destroyed.
 */
package unnamed;

public interface GameListener {
    void onGameStarted();
    void onGameDestroyed();
}
