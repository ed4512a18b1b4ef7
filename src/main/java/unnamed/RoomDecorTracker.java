/*
 * Singleton that reports room decoration analytics. Each track method builds an AnalyticsEvent
 * from one fixed event-name constant, false, and up to two caller values, then passes it to
 * PlaybackDelegate.INSTANCE.setListener. Methods taking no value pass nulls, and none fills the
 * last argument.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class RoomDecorTracker {

    @NotNull
    public static final RoomDecorTracker INSTANCE = new RoomDecorTracker();

    /**
     * These strings are sent as the event names, so editing one changes what is reported. The
     * number suffix does not follow method order: trackClickMall uses ROOM_DECOR_EVENT_2,
     * trackDecorMall uses ROOM_DECOR_EVENT_6, and trackUnlockConfirm uses ROOM_DECOR_EVENT_9.
     */
    @NotNull
    public static final String ROOM_DECOR_EVENT_1 = "房间装扮解锁";
    @NotNull
    public static final String ROOM_DECOR_EVENT_10 = "房间装扮详情";
    @NotNull
    public static final String ROOM_DECOR_EVENT_11 = "房间装扮应用";
    @NotNull
    public static final String ROOM_DECOR_EVENT_2 = "房间装扮点击商城";
    @NotNull
    public static final String ROOM_DECOR_EVENT_3 = "房间装扮点击布置";
    @NotNull
    public static final String ROOM_DECOR_EVENT_4 = "房间装扮商城装扮";
    @NotNull
    public static final String ROOM_DECOR_EVENT_5 = "房间装扮赠送";
    @NotNull
    public static final String ROOM_DECOR_EVENT_6 = "房间装扮装扮商城";
    @NotNull
    public static final String ROOM_DECOR_EVENT_7 = "房间装扮购买";
    @NotNull
    public static final String ROOM_DECOR_EVENT_8 = "房间装扮购买确认";
    @NotNull
    public static final String ROOM_DECOR_EVENT_9 = "房间装扮解锁确认";

    public final void trackUnlock() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_1, false, null, null, null));
    }

    public final void trackClickPlace(@Nullable String value) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_3, false, value, null, null));
    }

    public final void trackDecorMall() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_6, false, null, null, null));
    }

    /**
     * customVal1 and customVal2 go into the third and fourth constructor arguments; one-value
     * methods fill only the third.
     */
    public final void trackBuy(@Nullable String customVal1, @Nullable String customVal2) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_7, false, customVal1, customVal2, null));
    }

    public final void trackBuyConfirm(@Nullable String customVal1, @Nullable String customVal2) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_8, false, customVal1, customVal2, null));
    }

    public final void trackDetail(@Nullable String value) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_10, false, value, null, null));
    }

    public final void trackGift(@Nullable String customVal1, @Nullable String customVal2) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_5, false, customVal1, customVal2, null));
    }

    public final void trackClickMall(@Nullable String value) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_2, false, value, null, null));
    }

    public final void trackMallDecor() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_4, false, null, null, null));
    }

    public final void trackUnlockConfirm() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_9, false, null, null, null));
    }

    public final void trackApply(@Nullable String value) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ROOM_DECOR_EVENT_11, false, value, null, null));
    }
}
