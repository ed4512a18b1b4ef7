/*
 * Reports two fixed analytics events, a match-entry click and a match success, by building an
 * AnalyticsEvent and passing it to PlaybackDelegate.INSTANCE.setListener. The static $default
 * methods mirror Kotlin default arguments: each set bit in mask swaps its argument for the default
 * before the real method is called.
 */
package unnamed;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class MatchTracker {

    @NonNull
    public static final MatchTracker INSTANCE = new MatchTracker();

    @NonNull
    public static final String SUCCESS_EVENT = "首页匹配成功";

    @NonNull
    public static final String ENTRY_EVENT = "首页匹配入口点击";

    /**
     * 上报匹配入口点击事件
     * @param pageName 页面名称
     */
    public final void reportEntryClick(@Nullable String pageName) {
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
            ENTRY_EVENT,
            false,
            pageName,
            null,
            null
        );
        PlaybackDelegate.INSTANCE.setListener(event);
    }
    
    // Kotlin默认参数等效处理
    public static void reportEntryClick$default(MatchTracker instance, String pageName, int mask, Object unusedMarker) {
        // Bit 1 marks pageName as omitted, so mask 1 sends an empty page name and mask 0 sends the
        // given one.
        instance.reportEntryClick(0 == (mask & 1) ? pageName : "");
    }

    /**
     * 上报匹配成功事件
     * @param roomId 房间ID（字符串可选）
     * @param userId 用户ID（长整型可选）
     */
    public final void reportMatchSuccess(@Nullable String roomId, @Nullable Long userId) {
        // String.valueOf turns a null userId into the text "null" rather than a null value.
        AnalyticsEvent event = AnalyticsEvent.Companion.create(
            SUCCESS_EVENT,
            false,
            roomId,
            String.valueOf(userId),
            null
        );
        PlaybackDelegate.INSTANCE.setListener(event);
    }
    
    // Kotlin默认参数等效处理
    public static void reportMatchSuccess$default(MatchTracker instance, String roomId, Long userId, int mask, Object unusedMarker) {
        // Example: mask 3 sends an empty roomId and user 0, while mask 2 keeps roomId and sends
        // user 0.
        instance.reportMatchSuccess(0 == (mask & 1) ? roomId : "", 0 == (mask & 2) ? userId : Long.valueOf(0));
    }
}
