package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.SharingCommand;

public final class EagerSharingStarted implements SharingPolicy {
    @NotNull
    @Override
    public SuspendFlowSource<SharingCommand> command(@NotNull UpstreamFlow<Integer> subscriptionCount) {
        return Flows.flowOf(SharingCommand.START);
    }

    @NotNull
    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
