/*
 * Builds a text report of live threads. It shows a count from enumerating the root thread group, a
 * size from Thread.getAllStackTraces, and then every thread name sorted, one per line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ThreadDumper {
    public static String dumpThreads() {
        Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
        StringBuilder sb = new StringBuilder();
        // With the comma appended here and the one before "size", the header reads e.g. "count =
        // 12,,size = 12" followed by a newline.
        sb.append("count = ").append(countThreads()).append(",");

        List<String> list = new ArrayList<String>();
        for (Thread thread : map.keySet()) {
            list.add(thread.getName());
        }
        sb.append(",size = ").append(list.size()).append("\n");

        Collections.sort(list);
        for (String name : list) {
            sb.append(name).append("\n");
        }
        list.clear();

        return sb.toString();
    }

    public static int countThreads() {
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        ThreadGroup parent;
        // Climbs to the root group so that enumerate covers threads in all groups.
        while ((parent = group.getParent()) != null) {
            group = parent;
        }
        // The buffer is twice activeCount so threads started between the two calls still fit.
        // enumerate leaves out any threads beyond the buffer's length.
        Thread[] thbuf = new Thread[group.activeCount() * 2];
        return group.enumerate(thbuf, true);
    }
}
