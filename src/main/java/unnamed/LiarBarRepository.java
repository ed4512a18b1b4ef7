/*
 * Sends the requests of a liar-bar card game, each scoped by room and seat except matchmaking.
 * Every method follows one pattern: it looks up the endpoint URL by a string key in
 * HostUrlManager, creates a GameApi through HttpManager, requires the URL to be non-null, builds
 * the call and hands it, with the Continuation, to the inherited await. The trailing Continuation
 * and Object return follow Kotlin's suspend-function convention, so the value is either the
 * BaseBean result or the coroutine suspension marker. Some calls pass fields as separate
 * arguments, others pack them into one request object.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.game.bean.GameCardBean;
import com.callerex.skwy.game.bean.GameMatchBean;
import com.callerex.skwy.game.bean.LiarCheck;
import com.callerex.skwy.game.bean.LiarConfig;
import com.callerex.skwy.game.bean.LiarKeep;
import com.callerex.skwy.game.bean.LiarSend;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class LiarBarRepository extends ApiCallAwaiter {
    /**
     * The only instance; the class declares no other fields, so every caller shares it.
     */
    @NotNull
    public static final LiarBarRepository INSTANCE = new LiarBarRepository();

    @Nullable
    public final Object prepareGame(int roomId, int seatNo, int gameId, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        String url = HostUrlManager.getHeader("liar_bar_prepare");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        // Runs after the GameApi is created, so a missing URL key throws NullPointerException
        // before any request is built.
        Intrinsics.checkNotNull(url);
        return this.await(api.prepare(url, roomId, seatNo, gameId), continuation);
    }

    @Nullable
    public final Object endGame(int roomId, int seatNo, @NotNull String msg, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        String url = HostUrlManager.getHeader("liar_bar_end");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        Intrinsics.checkNotNull(url);
        return this.await(api.end(url, roomId, seatNo, msg), continuation);
    }

    @Nullable
    public final Object fetchConfig(int roomId, int seatNo, @NotNull Continuation<? super BaseBean<LiarConfig>> continuation) {
        String url = HostUrlManager.getHeader("liars_bar_config");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        Intrinsics.checkNotNull(url);
        return this.await(api.config(url, roomId, seatNo), continuation);
    }

    @Nullable
    public final Object challenge(int roomId, int seatNo, @NotNull String checkUser, @NotNull String position, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        String url = HostUrlManager.getHeader("liar_bar_challenge");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        Intrinsics.checkNotNull(url);
        // The challenge fields travel as one LiarCheck object; keepAlive and playCards likewise
        // use LiarKeep and LiarSend, while the other calls take plain arguments.
        LiarCheck param = new LiarCheck(roomId, seatNo, checkUser, position);
        return this.await(api.challenge(url, param), continuation);
    }

    @Nullable
    public final Object leaveSeat(int roomId, int seatNo, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        String url = HostUrlManager.getHeader("liar_bar_leave_seat");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        Intrinsics.checkNotNull(url);
        return this.await(api.leaveSeat(url, roomId, seatNo), continuation);
    }

    @Nullable
    public final Object keepAlive(int roomId, int seatNo, @NotNull String status, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        String url = HostUrlManager.getHeader("liar_bar_keepalive");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        Intrinsics.checkNotNull(url);
        LiarKeep param = new LiarKeep(roomId, seatNo, status);
        return this.await(api.keepAlive(url, param), continuation);
    }

    @Nullable
    public final Object changeSeat(int roomId, int seatNo, int newSeat, int action, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        String url = HostUrlManager.getHeader("liar_bar_change_seat");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        Intrinsics.checkNotNull(url);
        return this.await(api.changeSeat(url, roomId, seatNo, newSeat, action), continuation);
    }

    @Nullable
    public final Object takeSeat(int roomId, int seatNo, int type, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        String url = HostUrlManager.getHeader("liar_bar_take_seat");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        Intrinsics.checkNotNull(url);
        return this.await(api.takeSeat(url, roomId, seatNo, type), continuation);
    }

    @Nullable
    public final Object match(@NotNull Continuation<? super BaseBean<GameMatchBean>> continuation) {
        String url = HostUrlManager.getHeader("liar_bar_match");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        Intrinsics.checkNotNull(url);
        return this.await(api.match(url), continuation);
    }

    @Nullable
    public final Object startGame(int roomId, int seatNo, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        String url = HostUrlManager.getHeader("liar_bar_start");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        Intrinsics.checkNotNull(url);
        return this.await(api.start(url, roomId, seatNo), continuation);
    }

    @Nullable
    public final Object playCards(int roomId, int seatNo, @NotNull String cardType, @NotNull String point, @NotNull List<GameCardBean> cardList, @NotNull Continuation<? super BaseBean<Object>> continuation) {
        String url = HostUrlManager.getHeader("liar_bar_play");
        GameApi api = HttpManager.getInstance().create(GameApi.class);
        Intrinsics.checkNotNull(url);
        LiarSend param = new LiarSend(roomId, seatNo, cardType, point, cardList);
        return this.await(api.play(url, param), continuation);
    }
}
