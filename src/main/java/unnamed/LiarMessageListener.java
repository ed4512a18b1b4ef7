/*
 * Callback interface for the liar card game: it is told when a card is played, when a challenge is
 * made and when the game ends, and it receives a generic event carrying an integer type and value.
 */
package unnamed;

import com.callerex.skwy.game.bean.LiarMessageChallenge;
import com.callerex.skwy.game.bean.LiarMessageGameEnd;
import com.callerex.skwy.game.bean.LiarMessagePlayCard;
import org.jetbrains.annotations.NotNull;

/**
 * 骗子游戏消息监听接口
 */
public interface LiarMessageListener {
    void onPlayCard(@NotNull LiarMessagePlayCard playCard);

    void onGameEnd(@NotNull LiarMessageGameEnd gameEnd);

    void onChallenge(@NotNull LiarMessageChallenge challenge);

    void onLiarEvent(int eventType, int value);
}
