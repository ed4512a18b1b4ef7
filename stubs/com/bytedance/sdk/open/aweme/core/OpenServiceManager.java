// Stand-in for the Douyin open SDK's OpenServiceManager: a registry of the services the SDK uses.
package com.bytedance.sdk.open.aweme.core;

import java.util.HashMap;
import java.util.Map;

public class OpenServiceManager {
    private static final OpenServiceManager INSTANCE = new OpenServiceManager();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static OpenServiceManager getInst() {
        return INSTANCE;
    }

    public synchronized <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    public synchronized <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }
}
