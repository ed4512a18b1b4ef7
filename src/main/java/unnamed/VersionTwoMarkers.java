package unnamed;

/**
 * Empty methods whose only content is the mj7 annotation with version 1.2.
 */
public class VersionTwoMarkers {

    @mj7(version = "1.2")
    public static void versionTwoMarkerA() {
    }

    @mj7(version = "1.2")
    public static void versionTwoMarkerB() {
    }
}
