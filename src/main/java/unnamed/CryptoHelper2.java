/*
 * Static pass-through layer over two codecs, PrimaryCodec and AltCodec: every method forwards its
 * arguments unchanged to one of their encode or decode methods and returns that result. Each codec
 * has string and byte-array forms in both directions, and each form comes in two flavours, one
 * taking raw key bytes and one taking a RootKeyHelper. No state is held here.
 */
package unnamed;

public class CryptoHelper2 {

    /**
     * Variants that take a RootKeyHelper call its getRootKey() on every invocation, so the key is
     * looked up per call; the byte[] overloads skip that lookup and use the given bytes directly.
     */
    public static String encodeStringWithKey(String left, RootKeyHelper rightProvider) {
        return PrimaryCodec.encodeString(left, rightProvider.getRootKey());
    }

    public static String encodeStringWithBytes(String left, byte[] right) {
        return PrimaryCodec.encodeString(left, right);
    }

    /**
     * The vec argument is handed to the codec as-is; only the byte-array forms take one, the
     * string forms take just the input and key.
     */
    public static byte[] encodeBytesAltWithKey(byte[] left, RootKeyHelper rightProvider, byte[] vec) {
        return AltCodec.encodeBytes(left, rightProvider.getRootKey(), vec);
    }

    public static byte[] encodeBytesAlt(byte[] left, byte[] right, byte[] vec) {
        return AltCodec.encodeBytes(left, right, vec);
    }

    public static String encodeStringAlt(String left, RootKeyHelper rightProvider) {
        return AltCodec.encodeString(left, rightProvider.getRootKey());
    }

    public static String encodeStringAltWithBytes(String left, byte[] right) {
        return AltCodec.encodeString(left, right);
    }

    public static byte[] encodeBytesWithKey(byte[] left, RootKeyHelper rightProvider, byte[] vec) {
        return PrimaryCodec.encodeBytes(left, rightProvider.getRootKey(), vec);
    }

    public static byte[] encodeBytes(byte[] left, byte[] right, byte[] vec) {
        return PrimaryCodec.encodeBytes(left, right, vec);
    }

    /**
     * Pairs with encodeStringWithKey and encodeStringWithBytes, since all of them route through
     * PrimaryCodec.
     */
    public static String decodeStringWithKey(String left, RootKeyHelper rightProvider) {
        return PrimaryCodec.decodeString(left, rightProvider.getRootKey());
    }

    public static String decodeStringWithBytes(String left, byte[] right) {
        return PrimaryCodec.decodeString(left, right);
    }

    /**
     * Naming is not symmetric: in the Alt family the unsuffixed string methods take a
     * RootKeyHelper, while the Alt byte methods use a WithKey suffix for that and leave the
     * raw-bytes form unsuffixed.
     */
    public static String decodeStringAlt(String left, RootKeyHelper rightProvider) {
        return AltCodec.decodeString(left, rightProvider.getRootKey());
    }

    public static String decodeStringAltWithBytes(String left, byte[] right) {
        return AltCodec.decodeString(left, right);
    }

    public static byte[] decodeBytesAltWithKey(byte[] left, RootKeyHelper rightProvider, byte[] vec) {
        return AltCodec.decodeBytes(left, rightProvider.getRootKey(), vec);
    }

    public static byte[] decodeBytesAlt(byte[] left, byte[] right, byte[] vec) {
        return AltCodec.decodeBytes(left, right, vec);
    }

    public static byte[] decodeBytesWithKey(byte[] left, RootKeyHelper rightProvider, byte[] vec) {
        return PrimaryCodec.decodeBytes(left, rightProvider.getRootKey(), vec);
    }

    public static byte[] decodeBytes(byte[] left, byte[] right, byte[] vec) {
        return PrimaryCodec.decodeBytes(left, right, vec);
    }
}
