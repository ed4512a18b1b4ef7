/*
 * Produces Unix crypt(3)-style hash strings with Apache Commons Codec. The string and byte-array
 * entry points all end in hashBytesWithSalt, where the salt's prefix picks the algorithm. A null
 * salt gives SHA-512 with a generated salt.
 */
package unnamed;
import org.apache.commons.codec.digest.UnixCrypt;
import org.apache.commons.codec.digest.Md5Crypt;
import org.apache.commons.codec.digest.Sha2Crypt;

import java.nio.charset.StandardCharsets;

public class CryptUtils {

    @Deprecated
    public CryptUtils() {
    }

    public static String hashString(String sourceText) {
        return hashStringWithSalt(sourceText, (String) null);
    }

    public static String hashStringWithSalt(String sourceText, String salt) {
        // The text is encoded as UTF-8 before hashing, so the same string yields the same bytes,
        // and the same hash for a given salt, on every platform.
        return hashBytesWithSalt(sourceText.getBytes(StandardCharsets.UTF_8), salt);
    }

    public static String hashBytes(byte[] text) {
        return hashBytesWithSalt(text, (String) null);
    }

    // The salt prefix selects the algorithm: $6$ SHA-512, $5$ SHA-256, $1$ MD5, otherwise classic crypt.
    public static String hashBytesWithSalt(byte[] text, String inputSalt) {
        if (inputSalt == null) {
            // Without a salt the library makes a random one, so two calls on the same text return
            // different strings.
            return Sha2Crypt.sha512Crypt(text);
        } else if (inputSalt.startsWith("$6$")) {
            return Sha2Crypt.sha512Crypt(text, inputSalt);
        } else if (inputSalt.startsWith("$5$")) {
            return Sha2Crypt.sha256Crypt(text, inputSalt);
        } else {
            return (inputSalt.startsWith("$1$")) ? Md5Crypt.md5Crypt(text, inputSalt) : UnixCrypt.crypt(text, inputSalt);
        }
    }
}
