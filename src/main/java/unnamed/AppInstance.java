/*
 * Abstract handle on an app's configuration, name, Context and components, whose static methods
 * all delegate to AppInstanceImpl. The two initialize overloads log an info line before handing
 * off, and one also passes a ClientBuilder. Instances are then looked up by config, by name, or as
 * the default.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public abstract class AppInstance {
    public abstract AppConfig getConfig();

    public abstract String getName();


    public abstract <T> T get(Class<? super T> component);
    public static AppInstance getInstance(AppConfig options) {
        return AppInstanceImpl.fromConfig(options);
    }

    public static void initialize(Context context, ClientBuilder options) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize with options");
        AppInstanceImpl.initializeWithOptions(context, options);
    }

    public static void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        AppInstanceImpl.initialize(context);
    }

    public static AppInstance getDefaultInstance() {
        return AppInstanceImpl.getDefault();
    }

    public static AppInstance getInstance(String appName) {
        return AppInstanceImpl.getByName(appName);
    }

    public abstract Context getContext();
}
