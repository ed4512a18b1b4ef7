package unnamed;

/** Posted by PackageManager2 when the backpack contents change. */
public final class PackageChangedEvent {
}
