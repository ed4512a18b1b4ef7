// Stands in for the Douyin open SDK's command arguments: publish request and the version a
// deprecated API level maps to.
package unnamed;

public final class CommandArgs {
    /** A publish request (content to post through the Douyin app). */
    public static class PublishArgs {
        public String state;
        public String clientKey;
    }

    /** The feature version the SDK checks for an old API level (the level itself here). */
    public static int versionForApiLevel(int apiLevel) {
        return apiLevel;
    }
}
