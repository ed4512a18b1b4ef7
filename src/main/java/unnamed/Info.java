/*
 * A plain mutable record of a key, a value, a timestamp and a name.
 */
package unnamed;

public class Info {
    public String key;
    public String value;
    public long timestamp;
    public String name;
}
