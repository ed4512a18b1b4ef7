/*
 * Mutable profile fields, defaulting to zero or empty strings instead of null.
 */
package unnamed;

public class ProfileInfo {
    public long timestamp = 0;
    public String name = "";
    public String avatarUrl = "";
    public String description = "";
    public long startTime = 0;
    public long endTime = 0;
}
