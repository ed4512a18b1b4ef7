/*
 * Static helpers for key bytes and a config gate: both byte methods decode a Base64 key, overwrite
 * its first two bytes, then run AesCipherUtil, returning null on any exception.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * 加密辅助类
 */
public class CryptoHelper {

    /**
     * Arrays shorter than two bytes stay untouched; otherwise the first two entries are
     * overwritten in place, changing the caller's array.
     */
    public static void setHeaderBytes(byte[] data) {
        if (data.length < 2) {
            return;
        }
        data[0] = 'c';
        data[1] = 'd';
    }


    /**
     * True only when the remote switch is on (default false), the device or the app's target SDK
     * is below 29, and DcJobHistory reports nothing recent for the package.
     */
    public static boolean isDcJobEnabled(Context context, String packageName, long elapsedSeconds) {
        OcConfigStore configProvider = OcConfigStore.getInstance(context);
        boolean isDcJobEnabled = configProvider.getOcBoolean(ConfigKey.DCJobMutualSwitch.getKey(), false);
        boolean canStartAnyway = Build.VERSION.SDK_INT < 29 || context.getApplicationInfo().targetSdkVersion < 29;
        return isDcJobEnabled && canStartAnyway && !DcJobHistory.hasRecent(context, packageName, elapsedSeconds);
    }

    /**
     * 解密字节数组
     */
    public static byte[] encryptBytes(String encodedKey, byte[] source) {
        byte[] keyBytes = Base64Codec.decodeToBytes(encodedKey);
        byte[] decrypted = null;
        try {
            // Runs inside the try, so a null decoded key also ends in a null return.
            setHeaderBytes(keyBytes);
            decrypted = AesCipherUtil.decrypt(keyBytes, source);
        } catch (Exception ignored) {
        }
        return decrypted;
    }

    /**
     * Mirrors the method above but calls AesCipherUtil.encrypt.
     */
    public static byte[] decryptBytes(String encodedKey, byte[] source) {
        byte[] keyBytes = Base64Codec.decodeToBytes(encodedKey);
        byte[] encrypted = null;
        try {
            setHeaderBytes(keyBytes);
            encrypted = AesCipherUtil.encrypt(keyBytes, source);
        } catch (Exception ignored) {
        }
        return encrypted;
    }
}
