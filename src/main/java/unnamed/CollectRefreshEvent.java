package unnamed;

/** The shop's collect list should be reloaded. */
public final class CollectRefreshEvent {
}
