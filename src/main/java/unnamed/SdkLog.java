/*
 * Static logging front end that forwards to the LogSink held in logger and does nothing while that
 * field is null.
 */
package unnamed;

public class SdkLog {
    public static LogSink logger ;

    /**
     * The levels follow android.util.Log: 3 is DEBUG, 6 is ERROR and 5 is WARN.
     */
    public static void d(String tag, String message) {
        // The sink is cast to DefaultLogSink, so a sink of any other type throws
        // ClassCastException.
        if(logger == null) {
            return;
        }
        ((DefaultLogSink) logger).log(3, tag, message);
    }

    public static void e(String tag, String message) {
        if(logger == null) {
            return;
        }
        ((DefaultLogSink) logger).log(6, tag, message);
    }

    public static void w(String tag, String message) {
        if(logger == null) {
            return;
        }
        ((DefaultLogSink) logger).log(5, tag, message);
    }
}
