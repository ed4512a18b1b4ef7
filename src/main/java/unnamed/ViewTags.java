/*
 * Typed wrappers over a View's keyed tags: getTag casts the stored tag to the caller's type, and
 * swapTag stores a new tag and returns the previous one, or null if there was none.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ViewTags {
    public static final SparseArray<WeakHashMap<View, WeakReference<?>>> tagCache = new SparseArray<>();

    @SuppressWarnings("unchecked")
    public static <T> T getTag(View view, int key) {
        return (T)view.getTag(key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T swapTag(View view, T newTag, int key) {
        T oldTag = (T)view.getTag(key);
        view.setTag(key, newTag);
        return oldTag;
    }
}
