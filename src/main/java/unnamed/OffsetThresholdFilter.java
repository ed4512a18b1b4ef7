package unnamed;

public class OffsetThresholdFilter implements ScrollPredicate {
    // once the threshold has been reached, every later event matches
    public boolean thresholdReached;

    public OffsetThresholdFilter() {
    }

    @Override
    public boolean matches(FilterEvent filterEvent) {
        // After the latch is set, the short-circuit stops reading the event. Starting over needs a
        // new instance.
        this.thresholdReached = this.thresholdReached || filterEvent.getOffset() >= filterEvent.getThreshold();
        return this.thresholdReached;
    }
}
