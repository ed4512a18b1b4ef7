package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds views looked up four ways: by view to its captured state, by int id, by KeyedArray key,
 * and by name string.
 */
public class SharedElementCache {

    public final ExtendedArrayMap<View, CapturedView> sharedValuesMap = new ExtendedArrayMap<>();
    public final SparseArray<View> idValuesMap = new SparseArray<>();
    public final KeyedArray<View> nameValuesMap = new KeyedArray<>();
    public final ExtendedArrayMap<String, View> namedViews = new ExtendedArrayMap<>();

}
