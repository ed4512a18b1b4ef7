package unnamed;

import android.app.Fragment;

import java.util.Collections;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public class LegacyFragment extends Fragment {

    @Deprecated
    @Nullable
    public SelectionItem getSelectedItem() {
        // Always returns null; the matching setter ignores its argument.
        return null;
    }

    @Deprecated
    public void setSelectedItem(@Nullable SelectionItem selectedItem) {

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
