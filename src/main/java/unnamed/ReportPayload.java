/*
 * A mutable holder for an enabled flag, a timestamp, a path and a name.
 */
package unnamed;

public class ReportPayload {
    public boolean enabled;
    public long timestamp;
    public String path;
    public String name;
}
