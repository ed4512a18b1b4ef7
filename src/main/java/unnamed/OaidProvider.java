/*
 * Returns the device OAID as the display name. DeviceIdentifierHelper is initialised lazily on the
 * first call with a non-null context, and null is returned when the context is null or the helper
 * reports no support.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements ContextLabelProvider {

    public boolean initialized = false;

    @Override
    public String getDisplayName(Context context) {
        if (context == null) {
            return null;
        }

        // Init runs once per provider instance, and the flag stays set afterwards.
        if (!initialized) {
            DeviceIdentifierHelper.init(context);
            initialized = true;
        }

        final boolean supported = DeviceIdentifierHelper.isEnabled();
        Logger8.logBoolean("getOAID", "isSupported", supported);
        return supported ? DeviceIdentifierHelper.getOuid(context) : null;
    }
}
