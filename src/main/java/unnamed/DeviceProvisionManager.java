/*
 * Reads the system's global device-provisioned setting through one shared instance, caching any
 * nonzero result. It also exposes that setting's content URI and checks the environment string
 * from EnvConfig.ENV for three substrings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

public class DeviceProvisionManager {

	public static DeviceProvisionManager instance;

	public Context appContext;

	public int deviceProvisioned = 0;

	public DeviceProvisionManager(Context context) {
		// Stores the application context rather than the one passed in, so the shared instance
		// does not keep the caller's context.
		appContext = context.getApplicationContext();
	}

	public static DeviceProvisionManager getInstance(Context context){
		// Created on the first call only; later calls return that instance and ignore their
		// context argument.
		if(instance==null) {
			instance = new DeviceProvisionManager(context);
		}

		return instance;
	}

	@SuppressLint("NewApi")
	public int getDeviceProvisioned(){
		// Zero also means "not read yet", so a stored 0 is read again on every call, while any
		// nonzero value comes from the field.
		if(deviceProvisioned!=0){
			return deviceProvisioned;
		}

		try {
			// Falls back to 0 when the setting is absent; an exception leaves the field unchanged.
			deviceProvisioned = Settings.Global.getInt(appContext.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0);
		}catch (Exception e){
		}
		return deviceProvisioned;
	}

	@SuppressLint("NewApi")
	public Uri getDeviceProvisionedUri() {
		return Settings.Global.getUriFor(Settings.Global.DEVICE_PROVISIONED);
	}

	public boolean isMiuiDevice() {
		final String env = EnvConfig.ENV;
		return env.contains("xmsf") || env.contains("xiaomi") || env.contains("miui");
	}
}
