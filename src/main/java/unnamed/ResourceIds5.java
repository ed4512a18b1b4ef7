/*
 * Holds a fixed integer resource ID for view_tree_lifecycle_owner.
 */
package unnamed;

/**
 * Resource IDs.
 */
public final class ResourceIds5 {
    public static final class LifecycleIds {
        public static final int view_tree_lifecycle_owner = 2131300293;
    }
}
