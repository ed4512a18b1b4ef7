/*
 * Derives a key from three strings and a salt through KeyDerivation and keeps it in rootKey, to be
 * read later as a byte copy or as hex text. The create methods construct and initialize in one
 * call. initRootKey must run before either getter, because rootKey starts out null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

public class RootKeyHelper {
    public static final String TAG;

    public byte[] rootKey = null;

    static {
        TAG = "RootKeyUtil";
    }

    public static RootKeyHelper create(String src, String dir, String pwd, final String pbkdf2Salt) {
        RootKeyHelper utils = new RootKeyHelper();
        utils.initRootKey(src, dir, pwd, pbkdf2Salt);
        return utils;
    }

    public static RootKeyHelper create(String src, String dir, String pwd, final byte[] pbkdf2Salt) {
        RootKeyHelper utils = new RootKeyHelper();
        utils.initRootKey(src, dir, pwd, pbkdf2Salt);
        return utils;
    }

    public final void initRootKey(String src, String dir, String pwd, final String pbkdf2Salt) {
        // Hex-decodes the salt, then hands it to the byte-array overload.
        initRootKey(src, dir, pwd, HexUtils.decodeHex(pbkdf2Salt));
    }

    @SuppressLint("NewApi")
    public final void initRootKey(String src, String dir, String pwd, final byte[] pbkdf2Salt) {
        // Below API 26 the last argument is false; from API 26 on it is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger8.info(TAG, "initRootKey: sha1");
            rootKey = KeyDerivation.deriveKey(src, dir, pwd, pbkdf2Salt, false);
        } else {
            Logger8.info(TAG, "initRootKey: sha256");
            rootKey = KeyDerivation.deriveKey(src, dir, pwd, pbkdf2Salt, true);
        }
    }

    /**
     * Returns a copy, so changing the returned array leaves the stored key unchanged.
     */
    public byte[] getRootKey() {
        return rootKey.clone();
    }

    public String getRootKeyHex() {
        return HexUtils.toHexString(rootKey);
    }
}
