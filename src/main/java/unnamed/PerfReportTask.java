package unnamed;

import java.util.HashMap;

/** Collects perf reports (onStateChanged), writes them out (onComplete) and uploads them (execute). */
public interface PerfReportTask extends ReportTask, StateListener2 {
    /** The reporter's pending perf reports, by type then key. */
    void setPendingEvents(HashMap<String, HashMap<String, ClientReport>> pending);
}
