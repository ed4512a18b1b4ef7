package unnamed;

/** The shop page should reload its result and collect list. */
public final class FullRefreshEvent {
}
