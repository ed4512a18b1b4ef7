package unnamed;

/** The backpack should be reloaded. */
public final class PackageRefreshEvent {
}
