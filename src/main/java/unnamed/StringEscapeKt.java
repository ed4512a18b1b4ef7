/*
 * Turns a string into a double-quoted literal. It escapes the double quote, backslash, backspace,
 * newline, carriage return and tab. Every other character, including other control characters, is
 * copied unchanged. For example, the input a"b followed by a newline becomes "a\"b\n" with
 * surrounding quotes, and an empty string becomes two quote characters.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class StringEscapeKt {

    /**
     * Same result as escapeAndQuote. A null argument throws when its length is read.
     */
    public static final String quote(String text) {
        return escapeAndQuote(text);
    }

    public static final String escapeAndQuote(String $this$escapeAndQuote) {
        StringBuilder result = new StringBuilder();
        result.append('"');
        int n = $this$escapeAndQuote.length();
        for (int i = 0; i < n; i++) {
            char c = $this$escapeAndQuote.charAt(i);
            switch (c) {
                case '\"':
                    result.append("\\\"");
                    break;
                case '\\':
                    result.append("\\\\");
                    break;
                case '\b':
                    result.append("\\b");
                    break;
                case '\n':
                    result.append("\\n");
                    break;
                case '\r':
                    result.append("\\r");
                    break;
                case '\t':
                    result.append("\\t");
                    break;
                default:
                    result.append(c);
                    break;
            }
        }
        result.append('\"');

        String dst = result.toString();
        Intrinsics.checkNotNullExpressionValue(dst, "toString(...)");
        return dst;
    }
}
