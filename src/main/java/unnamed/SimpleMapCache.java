/*
 * Keeps a SafeIterableMap's entries in a HashMap as well, so get and contains answer by hash
 * lookup. put and remove update both structures.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.annotation.RestrictTo;

/** A map that additionally indexes its entries by key in a {@link HashMap}. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class SimpleMapCache<K, V> extends SafeIterableMap<K, V> {
  public final HashMap<K, Entry<K, V>> entries = new HashMap<>();

  @Override
  @Nullable
  public Entry<K, V> get(K k) {
    return entries.get(k);
  }

  @Override
  public V put(@NonNull K key, @NonNull V v) {
    // An existing key keeps its value: put returns that value and does not replace it.
    Entry<K, V> entry = get(key);
    if (entry != null) {
      return entry.value;
    }

    entries.put(key, put1(key, v));
    return null;
  }

  @Override
  public V remove(@NonNull K key) {
    V removed = super.remove(key);
    // Removing from the HashMap too keeps get and contains consistent with the base map.
    entries.remove(key);

    return removed;
  }

  @Nullable
  public Map.Entry<K, V> getEntry(K k) {
    return contains(k) ? entries.get(k).entry : null;
  }

  public boolean contains(K k) {
    return entries.containsKey(k);
  }
}
