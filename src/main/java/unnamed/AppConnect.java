/*
 * Keeps one Analytics object per package name in a shared map, creating an AppConnect on first
 * request and returning that same object afterwards. getInstance(Context) also records the app's
 * package as the default that getDefaultInstance later looks up, so it has to run before
 * getDefaultInstance. Each instance wraps a ClientConfig, and most of its setters store their
 * argument there under a fixed /client/... path.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AppConnect extends Analytics {
    /**
     * Read and written in this class only inside synchronized (lock) blocks.
     */
    public static final Map<String, Analytics> instances = new HashMap();
    public static final Object lock = new Object();
    public static String defaultPackageName;
    public ClientConfig config;

    /**
     * If no getInstance(Context) call has set defaultPackageName, it is null, the map lookup finds
     * nothing and getRegisteredInstance throws IllegalStateException.
     */
    public static Analytics getDefaultInstance() {
        return getRegisteredInstance(defaultPackageName);
    }

    public static Analytics getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        defaultPackageName = context.getPackageName();
        return getInstance(context, defaultPackageName);
    }

    /**
     * A null or empty packageName throws IllegalArgumentException. A second call with the same
     * name returns the existing instance and ignores the new context. Unlike the one-argument
     * overload, this does not change the default package.
     */
    public static Analytics getInstance(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            Analytics instance;
            synchronized (lock) {
                Map map = instances;
                instance = (Analytics) map.get(packageName);
                if (instance == null) {
                    instance = new AppConnect(context, packageName);
                    map.put(packageName, instance);
                }
            }
            return instance;
        }
        throw new IllegalArgumentException("packageName can not be empty");
    }

    public static Analytics getRegisteredInstance(String packageName) {
        Analytics instance;
        synchronized (lock) {
            instance = (Analytics) instances.get(packageName);
            if (instance == null) {
                throw new IllegalStateException("you should call AGConnectApp.initialize first");
            }
        }
        return instance;
    }

    public AppConnect(Context context, String packageName) {
        this.config = ClientConfig.create(context, packageName);
    }

    @Override
    public void setUserId(String value) {
        // Each of these setters writes its argument to one fixed path. For example, setCountry
        // stores its value under /client/api_key.
        this.config.setValue("/client/cp_id", value);
    }

    @Override
    public void setUserName(String value) {
        this.config.setValue("/client/app_id", value);
    }

    @Override
    public void setCountry(String value) {
        this.config.setValue("/client/api_key", value);
    }

    @Override
    public void setChannel(String value) {
        this.config.setValue("/client/client_id", value);
    }

    @Override
    public void setSessionId(String value) {
        this.config.setValue("/client/client_secret", value);
    }

    /**
     * Forwards to the default AppInstance, which must be an AppInstanceImpl or the cast throws
     * ClassCastException; setCallback does the same.
     */
    @Override
    public void setListener(TaskSource taskSource) {
        ((AppInstanceImpl) AppInstance.getDefaultInstance()).setListener(taskSource);
    }

    @Override
    public void setCallback(DataFetcher2 dataFetcher) {
        ((AppInstanceImpl) AppInstance.getDefaultInstance()).setCallback(dataFetcher);
    }

    @Override
    public void setProperty(String path, String value) {
        // A null or empty path throws IllegalArgumentException. Any non-empty path is written as
        // given, including the fixed ones the setters use.
        if (!TextUtils.isEmpty(path)) {
            this.config.setValue(path, value);
            return;
        }
        throw new IllegalArgumentException("path can not be empty");
    }

    @Override
    public void trackEvent(String value) {
        this.config.setValue("/client/product_id", value);
    }
}
