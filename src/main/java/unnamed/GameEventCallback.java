/*
 * Callback for game events carrying an integer code and extra text, with cancel.
 */
package unnamed;

import tech.renlefen.mgp.core.GameInfo;

public interface GameEventCallback {

    void onGameEvent(GameInfo gameInfo, int event, String extra);

    void cancel();

}
