/*
 * Holds standard message digest algorithm names as string constants and returns them all as one
 * array.
 */
package unnamed;

public class DigestNames {
    public static final String ALG_MD2 = "MD2";
    public static final String ALG_MD5 = "MD5";
    public static final String ALG_SHA1 = "SHA-1";
    public static final String ALG_SHA224 = "SHA-224";
    public static final String ALG_SHA256 = "SHA-256";
    public static final String ALG_SHA384 = "SHA-384";
    public static final String ALG_SHA512 = "SHA-512";
    public static final String ALG_SHA512_224 = "SHA-512/224";
    public static final String ALG_SHA512_256 = "SHA-512/256";
    public static final String ALG_SHA3_224 = "SHA3-224";
    public static final String ALG_SHA3_256 = "SHA3-256";
    public static final String ALG_SHA3_384 = "SHA3-384";
    public static final String ALG_SHA3_512 = "SHA3-512";
    /**
     * For these SHAKE functions, the suffix sets the output length in bits.
     */
    public static final String ALG_SHAKE128_256 = "SHAKE128-256";
    public static final String ALG_SHAKE256_512 = "SHAKE256-512";

    public static String[] getAllAlgorithms() {
        // Builds a new array on each call, holding all 15 names in declaration order, so callers
        // may change it freely.
        return new String[]{ALG_MD2, ALG_MD5, ALG_SHA1, ALG_SHA224, ALG_SHA256, ALG_SHA384, ALG_SHA512, ALG_SHA512_224, ALG_SHA512_256, ALG_SHA3_224, ALG_SHA3_256, ALG_SHA3_384, ALG_SHA3_512, ALG_SHAKE128_256, ALG_SHAKE256_512};
    }
}
