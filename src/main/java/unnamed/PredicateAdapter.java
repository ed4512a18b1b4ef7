package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

/**
 * A <code>PredicateAdapter</code> is a subclass of androidx {@link Predicate} that wraps an instance of java's
 * {@link java.util.function.Predicate} in order to maintain the support
 * of androidx functions.
 */
public final class PredicateAdapter implements Predicate<ClipData.Item> {

    /**
     * Stored as given; a null predicate is not rejected here and fails on the first test call.
     */
    public final java.util.function.Predicate<ClipData.Item> predicate;

    /**
     * Creates an instance of <code>PredicateAdapter</code>.
     */
    public PredicateAdapter(java.util.function.Predicate<ClipData.Item> predicate) {
        this.predicate = predicate;
    }

    /**
     * Returns whether the specified item passes the pattern expressed by this <b>Predicate<b>.
     *
     * @param item the item to test
     * @return whether the specified item passes the pattern expressed by this <b>Predicate<b>
     */
    @Override
    public final boolean test(ClipData.Item item) {
        // Delegates unchanged, so both predicate types agree on every item.
        return predicate.test(item);
    }

}
