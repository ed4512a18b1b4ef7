package unnamed;

/** Uploads what a report processor has stored; ReportRunnable runs it on the reporter's executor. */
public interface ReportTask {
    void execute();
}
