// Stands in for the Douyin open SDK's request target: which Douyin app a request goes to.
package unnamed;

public final class ApiConfig {
    public enum TargetApp {
        /** Whichever supported Douyin app is installed. */
        AUTO, DOUYIN, DOUYIN_LITE, DOUYIN_HTS
    }
}
