package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.annotation.RestrictTo;

/**
 * Counts how often each value occurs in the given indices.
 *
 * e.g., if the index list is [0, 1, 0, 1, 2, 0], the frequency list will be {0: 3, 1: 2, 2: 1}.
 *
 * The order of the first occurrence of each value is preserved.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FrequencyCounter2 implements ShapeFactory {

    public Map<Integer, Integer> counts;

    @Override
    public IdMapHolder createShape(int[] indices, int size) {
        // We use LinkedHashMap to preserve the original order of first occurrence.
        counts = new LinkedHashMap<>();
        for (int idx : indices) {
            Integer count = counts.get(idx);
            counts.put(idx, (count == null ? 0 : count) + 1);
        }
        return new IdMapHolder(counts);
    }

    /**
     * Returns null until createShape has run. After that it returns the same map that was handed
     * to IdMapHolder.
     */
    public Map<Integer, Integer> getCounts() {
        return counts;
    }
}
