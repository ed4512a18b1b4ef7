package unnamed;

import java.util.Locale;

/**
 * Gift and effect analytics. Every call sends one AnalyticsEvent to the app's event sink
 * (PlaybackDelegate); the event id names what happened.
 */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();
    public static final EventLogger Tracker = INSTANCE;

    /** The gift the panel is sending now; the send-result events carry it. */
    public String trackKey;

    /** Why the gift panel stopped a send. */
    public enum EventType {
        PERMISSIONS_INTERCEPT, NO_SELECT_USER, NO_SELECT_GIFT, TREASURE_CHEST, NOBLE_INTERCEPT, GACHA_INTERCEPT,
        ROOM_LOTTERY_INTERCEPT;

        public String getKey() {
            return "gift_" + name().toLowerCase(Locale.ROOT);
        }
    }

    public void setTrackKey(String key) {
        trackKey = key;
    }

    public void logEvent(String eventKey, String giftKey) {
        send(eventKey, giftKey, null, null);
    }

    /** The panel's send button was pressed for this gift. */
    public void logClick(String giftKey) {
        send("gift_send_click", giftKey, null, null);
    }

    /** A gift send's result: code "0" on success, else the error code and message. */
    public void log(String code, String message) {
        send("gift_send_result", trackKey, code, message);
    }

    /** A star gift click's result, as log. */
    public void track(String code, String message) {
        send("gift_star_result", trackKey, code, message);
    }

    /** A panel gift send's result, as log. */
    public void reportSendResult(String code, String message) {
        send("gift_panel_send_result", trackKey, code, message);
    }

    public void logCarJoin(int mode, boolean effectsEnabled, boolean splashShown) {
        send("car_join_effect", String.valueOf(mode), String.valueOf(effectsEnabled), String.valueOf(splashShown));
    }

    public void reportPlayBlocked(int mode, boolean effectsEnabled, boolean adEnabled) {
        send("gift_effect_blocked", String.valueOf(mode), String.valueOf(effectsEnabled), String.valueOf(adEnabled));
    }

    public void logGraffitiSkipped(int mode, boolean effectsEnabled, boolean adEnabled) {
        send("graffiti_skipped", String.valueOf(mode), String.valueOf(effectsEnabled), String.valueOf(adEnabled));
    }

    private void send(String eventId, String v1, String v2, String v3) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(eventId, false, v1, v2, v3));
    }
}
