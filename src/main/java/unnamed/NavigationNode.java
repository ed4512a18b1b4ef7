/*
 * Deprecated, immutable snapshot of one navigation level: a collection of fragments, a map of
 * named child nodes that makes the nodes a tree, and a map of named ViewModelStores. Any of the
 * three parts may be null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import java.util.Collection;
import java.util.Map;
import androidx.annotation.Nullable;

@Deprecated
public class NavigationNode {
    /**
     * Holds the constructor's fragments argument, which getFragments returns and containsFragment
     * searches.
     */
    @Nullable
    public final Collection<Fragment> children;
    /**
     * Holds the constructor's map of child nodes, which getChildren returns.
     */
    @Nullable
    public final Map<String, NavigationNode> fragments;
    @Nullable
    public final Map<String, ViewModelStore> bindings;

    public NavigationNode(@Nullable Collection<Fragment> fragments, @Nullable Map<String, NavigationNode> children,
                          @Nullable Map<String, ViewModelStore> bindings) {
        this.children = fragments;
        this.fragments = children;
        this.bindings = bindings;
    }

    public @Nullable Map<String, NavigationNode> getChildren() {
        return this.fragments;
    }

    public @Nullable Collection<Fragment> getFragments() {
        return this.children;
    }

    public @Nullable Map<String, ViewModelStore> getBindings() {
        return this.bindings;
    }

    /**
     * Returns false when no fragment collection was supplied. Otherwise it uses the collection's
     * contains, so a match depends on Fragment equality.
     */
    public boolean containsFragment(Fragment fragment) {
        if (this.children == null) {
            return false;
        }
        return this.children.contains(fragment);
    }
}
