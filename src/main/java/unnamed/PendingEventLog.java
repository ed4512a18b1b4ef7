/*
 * Static store of named timing entries. flush joins the pending entries into "name:value" pairs
 * separated by ";" and clears them; for example, (a,1) and (b,2) give "a:1;b:2", and an empty
 * store gives "".
 */
package unnamed;

import android.util.Pair;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class PendingEventLog {
    public static Vector<Pair<String, Long>> pendingEntries = new Vector<>();
    public static ConcurrentHashMap<String, Long> timings = new ConcurrentHashMap<>();

    public static String flush() {
        StringBuilder sbOut = new StringBuilder();
        // Locking the Vector itself blocks Vector's synchronized methods in other threads, so no
        // entry can arrive between reading the entries and clearing them.
        synchronized (pendingEntries) {
            for (int i = 0; i < pendingEntries.size(); ++i) {
                Pair<String, Long> el = pendingEntries.elementAt(i);
                sbOut.append(el.first);
                sbOut.append(":");
                sbOut.append(el.second);
                if (i < pendingEntries.size() - 1) {
                    sbOut.append(";");
                }
            }
            pendingEntries.clear();
        }
        return sbOut.toString();
    }
}
