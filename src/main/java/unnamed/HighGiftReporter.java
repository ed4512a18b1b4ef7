/*
 * Each call builds at most one AnalyticsEvent for a gift playback, gift download or static
 * resource event and hands it to PlaybackDelegate.INSTANCE.setListener. Event names come from the
 * constants below or from inline strings. The second constructor argument is false in every call,
 * and the rest carry ids, timings, flags or the literal "A". The two download-gift methods that
 * take an OrderSnapshot send only while its enabled value is null. reportDownloadGiftExit then
 * sets that value, so a non-null snapshot yields at most one exit event.
 */
package unnamed;

import com.callerex.skwy.db.table.GoodsTable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 高级礼物与静态资源下载相关的埋点上报。
 */
public final class HighGiftReporter {
    @NotNull
    public static final HighGiftReporter INSTANCE = new HighGiftReporter();

    @NotNull
    public static final String HIGH_GIFT_START_PLAY = "高级礼物开始播放";
    @NotNull
    public static final String HIGH_GIFT_DOWNLOAD_SUCCESS = "high_gift_download_success";
    @NotNull
    public static final String HIGH_GIFT_QUEUE_EMPTY = "高级礼物队列为空";
    @NotNull
    public static final String CLEAR_ALL_HIGH_GIFT = "clear_all_high_gift";
    @NotNull
    public static final String RESOURCE_GET_SUCCESS = "resource_getSuccess";
    @NotNull
    public static final String RESOURCE_GET_FAILED_A = "resource_getFailedA";
    @NotNull
    public static final String RESOURCE_GET_FAILED_B = "resource_getFailedB";
    @NotNull
    public static final String RESOURCE_VERSION = "resource_version";
    @NotNull
    public static final String DOWNLOAD_COST_TIME_A = "downloadCostTimeA";
    @NotNull
    public static final String DOWNLOAD_COST_TIME_B = "downloadCostTimeB";
    @NotNull
    public static final String DOWNLOAD_GIFT_START_PLAY = "download_gift_start_play";
    @NotNull
    public static final String DOWNLOAD_GIFT_EXIT = "download_gift_exit";

    public void reportDownloadGiftExit (boolean success, @Nullable OrderSnapshot orderSnapshot) {
        // A null snapshot also passes the guard, so calls with null report every time; only a
        // non-null snapshot can be marked.
        Object key = orderSnapshot != null ? orderSnapshot.getEnabled() : null;
        if (key == null) {
            PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(
                    DOWNLOAD_GIFT_EXIT,
                    false,
                    String.valueOf(success),
                    false,
                    "A"
            ));
            if (orderSnapshot != null) {
                orderSnapshot.setEnabled(Boolean.TRUE);
            }
        }
    }

    public void reportClearAllHighGift () {
        // Events with no data pass null for the last three arguments.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(CLEAR_ALL_HIGH_GIFT, false, null, null, null));
    }

    public void reportDownloadCostTimeA (long costTimeMs, int resourceType) {
        // Both numbers are sent as strings, so 1532 ms for type 2 becomes "1532" and "2".
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(
                DOWNLOAD_COST_TIME_A,
                false,
                String.valueOf(costTimeMs),
                false,
                String.valueOf(resourceType)
        ));
    }

    public void reportDownloadGiftStartPlay (@Nullable OrderSnapshot orderSnapshot) {
        Object key = orderSnapshot != null ? orderSnapshot.getEnabled() : null;
        // Unlike the exit report, this does not mark the snapshot, so it repeats on every call
        // until enabled is set, for example by reportDownloadGiftExit.
        if (key == null) {
            // goodsId falls back to an empty string when the snapshot or its goods is null, as in
            // the two high-gift reports.
            String goodsId = orderSnapshot != null && orderSnapshot.getGoods() != null
                    ? String.valueOf(orderSnapshot.getGoods().goodsId)
                    : "";
            PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(
                    DOWNLOAD_GIFT_START_PLAY,
                    false,
                    goodsId,
                    Boolean.FALSE,
                    "A"
            ));
        }
    }

    public void reportDownloadUnzipFail (@NotNull String path, @NotNull String error) {
        // The path and the error text go in the third and fourth arguments.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent("下载压缩失败", false, path, error, null));
    }

    public void reportGoodsDownloadDuration (@Nullable Integer effectId, @Nullable Long durationMs) {
        // String.valueOf on a null Integer or Long yields the text "null", so missing values
        // arrive as "null" rather than as empty strings.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(
                "物品下载总时长",
                false,
                String.valueOf(effectId),
                String.valueOf(durationMs),
                null
        ));
    }

    public void reportHighGiftDownloadSuccess (@Nullable OrderSnapshot orderSnapshot) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(
                HIGH_GIFT_DOWNLOAD_SUCCESS,
                false,
                orderSnapshot != null && orderSnapshot.getGoods() != null
                        ? String.valueOf(orderSnapshot.getGoods().goodsId)
                        : "",
                null,
                null
        ));
    }

    public void reportHighGiftQueueEmpty () {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(HIGH_GIFT_QUEUE_EMPTY, false, null, null, null));
    }

    public void reportHighGiftStartPlay (@Nullable OrderSnapshot orderSnapshot) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(
                HIGH_GIFT_START_PLAY,
                false,
                orderSnapshot != null && orderSnapshot.getGoods() != null
                        ? String.valueOf(orderSnapshot.getGoods().goodsId)
                        : "",
                null,
                null
        ));
    }

    public void reportResourceGetFailedA (int resourceType, @Nullable String subType) {
        // A null subType is sent as an empty string.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(
                RESOURCE_GET_FAILED_A,
                false,
                String.valueOf(resourceType),
                false,
                subType != null ? subType : ""
        ));
    }

    public void reportResourceGetSuccess (int resourceType) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(
                RESOURCE_GET_SUCCESS,
                false,
                String.valueOf(resourceType),
                false,
                "A"
        ));
    }

    public void reportResourceVersion (@Nullable String version, @Nullable String source, @Nullable String payload) {
        // All three values pass through unchanged, nulls included.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(RESOURCE_VERSION, false, version, source, payload));
    }

    public void reportStaticResourceComplete (@NotNull String resourceName) {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent("请求静态资源完成", false, resourceName, null, null));
    }

    public void reportStaticResourceRefreshStart () {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent("静态资源开始刷新", false, null, null, null));
    }

    public void reportStaticResourceRequest (@NotNull String resourceName) {
        // Like reportStaticResourceComplete, this puts the resource name in the third argument.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent("请求静态资源", false, resourceName, null, null));
    }

    public static void ignoreDefaults (HighGiftReporter instance, Integer durationMs, Long fileSizeKb, int param3, Object param4) {
        // Bit 1 of param3 replaces durationMs with 0 and bit 2 replaces fileSizeKb with 0L. With
        // param3 = 3 both become zero; with 2 only fileSizeKb does. The results are forwarded as
        // effectId and durationMs.
        if ((param3 & 1) != 0) {
            durationMs = 0;
        }
        if ((param3 & 2) != 0) {
            fileSizeKb = 0L;
        }
        instance.reportGoodsDownloadDuration(durationMs, fileSizeKb);
    }
}
