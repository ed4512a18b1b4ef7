/*
 * Stores and reads single string values in named preferences, encrypted with AesCipherUtil2 under
 * the key from sampleKeyChars. Both methods lock on the class, so a write and a read never
 * interleave. Both swallow every error: a failed write stores nothing, and a failed read returns
 * null.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SecureStore {

    /**
     * 保存加密的键/值对到 sp
     *
     */
    public static void putSecureValue(Context context, String sp, String key, String value) {
        synchronized (SecureStore.class) {

            // A blank preference name or key, or a null context, skips the write without notice.
            if (StringUtils3.isBlank(sp) || StringUtils3.isBlank(key) || context == null) {
                return;
            }

            try {
                String encValue = AesCipherUtil2.encrypt(AesCipherUtil2.sampleKeyChars(), value);
                Map<String, String> stringsMap = new HashMap<>();
                stringsMap.put(key, encValue);
                PrefsUtils.putStringMap(context, sp, stringsMap);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    /**
     * 从 sp 获取加密存储的键/值对中的值
     *
     */
    public static String getSecureValue(Context context, String sp, String key) {
        synchronized (SecureStore.class) {

            if (context == null || StringUtils3.isBlank(sp) || StringUtils3.isBlank(key)) {
                return null;
            }

            try {
                // A missing key reads as the empty default, which the blank check below turns into
                // null.
                String encV = PrefsUtils.getString2(context, sp, key, "");
                if (!StringUtils3.isBlank(encV)) {
                    return AesCipherUtil2.decrypt(AesCipherUtil2.sampleKeyChars(), encV);
                }
            } catch (Throwable e) {
                return null;
            }

            return null;

        }
    }
}
