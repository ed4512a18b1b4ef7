/*
 * Two empty static methods, each marked SinceKotlin version 1.2.
 */
package unnamed;
import kotlin.SinceKotlin;

public class VersionTwoMarkers {

    @SinceKotlin(version = "1.2")
    public static void versionTwoMarkerA() {
    }

    @SinceKotlin(version = "1.2")
    public static void versionTwoMarkerB() {
    }
}
