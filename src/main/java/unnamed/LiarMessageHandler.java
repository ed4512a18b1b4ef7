/*
 * Routes each game room message by its command id to a parser, which turns the JSON text into a
 * typed bean with GsonUtils and then posts a runnable through postToMain that calls the matching
 * static dispatch method. There are two static listener slots. seatListener receives seat join,
 * seat change, seat out, ready and start events. gameListener receives play card, challenge, game
 * end and user online events. Listeners are set and cleared through the instance methods and are
 * read only when the posted runnable runs, not when the JSON is parsed.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.message.chat.BaseChatMessage;
import com.callerex.skwy.bussinessModel.api.message.room.BaseRoomMessage;
import com.callerex.skwy.game.bean.LiarMessageChallenge;
import com.callerex.skwy.game.bean.LiarMessageGameEnd;
import com.callerex.skwy.game.bean.LiarMessagePlayCard;
import com.callerex.skwy.game.bean.LiarMessageStart;
import com.callerex.skwy.game.bean.LiarReady;
import com.callerex.skwy.game.bean.LiarSeatChange;
import com.callerex.skwy.game.bean.LiarSeatJoin;
import com.callerex.skwy.game.bean.LiarSeatOut;
import com.callerex.skwy.game.bean.LiarUserOnline;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that turns room messages into game events. For each message, LiarGameManager is
 * updated first, and then, only when notifyListener is true, the matching listener. Both steps run
 * through postToMain on the main-thread handler.
 */
public final class LiarMessageHandler {

    /**
     * Shared instance whose postToMain every parse method calls; all fields are static, so the
     * instance itself holds no state.
     */
    @NotNull
    public static final LiarMessageHandler INSTANCE = new LiarMessageHandler();

    /**
     * Only postToMain uses this handler, so it is the single place where dispatch calls are
     * scheduled.
     */
    @NotNull
    public static final MainThreadHandler handler = new MainThreadHandler();

    /**
     * Target for seat join, seat change, seat out, ready and start events; while null, those
     * events only reach LiarGameManager.
     */
    @Nullable
    public static LiarGameListener seatListener;

    /**
     * Target for play card, challenge, game end and user online events; while null, those events
     * only reach LiarGameManager.
     */
    @Nullable
    public static LiarMessageListener gameListener;

    /**
     * Only one game listener is held, so this replaces any earlier one; passing null has the same
     * effect as clearGameListener.
     */
    public final void setGameListener(@Nullable LiarMessageListener liarEventListener) {
        gameListener = liarEventListener;
    }

    public final void clearGameListener() {
        gameListener = null;
    }

    /**
     * Replaces any earlier seat listener; passing null has the same effect as clearSeatListener.
     */
    public final void setSeatListener(@Nullable LiarGameListener liarGameListener) {
        seatListener = liarGameListener;
    }

    public final void clearSeatListener() {
        seatListener = null;
    }

    /**
     * Returns right after the null check: the boolean is never read, and no chat message reaches
     * the manager or a listener.
     */
    public final void onChatMessage(@NotNull BaseChatMessage message, boolean z) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * JSON parsing runs on the calling thread, and only the manager and listener calls are posted.
     * A message whose jsonStr is null, or whose commandId lies outside 200002 to 200010, is
     * dropped without any call. notifyListener is carried unchanged into the posted dispatch.
     */
    public final void dispatchRoomMessage(@NotNull BaseRoomMessage roomMessage, boolean notifyListener) {
        Intrinsics.checkNotNullParameter(roomMessage, "roomMessage");
        String jsonStr = roomMessage.jsonStr;
        if (jsonStr == null) {
            return;
        }
        // Ids map one to one onto parsers. For example, commandId 200006 goes through
        // parsePlayCard and ends in gameListener.onPlayCard, while 200007 goes through parseReady
        // and ends in seatListener.onReady.
        switch (roomMessage.commandId) {
            case 200002:
                Intrinsics.checkNotNull(jsonStr);
                parseSeatJoin(jsonStr, notifyListener);
                return;
            case 200003:
                Intrinsics.checkNotNull(jsonStr);
                parseSeatChange(jsonStr, notifyListener);
                return;
            case 200004:
                Intrinsics.checkNotNull(jsonStr);
                parseSeatOut(jsonStr, notifyListener);
                return;
            case 200005:
                Intrinsics.checkNotNull(jsonStr);
                parseStart(jsonStr, notifyListener);
                return;
            case 200006:
                Intrinsics.checkNotNull(jsonStr);
                parsePlayCard(jsonStr, notifyListener);
                return;
            case 200007:
                Intrinsics.checkNotNull(jsonStr);
                parseReady(jsonStr, notifyListener);
                return;
            case 200008:
                Intrinsics.checkNotNull(jsonStr);
                parseChallenge(jsonStr, notifyListener);
                return;
            case 200009:
                Intrinsics.checkNotNull(jsonStr);
                parseGameEnd(jsonStr, notifyListener);
                return;
            case 200010:
                Intrinsics.checkNotNull(jsonStr);
                parseUserOnline(jsonStr, notifyListener);
                return;
            default:
                return;
        }
    }

    /**
     * When fromJson returns null, nothing is posted and neither the manager nor a listener sees
     * the message; otherwise the runnable captures the bean and notifyListener. Every other parse
     * method follows this same shape.
     */
    public final void parseSeatJoin(String json, final boolean notifyListener) {
        final LiarSeatJoin liarSeatJoin = GsonUtils.fromJson(json, LiarSeatJoin.class);
        if (liarSeatJoin != null) {
            INSTANCE.postToMain(new Runnable() {
                @Override
                public final void run() {
                    LiarMessageHandler.dispatchSeatJoin(liarSeatJoin, notifyListener, liarSeatJoin);
                }
            });
        }
    }

    /**
     * The manager is updated whatever notifyListener is; notifyListener only gates the listener. Both
     * message arguments are the same object at the only call site.
     */
    public static final void dispatchSeatJoin(LiarSeatJoin msg, boolean notifyListener, LiarSeatJoin liarMessage) {
        LiarGameManager.INSTANCE.onSeatJoined(msg);
        // seatListener is read when the runnable runs, so a listener cleared after parsing but
        // before this point is not called.
        if (!notifyListener || seatListener == null) {
            return;
        }
        // The field is read a second time here, and this local copy is null-checked again before
        // the call is made on it.
        LiarGameListener liarGameListener = seatListener;
        if (liarGameListener != null) {
            liarGameListener.onSeatJoined(liarMessage);
        }
    }

    public final void parseSeatChange(String json, final boolean notifyListener) {
        final LiarSeatChange liarSeatChange = GsonUtils.fromJson(json, LiarSeatChange.class);
        if (liarSeatChange != null) {
            INSTANCE.postToMain(new Runnable() {
                @Override
                public final void run() {
                    LiarMessageHandler.dispatchSeatChange(liarSeatChange, notifyListener, liarSeatChange);
                }
            });
        }
    }

    /**
     * The listener is called only after the manager's onSeatChanged has returned for the same
     * bean.
     */
    public static final void dispatchSeatChange(LiarSeatChange msg, boolean notifyListener,
            LiarSeatChange liarMessage) {
        LiarGameManager.INSTANCE.onSeatChanged(msg);
        if (!notifyListener || seatListener == null) {
            return;
        }
        LiarGameListener liarGameListener = seatListener;
        if (liarGameListener != null) {
            liarGameListener.onSeatChanged(liarMessage);
        }
    }

    public final void parseSeatOut(String json, final boolean notifyListener) {
        final LiarSeatOut liarSeatOut = GsonUtils.fromJson(json, LiarSeatOut.class);
        if (liarSeatOut != null) {
            INSTANCE.postToMain(new Runnable() {
                @Override
                public final void run() {
                    LiarMessageHandler.dispatchSeatOut(liarSeatOut, notifyListener, liarSeatOut);
                }
            });
        }
    }

    /**
     * The manager records a seat leaving even when notifyListener is false.
     */
    public static final void dispatchSeatOut(LiarSeatOut msg, boolean notifyListener, LiarSeatOut liarMessage) {
        LiarGameManager.INSTANCE.onSeatOut(msg);
        if (!notifyListener || seatListener == null) {
            return;
        }
        LiarGameListener liarGameListener = seatListener;
        if (liarGameListener != null) {
            liarGameListener.onSeatOut(liarMessage);
        }
    }

    public final void parseReady(String json, final boolean notifyListener) {
        final LiarReady liarReady = GsonUtils.fromJson(json, LiarReady.class);
        if (liarReady != null) {
            INSTANCE.postToMain(new Runnable() {
                @Override
                public final void run() {
                    LiarMessageHandler.dispatchReady(liarReady, notifyListener, liarReady);
                }
            });
        }
    }

    /**
     * Ready events go to seatListener, not gameListener.
     */
    public static final void dispatchReady(LiarReady msg, boolean notifyListener, LiarReady liarMessage) {
        LiarGameManager.INSTANCE.onReady(msg);
        if (!notifyListener || seatListener == null) {
            return;
        }
        LiarGameListener liarGameListener = seatListener;
        if (liarGameListener != null) {
            liarGameListener.onReady(liarMessage);
        }
    }

    public final void parseStart(String json, final boolean notifyListener) {
        final LiarMessageStart liarMessageStart = GsonUtils.fromJson(json, LiarMessageStart.class);
        if (liarMessageStart != null) {
            INSTANCE.postToMain(new Runnable() {
                @Override
                public final void run() {
                    LiarMessageHandler.dispatchStart(liarMessageStart, notifyListener);
                }
            });
        }
    }

    /**
     * The start event goes to seatListener, and this method takes a single bean that it uses for
     * both the manager call and the listener call.
     */
    public static final void dispatchStart(LiarMessageStart msg, boolean notifyListener) {
        LiarGameManager.INSTANCE.onMessageStart(msg);
        if (!notifyListener || seatListener == null) {
            return;
        }
        LiarGameListener liarGameListener = seatListener;
        if (liarGameListener != null) {
            liarGameListener.onMessageStart(msg);
        }
    }

    public final void parsePlayCard(String json, final boolean notifyListener) {
        final LiarMessagePlayCard liarMessagePlayCard = GsonUtils.fromJson(json, LiarMessagePlayCard.class);
        if (liarMessagePlayCard != null) {
            INSTANCE.postToMain(new Runnable() {
                @Override
                public final void run() {
                    LiarMessageHandler.dispatchPlayCard(liarMessagePlayCard, notifyListener, liarMessagePlayCard);
                }
            });
        }
    }

    /**
     * From here on, the events go to gameListener; with notifyListener false, onPlayCard on the
     * manager has still run.
     */
    public static final void dispatchPlayCard(LiarMessagePlayCard msg, boolean notifyListener,
            LiarMessagePlayCard liarMessage) {
        LiarGameManager.INSTANCE.onPlayCard(msg);
        // gameListener is read at run time, so clearGameListener stops any event still waiting in
        // the handler from reaching the old listener.
        if (!notifyListener || gameListener == null) {
            return;
        }
        LiarMessageListener liarEventListener = gameListener;
        if (liarEventListener == null) {
            return;
        }
        liarEventListener.onPlayCard(liarMessage);
    }

    public final void parseChallenge(String json, final boolean notifyListener) {
        final LiarMessageChallenge liarMessageChallenge = GsonUtils.fromJson(json, LiarMessageChallenge.class);
        if (liarMessageChallenge != null) {
            INSTANCE.postToMain(new Runnable() {
                @Override
                public final void run() {
                    LiarMessageHandler.dispatchChallenge(liarMessageChallenge, notifyListener, liarMessageChallenge);
                }
            });
        }
    }

    /**
     * The challenge bean is handed to the manager before the listener's null test, so the manager
     * sees it even with no listener set.
     */
    public static final void dispatchChallenge(LiarMessageChallenge msg, boolean notifyListener,
            LiarMessageChallenge liarMessage) {
        LiarGameManager.INSTANCE.onChallenge(msg);
        if (!notifyListener || gameListener == null) {
            return;
        }
        LiarMessageListener liarEventListener = gameListener;
        if (liarEventListener == null) {
            return;
        }
        liarEventListener.onChallenge(liarMessage);
    }

    public final void parseGameEnd(String json, final boolean notifyListener) {
        final LiarMessageGameEnd liarMessageGameEnd = GsonUtils.fromJson(json, LiarMessageGameEnd.class);
        if (liarMessageGameEnd != null) {
            INSTANCE.postToMain(new Runnable() {
                @Override
                public final void run() {
                    LiarMessageHandler.dispatchGameEnd(liarMessageGameEnd, notifyListener);
                }
            });
        }
    }

    /**
     * Takes a single bean, used both for the manager's onGameEnd and the listener's onGameEnd.
     */
    public static final void dispatchGameEnd(LiarMessageGameEnd msg, boolean notifyListener) {
        LiarGameManager.INSTANCE.onGameEnd(msg);
        if (!notifyListener || gameListener == null) {
            return;
        }
        LiarMessageListener liarEventListener = gameListener;
        if (liarEventListener == null) {
            return;
        }
        liarEventListener.onGameEnd(msg);
    }

    public final void parseUserOnline(String json, final boolean notifyListener) {
        final LiarUserOnline liarUserOnline = GsonUtils.fromJson(json, LiarUserOnline.class);
        if (liarUserOnline != null) {
            INSTANCE.postToMain(new Runnable() {
                @Override
                public final void run() {
                    LiarMessageHandler.dispatchUserOnline(liarUserOnline, notifyListener);
                }
            });
        }
    }

    /**
     * Neither the manager nor the listener receives the bean: both get only the userId and online
     * values read from it, through methods named onLiarEvent.
     */
    public static final void dispatchUserOnline(LiarUserOnline liarUserOnline, boolean notifyListener) {
        LiarGameManager.INSTANCE.onLiarEvent(liarUserOnline.getUserId(), liarUserOnline.getOnline());
        if (!notifyListener || gameListener == null) {
            return;
        }
        LiarMessageListener liarEventListener = gameListener;
        if (liarEventListener == null) {
            return;
        }
        liarEventListener.onLiarEvent(liarUserOnline.getUserId(), liarUserOnline.getOnline());
    }

    /**
     * All nine parse methods post through this method and pass it the runnable without any delay.
     */
    public final void postToMain(Runnable runnable) {
        handler.post(runnable);
    }
}
