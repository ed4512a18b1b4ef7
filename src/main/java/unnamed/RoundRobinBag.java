package unnamed;

import com.bumptech.glide.load.engine.prefill.PreFillType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A class that makes it efficient to select from a collection of elements where we query each
 * element a fixed number of times and then remove the element from the collection and stop querying
 * it.
 */
public final class RoundRobinBag {

  /** A map of each element to the number of times we want the element to be queried. */
  public final Map<PreFillType, Integer> counts;

  /** A list of all the keys in {@link #counts}. */
  public final List<PreFillType> keys;

  /** The current index in {@link #keys}. */
  public int cursor;

  /** The sum of all the counts in {@link #counts}. */
  public int total;

  /**
   * The map is kept, not copied, and next() empties it. Every count must be at least 1 for total
   * to match what next() can return.
   */
  public RoundRobinBag(Map<PreFillType, Integer> counts) {
    this.counts = counts;
    this.keys = new ArrayList<>(counts.keySet());
    for (Integer count : this.counts.values()) {
      this.total += count;
    }
  }

  /**
   * Returns the sum of the counts in {@link #counts} (the number of times that {@link #next()} can
   * be called before the bag is exhausted).
   */
  public int getTotal() {
    return total;
  }

  /**
   * Returns whether the bag is exhausted (i.e. all the elements have been queried the requisite
   * number of times).
   */
  public boolean isEmpty() {
    return total == 0;
  }

  /**
   * Returns an element from the bag and decrement the total of all counts.
   *
   * <p>WARNING: {@link #next()} must not be called if {@link #getTotal} {@code == 0}.
   */
  public PreFillType next() {
    // Throws IndexOutOfBoundsException when the bag is empty, because keys is then empty too.
    PreFillType selected = keys.get(cursor);

    Integer count = counts.get(selected);
    if (count == 1) {
      counts.remove(selected);
      keys.remove(cursor);
    } else {
      counts.put(selected, count - 1);
    }

    total--;

    // Wraps to 0 after the last key. For example, with 3 keys cursor 2 becomes 0.
    cursor = keys.isEmpty() ? 0 : (cursor + 1) % keys.size();

    return selected;
  }
}
