/*
 * Turns a hexadecimal string into an okio ByteString, reading two characters per byte with the
 * high nibble first. Only 0-9, a-f and A-F are accepted. An odd length or any other character
 * throws IllegalArgumentException.
 */
package unnamed;

import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nByteStringNonJs.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ByteStringNonJs.kt\nokio/internal/-ByteStringNonJs\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,44:1\n1#2:45\n*E\n")
public final class ByteStringHexKt {
    public static final int decodeHexDigit(char c) {
        return hexDigitValue(c);
    }

    public static final int hexDigitValue(char c) {
        int n;
        // The upper bounds are the characters just past '9', 'f' and 'F', so each range is
        // half-open. Subtracting 48, 87 and 55 maps '0', 'a' and 'A' to 0, 10 and 10.
        if ('0' <= c && c < ':') {
            n = c - 48;
        } else if ('a' <= c && c < 'g') {
            n = c - 87;
        } else if ('A' <= c && c < 'G') {
            n = c - 55;
        } else {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return n;
    }

    @NotNull
    public static final ByteString decodeHex(@NotNull String hex) {
        Intrinsics.checkNotNullParameter(hex, "<this>");
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException(("Unexpected hex string: " + hex).toString());
        }
        byte[] bytes = new byte[hex.length() / 2];
        int n = bytes.length;
        for (int i = 0; i < n; ++i) {
            // Example: "7F" gives (7 << 4) + 15 = 127, while "ff" gives 255, which the byte cast
            // stores as -1. An empty string yields an empty ByteString.
            bytes[i] = (byte)((decodeHexDigit(hex.charAt(i * 2)) << 4) + decodeHexDigit(hex.charAt(i * 2 + 1)));
        }
        return new ByteString(bytes);
    }
}
