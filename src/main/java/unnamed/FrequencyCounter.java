/*
 * Counts how often each int key is seen and reports every key that shares the highest count.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class FrequencyCounter {
  public final Map<Integer, Integer> counts;

  public FrequencyCounter() {
    counts = new HashMap<>();
  }

  /**
   * Returns null, not 0, for a key that was never incremented.
   */
  public Integer getCount(int key) {
    return counts.get(key);
  }

  public int[] getMostFrequent() {
    // Every stored count is at least 1, so -1 lets the first entry set max. All tied keys are
    // kept, in HashMap order, and an empty map gives an empty array.
    int max = -1;
    Collection<Integer> result = new ArrayList<>();
    for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
      int value = entry.getValue();
      if (value > max) {
        max = value;
        result.clear();
        result.add(entry.getKey());
      } else if (value == max) {
        result.add(entry.getKey());
      }
    }

    return CollectionsKt.toIntArray(result);
  }

  public void increment(int key) {
    Integer count = counts.get(key);
    counts.put(key, (count == null ? 0 : count) + 1);
  }
}
