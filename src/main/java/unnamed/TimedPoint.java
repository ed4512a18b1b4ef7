/*
 * Holds a point string and a long time, which Gson maps to the JSON keys "point" and "time"; they
 * are read back only through the getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TimedPoint {
    @SerializedName("point")
    private String point;
    @SerializedName("time")
    private long time;

    public TimedPoint(String point, long time) {
        this.point = point;
        this.time = time;
    }

    public String getPoint() { return point; }
    public long getTime() { return time; }
}
