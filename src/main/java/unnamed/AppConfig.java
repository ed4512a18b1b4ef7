/*
 * Read-only view of an app's configuration: typed lookups by key, with or without caller defaults,
 * plus the Context, package name, app id and Region2.
 */
package unnamed;

import android.content.Context;

public interface AppConfig {

    boolean hasKey(String key);

    int getIntValue(String key);

    String getStringValue(String key);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    Context getContext();

    String getPackageName();

    String getAppId();

    Region2 getRegion();
}
