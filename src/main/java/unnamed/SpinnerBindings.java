/*
 * Data-binding adapters for android:entries on spinners, taking either a List or a CharSequence
 * array; a null value removes the adapter. The list version updates a SpinnerArrayAdapter in place
 * when one is already set. The array version skips rebuilding when the current adapter already
 * holds equal items.
 */
package unnamed;

import android.widget.AbsSpinner;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.List;
import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class SpinnerBindings {
    @BindingAdapter({"android:entries"})
    public static <T> void setEntries(AbsSpinner view, List<T> entries) {
        if (entries != null) {
            SpinnerAdapter ap = ((AbsSpinner)view).getAdapter();
            // Keeps the current adapter instance when it is a SpinnerArrayAdapter; any other
            // adapter is replaced by a new SpinnerArrayAdapter.
            if (ap instanceof SpinnerArrayAdapter) {
                ((SpinnerArrayAdapter)ap).setList(entries);
            } else {
                ((AbsSpinner)view).setAdapter(new SpinnerArrayAdapter(((AbsSpinner)view).getContext(), entries, 17367048, 17367049, 0));
            }
        } else {
            ((AbsSpinner)view).setAdapter((SpinnerAdapter)null);
        }

    }

    @BindingAdapter({"android:entries"})
    public static <T extends CharSequence> void setEntriesArray(AbsSpinner view, T[] entries) {
        if (entries != null) {
            Adapter ap = ((AbsSpinner)view).getAdapter();
            boolean sameArray = false;
            // Counts must match first, then items are compared with equals. An adapter holding
            // "a","b" with entries {"a","b"} returns early; entries {"a","c"} fail at index 1, and
            // a new ArrayAdapter is set.
            if (ap != null && ap.getCount() == entries.length) {
                sameArray = true;
                int i = 0;

                while(true) {
                    if (i >= entries.length) {
                        if (sameArray) {
                            return;
                        }
                        break;
                    }

                    if (!entries[i].equals(ap.getItem(i))) {
                        sameArray = false;
                        break;
                    }

                    ++i;
                }
            }

            ArrayAdapter adapter = new ArrayAdapter(((AbsSpinner)view).getContext(), 17367048, entries);
            adapter.setDropDownViewResource(17367049);
            ((AbsSpinner)view).setAdapter(adapter);
        } else {
            ((AbsSpinner)view).setAdapter((SpinnerAdapter)null);
        }

    }
}
