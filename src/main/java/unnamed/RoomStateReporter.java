/*
 * Reports room open and stop states through one shared instance: both methods build an event with
 * the same id, a state of open or stop, and the caller's where value, then hand it to
 * PlaybackDelegate.setListener.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RoomStateReporter {
    @NotNull
    public static final RoomStateReporter INSTANCE = new RoomStateReporter();
    
    public final void reportOpen(@NotNull String where) {
        // A null where throws before any event is built.
        Intrinsics.checkNotNullParameter(where, "where");
        // 192 marks the last two arguments as defaulted.
        PlaybackDelegate.INSTANCE.setListener(PointEvent.PointEventFactory.parseDefault(PointEvent.Companion, "1-8-0-1&NOTIFY_STATE_REPORT", true, "state", "open", "where", where, null, null, 192, null));
    }
    
    public final void reportStop(@NotNull String where) {
        Intrinsics.checkNotNullParameter(where, "where");
        PlaybackDelegate.INSTANCE.setListener(PointEvent.PointEventFactory.parseDefault(PointEvent.Companion, "1-8-0-1&NOTIFY_STATE_REPORT", true, "state", "stop", "where", where, null, null, 192, null));
    }
    
}
