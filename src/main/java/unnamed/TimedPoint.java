package unnamed;

/**
 * Pairs a point string with a time, under JSON keys "point" and "time".
 */
public class TimedPoint {
    @JsonKey("point")
    private String point;
    @JsonKey("time")
    private long time;

    public TimedPoint(String point, long time) {
        this.point = point;
        this.time = time;
    }

    public String getPoint() { return point; }
    public long getTime() { return time; }
}
