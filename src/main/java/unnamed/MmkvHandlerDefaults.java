/*
 * Fixed defaults for an MMKV handler: the feature check always returns false, both recording
 * methods ignore their input, and the long value is always 0.
 */
package unnamed;

import com.tencent.mmkv.MMKVHandler;

public final class MmkvHandlerDefaults {
    public static boolean isFeatureEnabled(MMKVHandler mmkvHandler) {
        return false;
    }

    public static void recordMessage(MMKVHandler mmkvHandler, String str) {
    }

    public static void recordWarning(MMKVHandler mmkvHandler, String str) {
    }

    public static long defaultLongValue(MMKVHandler mmkvHandler) {
        return 0L;
    }
}
