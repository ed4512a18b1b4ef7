package unnamed;

import android.app.Fragment;

import java.util.Collections;
import java.util.Set;

@Deprecated
public class LegacyFragment extends Fragment {

    @Deprecated
    @Nullable4
    public SelectionItem getSelectedItem() {
        // Always returns null; the matching setter ignores its argument.
        return null;
    }

    @Deprecated
    public void setSelectedItem(@Nullable4 SelectionItem selectedItem) {

    }

    /**
     * Provides a {@link SelectionProvider} for this fragment that yields no items.
     *
     * @return the {@link SelectionProvider} for this fragment.
     */
    @Deprecated
    public @NonNull
    SelectionProvider getSelectionProvider() {
        // Each call returns a new provider whose selection is always empty.
        return new SelectionProvider() {
            @NonNull
            @Override
            public Set<SelectionItem> getSelectedItems() {
                return Collections.emptySet();
            }
        };
    }
}
