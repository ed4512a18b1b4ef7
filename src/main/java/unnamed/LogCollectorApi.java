/*
 * Declares authorize, which may throw InterruptedException, and logCollect, which returns a
 * boolean for an event string.
 */
package unnamed;

import org.json.JSONException;

public interface LogCollectorApi {
    com.alipay.sdk.m.k0.c authorize(OpenAuthParams params) throws InterruptedException;

    boolean logCollect(String event) throws JSONException;
}
