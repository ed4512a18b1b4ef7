/*
 * Analytics event holding module and page ids, an event id and name, a reportable flag and up to
 * three optional custom key/value pairs. toJson combines these with locale, time, user, app,
 * network and device details into a Gson JsonObject. Events come from the full constructor or from
 * Companion.parse, which derives the ids and names from one string. The two mask-taking entry
 * points fill omitted Kotlin default arguments before they delegate, and isEnabled and
 * isReportable both return the reportable flag.
 */
package unnamed;

import com.google.gson.JsonObject;
import android.os.Build;

import java.util.List;
import java.util.Locale;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.zxing.common.StringUtils;

/**
 * 点位上报实体类
 */
@kotlin.Deprecated(message = "请使用 PointEntity ")
public final class PointEvent implements AnalyticsEventBase {
    /**
     * Shared factory instance; Companion.parse builds an event from one combined event string.
     */
    @NotNull
    public static final PointEventFactory Companion = new PointEventFactory(null);
    /**
     * Module and page ids are signed bytes, -128 to 127, which is also the only range
     * Byte.parseByte accepts in parse.
     */
    public final byte moduleId;
    public final byte pageId;
    @NotNull
    public final String eventId;
    @NotNull
    public final String eventName;

    /**
     * 是否上报
     */
    public final boolean reportable;

    public final boolean isReportable() {
        return this.reportable;
    }

    @Nullable
    public final String customKey1;
    @Nullable
    public final String customVal1;
    @Nullable
    public final String customKey2;
    @Nullable
    public final String customVal2;
    @Nullable
    public final String customKey3;
    @Nullable
    public final String customVal3;

    /**
     * A null eventId or eventName throws at once. The custom fields may be null, and a null key
     * later leaves its pair out of the JSON.
     */
    public PointEvent(byte moduleId, byte pageId, @NotNull String eventId, @NotNull String eventName, boolean reportable, @Nullable String customKey1, @Nullable String customVal1, @Nullable String customKey2, @Nullable String customVal2, @Nullable String customKey3, @Nullable String customVal3) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(eventName, "eventName");

        this.moduleId = moduleId;
        this.pageId = pageId;
        this.eventId = eventId;
        this.eventName = eventName;
        this.reportable = reportable;
        this.customKey1 = customKey1;
        this.customVal1 = customVal1;
        this.customKey2 = customKey2;
        this.customVal2 = customVal2;
        this.customKey3 = customKey3;
        this.customVal3 = customVal3;
    }

    @Override
    public boolean isEnabled() {
        return this.reportable;
    }

    @Override
    @NotNull
    public JsonObject toJson() {
        // Locale, time, user, network and device fields are read each time toJson runs, not when
        // the event is created, so two calls can give different values.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("language", Locale.getDefault().getLanguage());

        String formatString = TimeFormatter.format(System.currentTimeMillis());
        jsonObject.addProperty("app_time", formatString);

        jsonObject.addProperty("user_id", UserManager.getInstance().getSelfUser().userId);

        jsonObject.addProperty("app_name", OaidStore.Companion.getAppId());
        jsonObject.addProperty("client", "Android");
        jsonObject.addProperty("net", NetworkUtils2.networkState.name());

        String phoneBrand = Build.BRAND;
        jsonObject.addProperty("phone_brand", phoneBrand == null ? "" : phoneBrand);
        String systemName = Build.MODEL;
        jsonObject.addProperty("system_name", systemName != null ? systemName : "");
        jsonObject.addProperty("system_version", Build.VERSION.RELEASE);
        jsonObject.addProperty("app_version", 51405);

        jsonObject.addProperty("module_id", moduleId);
        jsonObject.addProperty("page_id", pageId);
        jsonObject.addProperty("event_id", eventId);
        jsonObject.addProperty("event_name", eventName);

        // A pair is written only when its key is non-null. A null value with a present key is
        // still added, and Gson stores it as JSON null.
        if (customKey1 != null) {
            jsonObject.addProperty("customer_key_1", customKey1);
            jsonObject.addProperty("customer_val_1", customVal1);
        }

        if (customKey2 != null) {
            jsonObject.addProperty("customer_key_2", customKey2);
            jsonObject.addProperty("customer_val_2", customVal2);
        }

        if (customKey3 != null) {
            jsonObject.addProperty("customer_key_3", customKey3);
            jsonObject.addProperty("customer_val_3", customVal3);
        }

        return jsonObject;
    }

    // 带默认参数的构造：mask 中置位的参数取默认值
    public PointEvent(byte moduleId, byte pageId, String eventId, String eventName, boolean reportable, String customKey1,
                      String customVal1, String customKey2, String customVal2, String customKey3, String customVal3,
                      int mask, DefaultConstructorMarker marker) {
        // Bits 0x10 through 0x400 stand for parameters five to eleven, and a set bit swaps in the
        // default: false for reportable, null for a custom field. For mask 0x30, reportable
        // becomes false and customKey1 null, while the rest pass through. The first four
        // parameters have no bit and are always taken as given.
        this(moduleId, pageId, eventId, eventName, (mask & 0x10) != 0 ? false : reportable,
                (mask & 0x20) != 0 ? null : customKey1, (mask & 0x40) != 0 ? null : customVal1,
                (mask & 0x80) != 0 ? null : customKey2, (mask & 0x100) != 0 ? null : customVal2,
                (mask & 0x200) != 0 ? null : customKey3, (mask & 0x400) != 0 ? null : customVal3);
    }

    public static final class PointEventFactory {
        public PointEventFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Fills omitted Kotlin default arguments before calling parse. Bit 2 resets reportable to
         * false, and bits 4 to 128 null the six custom fields in declaration order; bit 1, for
         * event, is never checked. For mask 6, reportable becomes false and customKey1 null.
         */
        public static PointEvent parseDefault(PointEventFactory factory, String event, boolean reportable, String customKey1, String customVal1, String customKey2,
                                              String customVal2, String customKey3, String customVal3, int mask, Object unused) {
            if ((mask & 2) != 0) {
                reportable = false;
            }

            if ((mask & 4) != 0) {
                customKey1 = null;
            }

            if ((mask & 8) != 0) {
                customVal1 = null;
            }

            if ((mask & 16) != 0) {
                customKey2 = null;
            }

            if ((mask & 32) != 0) {
                customVal2 = null;
            }

            if ((mask & 64) != 0) {
                customKey3 = null;
            }

            if ((mask & 128) != 0) {
                customVal3 = null;
            }

            return factory.parse(event, reportable, customKey1, customVal1, customKey2, customVal2, customKey3, customVal3);
        }

        @NotNull
        public final PointEvent parse(@NotNull String event, boolean reportable, @Nullable String customKey1, @Nullable String customVal1, @Nullable String customKey2, @Nullable String customVal2, @Nullable String customKey3, @Nullable String customVal3) {
            Intrinsics.checkNotNullParameter(event, "event");
            // 模块和页面编号取自按 "-" 拆分的前两段，事件 id 和名称取自按 "&" 拆分的前两段
            List dashParts = kotlin.text.StringsKt.split(event, new String[]{"-"}, false, 0);
            // Both splits run on the whole string, so eventId keeps the dash prefix. For example,
            // "1-2-open&Open page" gives module 1, page 2, eventId "1-2-open" and eventName "Open
            // page".
            List ampParts = kotlin.text.StringsKt.split(event, new String[]{"&"}, false, 0);

            // Fewer than two parts throws IndexOutOfBoundsException. A first or second dash part
            // that is not an integer in byte range throws NumberFormatException, so "3-7&click"
            // fails because "7&click" is not a number.
            byte moduleId = Byte.parseByte((String) dashParts.get(0));
            byte pageId = Byte.parseByte((String) dashParts.get(1));
            String eventId = (String) ampParts.get(0);
            String eventName = (String) ampParts.get(1);

            return new PointEvent(moduleId, pageId, eventId, eventName, reportable, customKey1, customVal1, customKey2, customVal2, customKey3, customVal3);
        }

        public PointEventFactory() {}
    }
}
