/*
 * Appends a fixed suffix to a tag: "Net" becomes "Net-R" or "Net-T".
 */
package unnamed;

public final class LogTagUtil {
    public static String withRecordSuffix(final String original) {
        return original + "-R";
    }
    public static String withTempSuffix(final String original) {
        return original + "-T";
    }
}
