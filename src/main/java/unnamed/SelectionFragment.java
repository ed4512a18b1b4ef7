package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.DateSelector;

import java.util.LinkedHashSet;

public abstract class SelectionFragment<S> extends Fragment {

    /**
     * Insertion-ordered set, so iteration follows the order added. Adding a listener already
     * present returns false and does not duplicate it.
     */
    public final LinkedHashSet<ValueHandler<S>> onSelectionChangedListeners = new LinkedHashSet<>();

    /** Adds an OnSelectionChanged listener. */
    public boolean addOnSelectionChangedListener(ValueHandler<S> listener) {
        return onSelectionChangedListeners.add(listener);
    }

    /** Removes an OnSelectionChanged listener. */
    public boolean removeOnSelectionChangedListener(ValueHandler<S> listener) {
        return onSelectionChangedListeners.remove(listener);
    }

    /** Clears all OnSelectionChanged listeners. */
    public void clearOnSelectionChangedListeners() {
        onSelectionChangedListeners.clear();
    }

    /** Returns the {@link DateSelector} used by this fragment. */
    public abstract DateSelector<S> getDateSelector();
}
