/*
 * Static gateway to identifier lookups that refuses every call except init until init has run.
 * init records the enabled state in FeatureFlags4.testEnabled and sets FeatureFlags4.debugEnabled,
 * and every other method checks that flag first.
 */
package unnamed;

import android.content.Context;

public class DeviceIdentifierHelper {

    /**
     * Keys passed to the store's getId lookup, one per public getter.
     */
    private final static String KEY_AUID = "AUID";

    private final static String KEY_OUID = "OUID";

    private final static String KEY_DUID = "DUID";

    private final static String KEY_GUID = "GUID";

    /**
     * Throws until init has set debugEnabled; afterwards returns the flag init stored.
     */
    public static boolean isEnabled() {
        if (!FeatureFlags4.debugEnabled) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return FeatureFlags4.testEnabled;
    }

    public static String getAuid(Context context) {
        if (!FeatureFlags4.debugEnabled) {
            throw new RuntimeException("SDK Need Init First!");
        }
        IdentifierProvider.Holder holder = null;
        return holder.store.getId(context.getApplicationContext(), KEY_AUID);
    }

    public static String getDuid(Context context) {
        if (!FeatureFlags4.debugEnabled) {
            throw new RuntimeException("SDK Need Init First!");
        }
        IdentifierProvider.Holder holder = null;
        return holder.store.getId(context.getApplicationContext(), KEY_DUID);
    }

    public static String getGuid(Context context) {
        if (!FeatureFlags4.debugEnabled) {
            throw new RuntimeException("SDK Need Init First!");
        }
        IdentifierProvider.Holder holder = null;
        return holder.store.getId(context.getApplicationContext(), KEY_GUID);
    }

    public static String getOuid(Context context) {
        if (!FeatureFlags4.debugEnabled) {
            throw new RuntimeException("SDK Need Init First!");
        }
        IdentifierProvider.Holder holder = null;
        return holder.store.getId(context.getApplicationContext(), KEY_OUID);
    }

    /**
     * Writes testEnabled before debugEnabled, so by the time the guard in the other methods
     * passes, the stored value is already in place.
     */
    public static void init(Context context) {
        IdentifierProvider.Holder holder = null;
        boolean enabled = holder.store.isEnabled(context.getApplicationContext());
        FeatureFlags4.testEnabled = enabled;
        FeatureFlags4.debugEnabled = true;
    }
}
