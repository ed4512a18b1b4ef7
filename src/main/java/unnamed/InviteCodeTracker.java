/*
 * Builds analytics events and hands each to PlaybackDelegate.INSTANCE.setListener. Every tracking
 * method calls AnalyticsEvent.Companion.create with one of the string constants as the event name,
 * false, and up to three payload values, leaving unused slots null. Integer person or select codes
 * become one of two labels, DUAL_PERSON or MULTI_PERSON, and the uuid-based methods other than
 * trackRoomShare return without sending when the uuid is null or empty. The static $default
 * helpers read a bit mask marking omitted arguments, substitute 0, "" or Boolean.TRUE for them,
 * and forward to the matching instance method. The class holds only constants and INSTANCE;
 * nothing is mutated.
 */
package unnamed;

import android.text.TextUtils;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 好友合影相关埋点
 */
public final class InviteCodeTracker {
    /**
     * Single shared instance; the tracker holds no mutable state.
     */
    @NotNull public static final InviteCodeTracker INSTANCE = new InviteCodeTracker();
    // 首页分享入口点击
    @NotNull public static final String HOME_SHARE_ENTRY_CLICK = "\u9996\u9875\u5206\u4eab\u5165\u53e3\u70b9\u51fb";
    // 好友合影Tab选择
    @NotNull public static final String FRIEND_TAB_SELECT = "\u597d\u53cb\u5408\u5f71Tab\u9009\u62e9";
    // 双人合影Tab选择
    @NotNull public static final String DUAL_TAB_SELECT = "\u53cc\u4eba\u5408\u5f71Tab\u9009\u62e9";
    // 好友位点击
    @NotNull public static final String FRIEND_SLOT_CLICK = "\u597d\u53cb\u4f4d\u70b9\u51fb";
    @NotNull  public static final String FRIEND_SHOT_KEEP_CLICK = "\u597d\u53cb\u5408\u5f71\u4fdd\u7559\u70b9\u51fb";
    // 好友合影点击预览
    @NotNull public static final String FRIEND_SHOT_PREVIEW_CLICK = "\u597d\u53cb\u5408\u5f71\u70b9\u51fb\u9884\u89c8";
    // 好友合影自定义背景点击
    @NotNull public static final String CUSTOM_BACKGROUND_CLICK = "\u597d\u53cb\u5408\u5f71\u81ea\u5b9a\u4e49\u80cc\u666f\u70b9\u51fb";
    @NotNull public static final String WALLPAPER_SAVE_CLICK = "\u597d\u53cb\u5408\u5f71\u4fdd\u5b58\u58c1\u7eb8\u70b9\u51fb";
    // 填充好友点击
    @NotNull public static final String FILL_FRIEND_CLICK = "\u586b\u5145\u597d\u53cb\u70b9\u51fb";
    @NotNull public static final String NICKNAME_TOGGLE_CLICK = "\u6635\u79f0\u5207\u6362\u70b9\u51fb";
    @NotNull public static final String SHARE_DAYS = "\u5206\u4eab\u5929\u6570";
    @NotNull public static final String TEMPLATE_CHANGE = "\u66f4\u6362\u597d\u53cb\u4f4d\u6a21\u677f";
    @NotNull public static final String FRIEND_SHOT_CLICK_SHARE = "\u597d\u53cb\u5408\u5f71\u70b9\u51fb\u5206\u4eab";
    @NotNull public static final String NOBLE_CLICK_SHARE = "\u8d35\u65cf\u70b9\u51fb\u5206\u4eab";
    @NotNull public static final String AUTO_FILL_CLICK = "\u597d\u53cb\u81ea\u52a8\u586b\u5145\u70b9\u51fb";
    // 选择好友位模板
    @NotNull public static final String TEMPLATE_SELECT = "\u9009\u62e9\u597d\u53cb\u4f4d\u6a21\u677f";
    @NotNull public static final String FRIEND_INVITE_WAKE = "\u5408\u5f71H5\u5524\u8d77App";
    @NotNull public static final String ROOM_SHARE_LOGIN_AFTER_WAKE = "\u623f\u95f4\u5206\u4eabH5\u5524\u8d77App\u540e\u767b\u5f55";
    @NotNull public static final String FRIEND_REGISTER_AFTER_H5 = "\u5408\u5f71H5\u5524\u8d77App\u540e\u6ce8\u518c";
    @NotNull public static final String FRIEND_LOGIN_AFTER_H5 = "\u5408\u5f71H5\u5524\u8d77App\u540e\u767b\u5f55";
    @NotNull public static final String ROOM_SHARE = "\u623f\u95f4\u5206\u4eab";
    @NotNull public static final String ROOM_SHARE_WAKE = "\u623f\u95f4\u5206\u4eabH5\u5524\u8d77App";
    @NotNull public static final String ROOM_SHARE_REGISTER_AFTER_WAKE = "\u623f\u95f4\u5206\u4eabH5\u5524\u8d77App\u540e\u6ce8\u518c";
    @NotNull public static final String BACKGROUND_SWITCH = "\u5207\u6362\u7cfb\u7edf\u4e13\u8f91\u80cc\u666f";
    @NotNull public static final String SAVE_LOCAL = "\u4fdd\u5b58\u672c\u5730";
    @NotNull public static final String WECHAT = "\u5fae\u4fe1";
    @NotNull public static final String QQ = "QQ";
    @NotNull public static final String MOMENTS = "\u670b\u53cb\u5708";
    @NotNull public static final String QZONE = "QQ\u7a7a\u95f4";
    @NotNull public static final String GENERATE_POSTER = "\u751f\u6210\u6d77\u62a5";
    /**
     * Label sent as the mode payload when a person or select code is null or any value other than
     * 0, for example 1 or 2.
     */
    @NotNull public static final String DUAL_PERSON = "\u53cc\u4eba";
    @NotNull public static final String DOUYIN = "\u6296\u97f3";
    @NotNull public static final String KUAISHOU = "\u5feb\u624b";
    /**
     * Sent only for an exact 0, which is also the value the $default helpers substitute for an
     * omitted person or select code.
     */
    @NotNull public static final String MULTI_PERSON = "\u591a\u4eba";

    /**
     * Bit 1 of mask marks value as omitted; marker is ignored. With mask 1 and value 5,
     * trackTemplateSelect receives 0 and the payload becomes "0".
     */
    public static void trackTemplateSelect$default(InviteCodeTracker tracker, Integer value, int mask, Object marker) {
        tracker.trackTemplateSelect((mask & 1) != 0 ? Integer.valueOf(0) : value);
    }

    /**
     * Each bit stands for one argument: 1 for oldData, 2 for newData, 4 for result, and a set bit
     * replaces it with "". Mask 6 with ("a", "b", "c") becomes ("a", "", "").
     */
    public static void trackBackgroundSwitch$default(InviteCodeTracker tracker, String oldData, String newData,
                                                     String result, int mask, Object marker) {
        tracker.trackBackgroundSwitch((mask & 1) != 0 ? "" : oldData, (mask & 2) != 0 ? "" : newData,
                (mask & 4) != 0 ? "" : result);
    }

    /**
     * An omitted persionType becomes 0, which trackFriendSlotClick labels MULTI_PERSON rather than
     * DUAL_PERSON.
     */
    public static void trackFriendSlotClick$default(InviteCodeTracker tracker, Integer persionType, int mask, Object marker) {
        tracker.trackFriendSlotClick((mask & 1) != 0 ? Integer.valueOf(0) : persionType);
    }

    /**
     * An omitted value becomes 0, so the preview event is labelled MULTI_PERSON.
     */
    public static void trackFriendShotPreviewClick$default(InviteCodeTracker tracker, Integer value, int mask, Object marker) {
        tracker.trackFriendShotPreviewClick((mask & 1) != 0 ? Integer.valueOf(0) : value);
    }

    /**
     * An omitted type becomes "", whereas a direct call may pass null through.
     */
    public static void trackNobleClick$default(InviteCodeTracker tracker, String type, int mask, Object marker) {
        tracker.trackNobleClick((mask & 1) != 0 ? "" : type);
    }

    /**
     * Bit 1 replaces select with 0 and bit 2 replaces type with ""; mask 3 yields a MULTI_PERSON
     * label with an empty type.
     */
    public static void trackFriendShotClickShare$default(InviteCodeTracker tracker, Integer select, String type,
                                                         int mask, Object marker) {
        tracker.trackFriendShotClickShare((mask & 1) != 0 ? Integer.valueOf(0) : select, (mask & 2) != 0 ? "" : type);
    }

    /**
     * An omitted uuid becomes "", and since trackRoomShare has no emptiness check the event is
     * still sent.
     */
    public static void trackRoomShare$default(InviteCodeTracker tracker, String uuid, int mask, Object marker) {
        tracker.trackRoomShare((mask & 1) != 0 ? "" : uuid);
    }

    /**
     * Same mask rule as the slot-click helper: an omitted persionType is sent as 0 and labelled
     * MULTI_PERSON.
     */
    public static void trackFillFriendClick$default(InviteCodeTracker tracker, Integer persionType, int mask, Object marker) {
        tracker.trackFillFriendClick((mask & 1) != 0 ? Integer.valueOf(0) : persionType);
    }

    /**
     * Bit 1 replaces persionType and bit 2 replaces days, both with 0; mask 2 with (1, 7) sends
     * DUAL_PERSON and "0".
     */
    public static void trackShareDays$default(InviteCodeTracker tracker, Integer persionType, Integer days,
                                              int mask, Object marker) {
        Integer zero = 0;
        tracker.trackShareDays((mask & 1) != 0 ? zero : persionType, (mask & 2) != 0 ? zero : days);
    }

    /**
     * An omitted show defaults to Boolean.TRUE, so the first of the two labels is sent.
     */
    public static void trackNicknameToggleClick$default(InviteCodeTracker tracker, Boolean show, int mask, Object marker) {
        tracker.trackNicknameToggleClick((mask & 1) != 0 ? Boolean.TRUE : show);
    }

    /**
     * 房间分享H5唤起App后注册
     */
    public final void trackRoomShareRegister(@Nullable String uuid) {
        // TextUtils.isEmpty treats null and "" alike, so neither produces an event.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                ROOM_SHARE_REGISTER_AFTER_WAKE,
                false,
                uuid,
                null,
                null
        ));
    }

    /**
     * 房间分享点击
     */
    public final void trackRoomShare(@Nullable String uuid) {
        // No emptiness check here, so a null or empty uuid is passed to create as given.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                ROOM_SHARE,
                false,
                uuid,
                null,
                null
        ));
    }

    /**
     * 房间分享H5唤起App后登录上报
     */
    public final void handleRoomShareLoginWake(@Nullable String uuid) {
        // Skips both logging and reporting for a null or empty uuid.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        // Logged under tag InviteCodeManager_ with the uuid appended, before the event is sent.
        AppLogger.info("InviteCodeManager_", "\u623f\u95f4\u5206\u4eab\u5524\u9192app-\u767b\u5f55:" + uuid);
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                ROOM_SHARE_LOGIN_AFTER_WAKE,
                false,
                uuid,
                null,
                null
        ));
    }
    /**
     * 房间分享H5唤起App
     */
    public final void handleRoomShareWake(@Nullable String uuid) {
        // Same guard as the login variant: nothing is logged or sent without a uuid.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        AppLogger.info("InviteCodeManager_", "\u623f\u95f4\u5206\u4eab\u5524\u9192app:" + uuid);
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                ROOM_SHARE_WAKE,
                false,
                uuid,
                null,
                null
        ));
    }

    /**
     * 好友合影 h5 唤起 app
     */
    public final void handleFriendInviteWake(@Nullable String uuid) {
        // A null or empty uuid ends the call before the log line.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        AppLogger.info("InviteCodeManager_", "\u597d\u53cb\u5408\u5f71\u5524\u9192app:" + uuid);
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                FRIEND_INVITE_WAKE,
                false,
                uuid,
                null,
                null
        ));
    }

    /**
     * 好友合影 h5 唤起 app 后上报注册
     */
    public final void trackFriendRegisterAfterH5(@Nullable String uuid) {
        // Unlike the wake and login variants, this one sends without logging.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                FRIEND_REGISTER_AFTER_H5,
                false,
                uuid,
                null,
                null
        ));
    }

    /**
     * 好友合影 h5 唤醒app后上报登录
     */
    public final void handleFriendInviteLoginWake(@Nullable String uuid) {
        // Guard, log and send follow the same order as the other wake handlers.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        AppLogger.info("InviteCodeManager_", "\u597d\u53cb\u5408\u5f71\u5524\u9192app-\u767b\u5f55:" + uuid);
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                FRIEND_LOGIN_AFTER_H5,
                false,
                uuid,
                null,
                null
        ));
    }

    /**
     * 双人合影Tab选择埋点
     */
    public final void trackDualTabSelect() {
        // Event name only; all three payload slots are null.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                DUAL_TAB_SELECT,
                false,
                null,
                null,
                null
        ));    }

    /**
     * 保留点击埋点
     */
    public final void trackFriendShotKeep(boolean select) {
        // Only the chosen label is sent, as the third argument.
        String desc = select? "\u9009\u4e2d" : "\u53d6\u6d88";
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                FRIEND_SHOT_KEEP_CLICK,
                false,
                desc,
                null,
                null
        ));
    }
    /**
     * 更换好友位模板
     */
    public final void trackTemplateChange() {
        // Event name only, with no payload values.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                TEMPLATE_CHANGE,
                false,
                null,
                null,
                null
        ));    }
    /**
     * 保存壁纸点击
     */
    public final void trackFriendShotWallpaperClick() {
        // Event name only, with no payload values.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                WALLPAPER_SAVE_CLICK,
                false,
                null,
                null,
                null
        ));
    }

    /**
     * 好友自动填充点击
     */
    public final void trackAutoFillClick() {
        // Event name only, with no payload values.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                AUTO_FILL_CLICK,
                false,
                null,
                null,
                null
        ));
    }
    /**
     * 好友合影Tab选择埋点
     */
    public final void trackFriendTabSelect() {
        // Event name only, mirroring the dual tab select event.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                FRIEND_TAB_SELECT,
                false,
                null,
                null,
                null
        ));    }

    /**
     * 好友合影-填充好友按钮点击
     */
    public final void trackFillFriendClick(@Nullable Integer persionType) {
        // Example: 0 gives MULTI_PERSON, while null, 1 or -1 give DUAL_PERSON.
        String mode = persionType == null || persionType.intValue() != 0 ? DUAL_PERSON : MULTI_PERSON;
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                FILL_FRIEND_CLICK,
                false,
                mode,
                null,
                null
        ));    }
    /**
     * 好友位点击
     */
    public final void trackFriendSlotClick(@Nullable Integer persionType) {
        String persion = persionType == null || persionType.intValue() != 0 ? DUAL_PERSON : MULTI_PERSON;
        // Same mapping as the fill-friend event: only an exact 0 picks MULTI_PERSON.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                FRIEND_SLOT_CLICK,
                false,
                persion,
                null,
                null
        ));    }

    /**
     * 分享天数埋点
     */
    public final void trackShareDays(@Nullable Integer persionType, @Nullable Integer days) {
        // Uses the same mapping as the other person-type methods: persionType 0 gives
        // MULTI_PERSON, and days 3 is sent as "3".
        String persion = persionType == null || persionType.intValue() != 0 ? DUAL_PERSON : MULTI_PERSON;
        // Both persion and days are sent; a null days becomes the text "null" through
        // String.valueOf.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                SHARE_DAYS,
                false,
                persion,
                String.valueOf(days),
                null
        ));
    }
    /**
     * 昵称点击切换埋点
     */
    public final void trackNicknameToggleClick(@Nullable Boolean show) {
        // Boolean.TRUE.equals avoids unboxing a null; only TRUE picks the first label, and both
        // false and null pick the second.
        String param = Boolean.TRUE.equals(show) ? "\u663e\u793a" : "\u9690\u85cf";
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                NICKNAME_TOGGLE_CLICK,
                false,
                param,
                null,
                null
        ));
    }

    /**
     * 首页分享入口点击埋点
     */
    public final void trackHomeShareEntryClick() {
        // Event name only, with no payload values.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                HOME_SHARE_ENTRY_CLICK,
                false,
                null,
                null,
                null
        ));    }

    /**
     * 好友位模板选择埋点
     */
    public final void trackTemplateSelect(@Nullable Integer value) {
        // The raw code is sent as text, not mapped to a label: 2 becomes "2" and null becomes
        // "null" via String.valueOf.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                TEMPLATE_SELECT,
                false,
                String.valueOf(value),
                null,
                null
        ));    }

    /**
     * 分享点击埋点
     */
    public final void trackFriendShotClickShare(@Nullable Integer select, @Nullable String type) {
        // type is passed as given, null included.
        String model = select == null || select.intValue() != 0 ? DUAL_PERSON : MULTI_PERSON;
        // A select of 0 gives MULTI_PERSON; null or any other value gives DUAL_PERSON, sent in the
        // first slot with type in the second.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                FRIEND_SHOT_CLICK_SHARE,
                false,
                model,
                type,
                null
        ));    }

    /**
     * 贵族点击分享
     */
    public final void trackNobleClick(@Nullable String type) {
        // type goes out unchanged, so a direct call with null hands null to create.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                NOBLE_CLICK_SHARE,
                false,
                type,
                null,
                null
        ));    }

    /**
     * 好友合影点击预览埋点
     */
    public final void trackFriendShotPreviewClick(@Nullable Integer value) {
        // Although the parameter is a plain value, it uses the same 0-to-MULTI_PERSON mapping as
        // the person-type methods.
        String desc = value == null || value.intValue() != 0 ? DUAL_PERSON : MULTI_PERSON;
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                FRIEND_SHOT_PREVIEW_CLICK,
                false,
                desc,
                null,
                null
        ));
    }

    /**
     * 自定义背景点击
     */
    public final void trackCustomBackgroundClick() {
        // Event name only, with no payload values.
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                CUSTOM_BACKGROUND_CLICK,
                false,
                null,
                null,
                null
        ));    }

    /**
     * 切换系统专辑背景
     */
    public final void trackBackgroundSwitch(@Nullable String oldData,
                                            @Nullable String newData,
                                            @Nullable String result) {
        // Passes all three strings as given, null included; only the $default helper turns
        // omitted ones into "".
        PlaybackDelegate.INSTANCE.setListener(AnalyticsEvent.Companion.create(
                BACKGROUND_SWITCH,
                false,
                oldData,
                newData,
                result
        ));    }
}
