/*
 * Holds one view id, assigned in a static initializer rather than as a compile-time constant.
 */
package unnamed;

public final class ResourceIds6 {
    public static final class Id {
        public static final int view_tree_view_model_store_owner;

        static {
            view_tree_view_model_store_owner = 2131300296;
        }
    }
}
