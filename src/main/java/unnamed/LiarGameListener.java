/*
 * Receives game-room events, with one callback for each message bean: message start, ready, seat
 * change, seat join and seat leave. Each argument is annotated as non-null.
 */
package unnamed;

import com.callerex.skwy.game.bean.LiarMessageStart;
import com.callerex.skwy.game.bean.LiarReady;
import com.callerex.skwy.game.bean.LiarSeatChange;
import com.callerex.skwy.game.bean.LiarSeatJoin;
import com.callerex.skwy.game.bean.LiarSeatOut;
import org.jetbrains.annotations.NotNull;

public interface LiarGameListener {
    void onMessageStart(@NotNull LiarMessageStart liarMessageStart);

    void onReady(@NotNull LiarReady liarReady);

    void onSeatChanged(@NotNull LiarSeatChange liarSeatChange);

    void onSeatJoined(@NotNull LiarSeatJoin liarSeatJoin);

    void onSeatOut(@NotNull LiarSeatOut liarSeatOut);
}
