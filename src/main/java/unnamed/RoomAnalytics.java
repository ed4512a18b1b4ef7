package unnamed;

/** Analytics events for entering a room, one per entry point. Callers go through Instance. */
public final class RoomAnalytics {
    public static final RoomAnalytics Instance = new RoomAnalytics();

    private void send(String eventId, int roomId) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(eventId, false, roomId, null, null));
    }

    /** From a user's profile page. */
    public void reportJoinRoom(int roomId) {
        send("user_detail_room_click", roomId);
    }

    public void reportHistoryRoomClick(int roomId) {
        send("history_room_click", roomId);
    }

    public void reportFollowRoomClick(int roomId) {
        send("follow_room_click", roomId);
    }

    /** From a named list (OnlineCPActivity: "CP列表麦上", "CP列表关注"); the source is the event id. */
    public static void reportRoomEnter(String source, int roomId) {
        Instance.send(source, roomId);
    }

    /** From the recommended rooms of the room search page. */
    public void reportSearchRecommendJoin(int roomId) {
        send("search_recommend_room_click", roomId);
    }

    /** From the results of a room search. */
    public void reportSearchResultJoin(int roomId) {
        send("search_result_room_click", roomId);
    }

    /** From the home's recommended talk rooms. */
    public void onRoomClick(int roomId) {
        send("home_talk_room_click", roomId);
    }

    /** From a global notice. */
    public void onEnterRoom(int roomId) {
        send("global_notify_room_click", roomId);
    }
}
