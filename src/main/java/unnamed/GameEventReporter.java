/*
 * Builds analytics events under two fixed Chinese event names, one for game status and one for
 * game entry. Each event carries the optional number and stat as text and is passed to
 * PlaybackDelegate.INSTANCE.setListener.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameEventReporter {
    @NotNull
    public static final String EVENT_NAME_1 = "游戏状态";
    @NotNull
    public static final String EVENT_NAME_2 = "游戏进入";
    @NotNull
    public static final GameEventReporter INSTANCE = new GameEventReporter();

    /**
     * Default-argument bridge: when bit 2 of mask is set, stat is replaced with 0L before the
     * call, so mask 2 sends "0". num passes through unchanged and obj is ignored.
     */
    public static void reportStatus$default(GameEventReporter gameEventReporter, Integer num, Long stat, int mask, Object obj) {
        if ((mask & 2) != 0) {
            stat = 0L;
        }
        gameEventReporter.reportStatus(num, stat);
    }

    public static void reportEvent$default(GameEventReporter gameEventReporter, Integer num, Long stat, int mask, Object obj) {
        if ((mask & 2) != 0) {
            stat = 0L;
        }
        gameEventReporter.reportEvent(num, stat);
    }

    public final void reportStatus(@Nullable Integer num, @Nullable Long stat) {
        // A null num or stat becomes a null field rather than the text "null".
        AnalyticsEvent event = AnalyticsEvent.Companion.create(EVENT_NAME_1, false,
                (num != null) ? num.toString() : null,
                (stat != null) ? stat.toString() : null,
                null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }

    public final void reportEvent(@Nullable Integer num, @Nullable Long stat) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(EVENT_NAME_2, false,
                (num != null) ? num.toString() : null,
                (stat != null) ? stat.toString() : null,
                null);
        PlaybackDelegate.INSTANCE.setListener(event);
    }
}
