/*
 * Holds one generated integer view ID in the nested Ids class.
 */
package unnamed;

/**
 * 生成的资源 ID.
 */

public final class ViewResources {
	public static final class Ids {
		public static final int view_tree_saved_state_registry_owner = 2131300295;
	}
}
