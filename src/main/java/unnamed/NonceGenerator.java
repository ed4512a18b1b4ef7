package unnamed;

import java.util.UUID;

/** The _nonce request value: a fresh random token per request. */
public final class NonceGenerator {
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
