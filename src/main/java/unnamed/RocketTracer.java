/*
 * Reports rocket-related room events as analytics events. Each report method builds an
 * AnalyticsEvent named by one of the string constants, with false as its second argument and up to
 * three further values, and passes it to PlaybackDelegate.INSTANCE.setListener. The class keeps no
 * state besides its constants and exposes a shared INSTANCE. Collections of rocket info are
 * flattened to a JSON array by serializeRocketInfos before being attached.
 */
package unnamed;

import com.callerex.skwy.voiceroom.rocket.RoomUserRocketInfo;

import java.util.Collection;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RocketTracer {

    /**
     * The constants are event names, written as short Chinese labels for the trigger, such as a
     * user leaving the room or the rocket countdown ending.
     */
    @NonNull
    public static final String OTHER_USER_LEFT = "其他用户离房移除该用户火箭信息";

    @NonNull
    public static final String RELOAD = "重新加载火箭信息";

    @NonNull
    public static final String ENTER_ROOM = "进入房间页面获取火箭信息";

    @NonNull
    public static final RocketTracer INSTANCE = new RocketTracer();

    @NonNull
    public static final String NOT_PLAYED = "火箭未播放";

    @NonNull
    public static final String PROGRESS_CHANGED = "火箭进度改变";

    @NonNull
    public static final String CONFIG_CHANGED = "火箭配置改变";

    @NonNull
    public static final String COUNTDOWN_END = "火箭倒计时结束";

    @NonNull
    public static final String INFO_LOADED = "火箭信息加载成功";

    @NonNull
    public static final String MESSAGE = "火箭消息";

    @NonNull
    public static final String SWITCH_CHANGED = "火箭开关改变";

    @NonNull
    public static final String LEAVE_ROOM = "离开房间页面清空火箭信息";

    @NonNull
    public static final String OTHER_USER_JOINED = "其他用户进房刷新火箭信息";

    /**
     * userIds goes unchanged into the last slot.
     */
    public final void reportCountdownEnd(@Nullable Integer eventSlot1, @Nullable Integer eventSlot2, @NonNull String userIds) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(COUNTDOWN_END, false, eventSlot1, eventSlot2, userIds));
    }


    /**
     * Builds one JSON object per rocket info with seven fields: the owner's user id, plus the
     * lifecycle id, level, lifecycle total value, launch value, launch deadline and reserve value.
     * Elements follow the collection's iteration order, and an empty collection gives "[]".
     */
    public final String serializeRocketInfos(Collection<RoomUserRocketInfo> rocketInfos) {
        com.google.gson.JsonArray jsonArray = new com.google.gson.JsonArray();
        for (RoomUserRocketInfo roomUserRocketInfo : rocketInfos) {
            com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();


            // Reads the id through the user field, so an info whose user is null throws here.
            jsonObject.addProperty("userId", roomUserRocketInfo.user.getUserId());

            jsonObject.addProperty("lifecycleId", roomUserRocketInfo.getCurrentRocketLifecycleId());
            jsonObject.addProperty("level", roomUserRocketInfo.getCurrentRocketLevel());
            jsonObject.addProperty("lifecycleTotalValue", roomUserRocketInfo.getLifecycleTotalValue());
            jsonObject.addProperty("currentLaunchValue", roomUserRocketInfo.getCurrentLaunchValue());
            jsonObject.addProperty("launchDeadlineTime", roomUserRocketInfo.getLaunchDeadlineTime());
            jsonObject.addProperty("reserveValue", roomUserRocketInfo.getReserveValue());
            jsonArray.add(jsonObject);
        }
        // Serialized with the Gson instance returned by GsonUtils.getGson().
        return GsonUtils.getGson().toJson(jsonArray);
    }

    public final void reportEnterRoom(@Nullable Integer eventSlot1, @Nullable Integer eventSlot2) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(ENTER_ROOM, false, eventSlot1, eventSlot2, null));
    }

    public final void reportLeaveRoom(@Nullable Integer eventSlot1, @Nullable Integer eventSlot2) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(LEAVE_ROOM, false, eventSlot1, eventSlot2, null));
    }

    public final void reportRocketInfoLoaded(@Nullable Integer eventSlot1, @Nullable Integer eventSlot2, @NonNull Collection<RoomUserRocketInfo> rocketInfos) {
        // The collection is serialized on every call, before the event is handed over.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(INFO_LOADED, false, eventSlot1, eventSlot2, serializeRocketInfos(rocketInfos)));
    }

    public final void reportMessage(@NonNull String where) {
        // Here the first two slots carry the caller's where string and null, not the Integer
        // values other methods pass.
        AnalyticsEvent event = new AnalyticsEvent(MESSAGE, false, where, null, null);


        PlaybackDelegate.INSTANCE.setListener(event);

    }

    public final void reportNotPlayed(@NonNull String trace, @NonNull String reason) {
        // trace and reason fill the first two slots.
        AnalyticsEvent event = new AnalyticsEvent(NOT_PLAYED, false, trace, reason, null);

        PlaybackDelegate.INSTANCE.setListener(event);

    }

    public final void reportReload(@Nullable Integer eventSlot1, @Nullable Integer eventSlot2, @NonNull String reason) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(RELOAD, false, eventSlot1, eventSlot2, reason));
    }

    public final void reportConfigChanged() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(CONFIG_CHANGED, false, null, null, null));
    }

    public final void reportProgressChanged(@Nullable Integer eventSlot1, @Nullable Integer eventSlot2, @NonNull RoomUserRocketInfo rocketInfos) {
        // Unlike reportRocketInfoLoaded, a single info is serialized whole through
        // GsonUtils.toJsonString rather than as the seven-field subset.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(PROGRESS_CHANGED, false, eventSlot1, eventSlot2, GsonUtils.toJsonString(rocketInfos)));
    }

    public final void reportSwitchChanged(boolean enabled) {
        // The flag is boxed into the first slot, and the other two are null.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(SWITCH_CHANGED, false, Boolean.valueOf(enabled), null, null));


    }

    public final void reportOtherUserJoined(@Nullable Integer eventSlot1, @Nullable Integer eventSlot2, int userId) {


        // The joining user's id is boxed into the third slot, after the two Integer values.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(OTHER_USER_JOINED, false, eventSlot1, eventSlot2, Integer.valueOf(userId)));



    }

    public final void reportOtherUserLeft(@Nullable Integer eventSlot1, @Nullable Integer eventSlot2, int userId) {

        // The leaving user's id is boxed into the third slot, as in reportOtherUserJoined.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(OTHER_USER_LEFT, false, eventSlot1, eventSlot2, Integer.valueOf(userId)));
    }
}
