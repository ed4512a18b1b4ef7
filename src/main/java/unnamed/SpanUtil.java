package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Colours text[start, end) (the callers use three names for it). */
public class SpanUtil {
    public static SpannableString setColorSpan(String text, int color, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString buildColorSpan(String text, int color, int start, int end) {
        return setColorSpan(text, color, start, end);
    }

    public static SpannableString getColorSpan(String text, int color, int start, int end) {
        return setColorSpan(text, color, start, end);
    }
}
