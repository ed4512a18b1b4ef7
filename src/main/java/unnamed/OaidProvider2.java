/*
 * Returns the device OAID only when SettingsUtils reports the setting enabled, logging the check
 * first; otherwise, or for a null context, returns null.
 */
package unnamed;

import android.content.Context;

public class OaidProvider2  implements ContextLabelProvider {
	@Override
	public String getDisplayName(Context context) {
		if (context == null) {
			return null;
		}
		String oaid = null;
		boolean isSettingEnabled = SettingsUtils.isSettingEnabled(context);
		Logger8.log("getOAID", "isSupported", isSettingEnabled);
		if (isSettingEnabled) {
			oaid = SettingsUtils.getOaid(context);
		}
		return oaid;
	}
}
