/*
 * Wraps a NetworkInfo and memoizes each getter's result the first time it is asked for, keyed by
 * the getter's name in a ConcurrentHashMap. Every public getter goes through getCached. Later
 * calls therefore return the first value read, even if the wrapped object would now report
 * something else.
 */
package unnamed;

import android.net.NetworkInfo;

import java.util.concurrent.ConcurrentHashMap;

public class NetworkInfoCache {
    public final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    public final NetworkInfo info;

    public NetworkInfoCache(NetworkInfo info) {
        this.info = info;
    }

    /**
     * The int, boolean and enum results are boxed when cached. getType, getSubtype and isConnected
     * always store a non-null value on their first call.
     */
    public int getType() {
        return getCached("getType");
    }

    public NetworkInfo.DetailedState getDetailedState() {
        return getCached("getDetailedState");
    }

    public NetworkInfo.State getState() {
        return getCached("getState");
    }

    /**
     * The outer check avoids locking once a name is cached, and the inner check stops two waiting
     * threads from both reading. Locking on the name string only serializes callers passing the
     * same String object. The getters here pass literals, which Java interns, so calls from the
     * same getter share a lock.
     */
    public final <T> T getCached(String methodName) {
        if (!cache.containsKey(methodName)) {
            synchronized (methodName) {
                if (!cache.containsKey(methodName)) {
                    Object value = null;
                    switch (methodName) {
                        case "getType":
                            value = info.getType();
                            break;
                        case "getTypeName":
                            value = info.getTypeName();
                            break;
                        case "getSubtype":
                            value = info.getSubtype();
                            break;
                        case "getSubtypeName":
                            value = info.getSubtypeName();
                            break;
                        case "isConnected":
                            value = info.isConnected();
                            break;
                        case "getState":
                            value = info.getState();
                            break;
                        case "getDetailedState":
                            value = info.getDetailedState();
                            break;
                    }
                    // A null result, or a name with no case, is not stored, so it is read again on
                    // the next call and getCached returns null.
                    if (value != null) {
                        cache.put(methodName, value);
                    }
                }
            }
        }
        // The unchecked cast takes T from the caller's declared return type; the int and boolean
        // getters unbox the cached Integer or Boolean.
        return (T) cache.get(methodName);
    }

    public boolean isConnected() {
        return getCached("isConnected");
    }

    public String getTypeName() {
        return getCached("getTypeName");
    }

    public int getSubtype() {
        return getCached("getSubtype");
    }

    public String getSubtypeName() {
        return getCached("getSubtypeName");
    }
}
