package unnamed;

import org.json.JSONException;

public interface LogCollectorApi {
    /**
     * May block, and throws InterruptedException if interrupted.
     */
    OpenAuthResult authorize(OpenAuthParams params) throws InterruptedException;

    boolean logCollect(String event) throws JSONException;
}
