package unnamed;

/** Posted by PackageManager2 when the backpack list has been reloaded from the server. */
public final class PackageSyncEvent {
}
