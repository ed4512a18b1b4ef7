/*
 * Builds a SpannableString of origin in which the first case-sensitive occurrence of key is
 * colored; if there is no match, the plain text comes back.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpannableTextKt {
    @NotNull
    public static final SpannableString highlightText(@NotNull String str, @NotNull String origin, @NotNull String key, int highlightColor) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(key, "key");
        // The search starts at 0 with ignoreCase false; for example, origin "hello world" with key
        // "world" gives 6, so the span covers 6..11.
        int indexOf$default = kotlin.text.StringsKt.indexOf(origin, key, 0, false);
        if (indexOf$default < 0) {
            return new SpannableString(origin);
        }
        int length = key.length() + indexOf$default;
        // The end falls below the start only when the sum overflows int.
        if (length < indexOf$default) {
            return new SpannableString(origin);
        }
        SpannableString spannableString = new SpannableString(origin);
        // highlightColor goes through getResColor before use. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
        // so text inserted at either edge stays uncolored.
        spannableString.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(highlightColor)), indexOf$default, length, 33);
        return spannableString;
    }

    public static final void assertReceiver(@NotNull Object str, @Nullable String paramName) {
        Intrinsics.checkNotNullParameter(str, "<this>");
    }
}
