/*
 * Resolves charsets and falls back to the JVM default charset when given null; the deprecated
 * constants are aliases for the StandardCharsets values.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharsetUtils {
    @Deprecated
    public static final Charset LATIN1_CHARSET = StandardCharsets.ISO_8859_1;
    @Deprecated
    public static final Charset US_ASCII_CHARSET = StandardCharsets.US_ASCII;
    @Deprecated
    public static final Charset UTF_16_CHARSET = StandardCharsets.UTF_16;
    @Deprecated
    public static final Charset UTF_16BE_CHARSET = StandardCharsets.UTF_16BE;
    @Deprecated
    public static final Charset UTF_16LE_CHARSET = StandardCharsets.UTF_16LE;
    @Deprecated
    public static final Charset UTF_8_CHARSET = StandardCharsets.UTF_8;

    @Deprecated
    public CharsetUtils() {
    }

    /**
     * A null name yields the default charset, but an unknown or malformed name makes
     * Charset.forName throw instead of falling back.
     */
    public static Charset charsetForName(String name) {
        return name == null ? Charset.defaultCharset() : Charset.forName(name);
    }

    /**
     * Returns the argument unchanged unless it is null.
     */
    public static Charset orDefault(Charset requested) {
        return requested == null ? Charset.defaultCharset() : requested;
    }

}
