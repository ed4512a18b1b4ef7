/*
 * Builds SpannableStrings that carry one style span over part of a string: a foreground colour
 * over [start, end) through any of the three colour methods, or a relative size from an index to
 * the end of the text. findDigitsStart gives an index that can serve as such a start.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/** Colours text[start, end) (the callers use three names for it). */
public class SpanUtil {
    public static SpannableString setColorSpan(String text, int color, int start, int end) {
        SpannableString span = new SpannableString(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either boundary out of the span;
        // start and end must lie within the text, or setSpan throws IndexOutOfBoundsException.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString buildColorSpan(String text, int color, int start, int end) {
        return setColorSpan(text, color, start, end);
    }

    public static SpannableString getColorSpan(String text, int color, int start, int end) {
        return setColorSpan(text, color, start, end);
    }

    /** Scales text[start, end) by proportion. */
    public static SpannableString createSizedSpan(String text, float proportion, int start) {
        SpannableString span = new SpannableString(text);
        // The span always runs to text.length(), so only the start of the scaled range can be
        // chosen.
        span.setSpan(new RelativeSizeSpan(proportion), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Index where the unit after the first number starts ("3天" -> 1); 0 without digits. */
    public static int findDigitsStart(String text) {
        int i = 0;
        while (i < text.length() && !Character.isDigit(text.charAt(i))) i++;
        // No digit anywhere, as in "abc", leaves i at the length and gives 0; "ab12cd" stops at 2,
        // then runs past the digits to 4, and "abc12" gives 5, the full length.
        if (i == text.length()) return 0;
        while (i < text.length() && Character.isDigit(text.charAt(i))) i++;
        return i;
    }
}
