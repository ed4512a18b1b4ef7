/*
 * Converts between hex text and bytes through one shared instance. hexToBytes reads character
 * pairs with hexDigitValue, and toHexString writes two HEX_DIGITS characters per byte. intToHex
 * builds its result from toHexString over the int's four big-endian bytes.
 */
package unnamed;

import java.util.Locale;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nPlatform.common.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Platform.common.kt\nkotlinx/serialization/internal/InternalHexConverter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,190:1\n1#2:191\n*E\n")
public final class HexConverter {

    @NotNull
    public static final HexConverter INSTANCE = new HexConverter();

    /**
     * Indexed by a 4-bit value, so index 10 yields 'A'.
     */
    @NotNull
    public static final String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * Accepts 0-9, A-F and a-f and gives 0 to 15, with 'A' and 'a' both giving 10. Any other char
     * returns -1.
     */
    public final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        return ('a' <= c && c < 'g') ? c - 'W' : -1;
    }

    /**
     * When bit 2 of mask is set, lowerCase takes its default value false; marker is not read.
     */
    public static String toHexString$default(HexConverter hexConverter, byte[] bytes, boolean lowerCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            lowerCase = false;
        }
        return hexConverter.toHexString(bytes, lowerCase);
    }

    @NotNull
    public final byte[] hexToBytes(@NotNull String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        int length = s.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("HexBinary string must be even length");
        }
        // Odd length throws, and an empty string gives an empty array. Each pair becomes one byte,
        // so "1f" gives (1 << 4) + 15 = 31.
        byte[] bytes = new byte[length / 2];
        int i = 0;
        while (i < length) {
            int high = hexDigitValue(s.charAt(i));
            int next = i + 1;
            int low = hexDigitValue(s.charAt(next));
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException(("Invalid hex chars: " + s.charAt(i) + s.charAt(next)).toString());
            }
            bytes[i / 2] = (byte) ((high << 4) + low);
            i += 2;
        }
        return bytes;
    }

    @NotNull
    public final String intToHex(int value) {
        // Shifts of 24, 16, 8 and 0 take the bytes most significant first. 255 becomes "000000ff"
        // and trims to "ff", while 0 trims to empty and returns "0".
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) (value >> (24 - (i * 8)));
        }
        String trimmed = StringsKt.trimStart(toHexString(bytes, true), '0');
        if (!(trimmed.length() > 0)) {
            trimmed = null;
        }
        return trimmed == null ? "0" : trimmed;
    }

    @NotNull
    public final String toHexString(@NotNull byte[] data, boolean lowerCase) {
        Intrinsics.checkNotNullParameter(data, "data");
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The shift keeps the byte's sign, so the & 15 is needed: byte -1 gives index 15 for
            // both nibbles, producing "FF".
            sb.append(HEX_DIGITS.charAt((b >> 4) & 15));
            sb.append(HEX_DIGITS.charAt(b & 15));
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        if (!lowerCase) {
            return string;
        }
        String lower = string.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        return lower;
    }
}
