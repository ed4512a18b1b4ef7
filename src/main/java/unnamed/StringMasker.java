/*
 * Masks strings by keeping a few leading and trailing characters and replacing the middle with
 * asterisks. maskWithPrefix adds null and empty handling and an optional prefix around maskString.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class StringMasker {
    @NonNull
    public static final StringMasker INSTANCE = new StringMasker();

    /**
     * 返回字符串的脱敏版本。
     * <p>
     * - 如果字符串长度小于等于4，直接返回原始字符串。
     * - 如果长度在5到7之间，保留前2位和后2位，中间用星号（*）替代。
     * - 如果长度大于7，保留前3位和后4位，中间用星号（*）替代。
     *
     * @param s 要脱敏处理的原始字符串。
     * @return 脱敏后的字符串。
     */
    public final String maskString(String s) {

        String masked;
        // s must be non-null because length() throws otherwise; maskWithPrefix filters null before
        // calling here.
        if (s.length() <= 4) {
            return s;
        }
        if (s.length() <= 7) {
            String substring = s.substring(0, 2);
            String substring2 = s.substring(s.length() - 2);
            // Stars fill length minus 4: "abcdef" becomes "ab**ef", and a 5-character string gets
            // one star.
            masked = substring + kotlin.text.StringsKt.repeat("*", s.length() - 4) + substring2;
        } else {
            String substring3 = s.substring(0, 3);
            String substring4 = s.substring(s.length() - 4);
            // Stars fill length minus 7: "abcdefghij" becomes "abc***ghij", and an 8-character
            // string gets one star.
            masked = substring3 + kotlin.text.StringsKt.repeat("*", s.length() - 7) + substring4;
        }
        return masked;
    }

    /**
     * 接收一个前缀字符串 (prefix) 和源字符串 (src)，并返回一个脱敏的字符串。
     * <p>
     * - 如果源字符串为 null 或空串，方法将返回一个空字符串。
     * - 如果源字符串长度不足以脱敏，原字符串将保持不变。
     * - 脱敏逻辑遵循以下规则：
     * - 长度小于等于4：返回原字符串。
     * - 长度在5到7之间：保留前2位和后2位，中间用*代替。
     * - 长度大于7：保留前3位和后4位，中间用*代替。
     * - 如果提供了前缀，脱敏后的字符串将添加该前缀，否则直接返回脱敏字符串。
     *
     * @param prefix 要添加到脱敏字符串前的前缀字符串。
     * @param src 要脱敏处理的原始字符串。
     * @return 脱敏后的字符串（带有前缀，如果提供了前缀）。
     */
    @NonNull
    public final String maskWithPrefix(@Nullable String prefix, @Nullable String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        String maskString = maskString(src);
        if (TextUtils.isEmpty(prefix)) {
            return maskString;
        }
        return prefix + maskString;
    }
}
