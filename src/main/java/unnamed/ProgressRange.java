/*
 * An abstract parameter holder for a start, end and percent range. Each setter stores its field
 * and also writes the value as a string into the inherited params map. The sentinels
 * Integer.MIN_VALUE and NaN mark fields that were never set.
 */
package unnamed;

public abstract class ProgressRange extends ParamsBase {
    public int start = Integer.MIN_VALUE;
    public int end = Integer.MIN_VALUE;
    public float percent = Float.NaN;

    public ProgressRange(String message) {
        super(message, new ParamsBase.Key(""));
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public float getPercent() {
        return percent;
    }

    public void setEnd(int end) {
        this.end = end;
        params.put("end", String.valueOf(end));
    }

    public void setPercent(float percent) {
        this.percent = percent;
        params.put("percent", String.valueOf(percent));
    }

    public void setStart(int start) {
        this.start = start;
        params.put("start", String.valueOf(start));
    }

}
