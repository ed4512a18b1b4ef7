package unnamed;

public final class EagerSharingStarted implements SharingPolicy {
    @NonNull2
    @Override
    public SuspendFlowSource<SharingCommand> command(@NonNull2 UpstreamFlow<Integer> subscriptionCount) {
        return Flows.flowOf(SharingCommand.START);
    }

    @NonNull2
    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
