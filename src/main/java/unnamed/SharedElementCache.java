package unnamed;

import android.util.SparseArray;
import android.view.View;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

/**
 * Holds views looked up four ways: by view to its captured state, by int id, by LongSparseArray key,
 * and by name string.
 */
public class SharedElementCache {

    public final ExtendedArrayMap<View, TransitionValues> sharedValuesMap = new ExtendedArrayMap<>();
    public final SparseArray<View> idValuesMap = new SparseArray<>();
    public final LongSparseArray<View> nameValuesMap = new LongSparseArray<>();
    public final ExtendedArrayMap<String, View> namedViews = new ExtendedArrayMap<>();

}
