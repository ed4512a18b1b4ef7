/*
 * Holds wait time, cost, size and exception type for one call, stamped with its creation time. It
 * converts to and from a JSON object whose keys are cost, size, ts, wt and expt.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CallStats {
    public long cost;
    public long size;
    public long timestamp;
    public int waitTime;
    public String exceptionName;

    /**
     * Every figure is zero and there is no exception, but the timestamp is still set to the
     * current time.
     */
    public CallStats(){
        this(0, 0, 0, null);
    }

    public int getWaitTime() {
        return waitTime;
    }

    public CallStats(int waitTime, long cost, long size, Exception exception){
        this.waitTime = waitTime;
        this.cost = cost;
        this.size = size;
        this.timestamp = System.currentTimeMillis();
        // Only the exception's simple class name is kept, so a null exception leaves exceptionName
        // null.
        if(exception != null){
            this.exceptionName = exception.getClass().getSimpleName();
        }
    }

    /**
     * Overwrites this instance in place and returns it for chaining. Missing cost, size, ts or wt
     * keys make the getters throw JSONException, while a missing expt becomes an empty string.
     */
    public CallStats fromJson(JSONObject json) throws JSONException {
        cost = json.getLong("cost");
        size = json.getLong("size");
        timestamp = json.getLong("ts");
        waitTime = json.getInt("wt");
        exceptionName = json.optString("expt");
        return this;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cost", cost);
        json.put("size", size);
        json.put("ts", timestamp);
        json.put("wt", waitTime);
        // With org.json, putting a null name drops the expt key, so a round trip turns null into
        // an empty string.
        json.put("expt", exceptionName);
        return json;
    }
}
