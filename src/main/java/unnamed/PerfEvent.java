package unnamed;

/** A client perf report; count is how many times it happened. */
public class PerfEvent extends ClientReport {
    public long count;
}
