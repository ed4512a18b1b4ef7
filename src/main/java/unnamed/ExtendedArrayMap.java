/*
 * Adds the java.util.Map interface to SimpleArrayMap, which keeps entries at integer indexes. Key,
 * value and entry views are created on first request and cached in three fields; they read and
 * write the map through index accessors such as keyAt, valueAt and removeAt, so changes made
 * through a view change the map. The entry iterator returns itself as the Map.Entry, so an entry
 * is valid only until the iterator moves. The bulk key helpers back the key view's containsAll,
 * removeAll and retainAll.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

public class ExtendedArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Null until entrySet is first called; the same view object is returned afterwards, and the
     * two other view fields work the same way.
     */
    @Nullable
    public EntrySet entrySetView;
    @Nullable
    public KeySet keySetView;
    @Nullable
    public Values valuesView;

    public ExtendedArrayMap() {
    }

    public ExtendedArrayMap(int capacity) {
        super(capacity);
    }

    public ExtendedArrayMap(@Nullable SimpleArrayMap<K, V> map) {
        super(map);
    }

    /**
     * Equal when other is the same object, or a Set of the same size whose elements are all in
     * set; a ClassCastException or NullPointerException from containsAll counts as not equal.
     */
    public static <T> boolean setEquals(Set<T> set, Object other) {
        boolean result;
        if (set == other) {
            result = true;
        } else {
            if (!(other instanceof Set)) {
                return false;
            }

            Set thisSet = set;
            Set otherSet = (Set) other;

            try {
                if (thisSet.size() == otherSet.size() && thisSet.containsAll(otherSet)) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (ClassCastException e) {
                return false;
            } catch (NullPointerException e) {
                return false;
            }
        }

        return result;
    }

    /**
     * Stops at the first missing key; an empty collection gives true.
     */
    public boolean containsAllKeys(@NonNull Collection<?> keys) {
        for (Object o : keys) {
            if (!this.containsKey(o)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports a change by comparing sizes, so repeated or absent keys in the collection do no harm
     * and give false if nothing was removed.
     */
    public boolean removeAllKeys(@NonNull Collection<?> keys) {
        int size = this.size();
        for (Object key : keys) {
            this.remove(key);
        }
        return size != this.size();
    }

    public boolean retainAllKeys(@NonNull Collection<?> keys) {
        int size = this.size();
        // Walks from the last index down because removeAt shifts later entries left; going
        // downward, a shifted entry has already been checked. E.g. with 3 entries, removing index
        // 1 moves the old index 2, which was visited first.
        for (int index = this.size() - 1; index >= 0; --index) {
            if (!keys.contains(this.keyAt(index))) {
                this.removeAt(index);
            }
        }
        return size != this.size();
    }

    @Override
    public boolean containsKey(@Nullable Object o) {
        // The cast is unchecked and does nothing at run time; the object reaches SimpleArrayMap as
        // given.
        return super.containsKey((K) o);
    }

    /** SimpleArrayMap's own indexOfValue is not visible outside its package. */
    int indexOfValue(Object value) {
        // Linear scan returning the lowest matching index; Objects.equals lets a null argument
        // match a null value, and -1 means absent.
        for (int i = 0, n = size(); i < n; i++) {
            if (java.util.Objects.equals(valueAt(i), value)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean containsValue(@Nullable Object o) {
        return super.containsValue((V) o);
    }

    @NonNull
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        EntrySet view = this.entrySetView;
        if (view == null) {
            view = new EntrySet();
            this.entrySetView = view;
        }

        return view;
    }

    @Override
    public V get(@Nullable Object o) {
        return super.get((K) o);
    }

    @NonNull
    @Override
    public Set<K> keySet() {
        KeySet view = this.keySetView;
        if (view == null) {
            view = new KeySet();
            this.keySetView = view;
        }

        return view;
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> map) {
        // Grows once for the case where every incoming key is new; keys already present are
        // overwritten and leave the extra capacity unused.
        this.ensureCapacity(this.size() + map.size());

        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            K key = entry.getKey();
            V value = entry.getValue();
            this.put(key, value);
        }
    }

    @Override
    public V remove(@Nullable Object o) {
        return super.remove((K) o);
    }

    @NonNull
    @Override
    public Collection<V> values() {
        Values view = this.valuesView;
        if (view == null) {
            view = new Values();
            this.valuesView = view;
        }

        return view;
    }

    /**
     * Only iterator and size are defined; AbstractSet's contains, remove and equals work through
     * the entry iterator.
     */
    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @NonNull
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public int size() {
            return ExtendedArrayMap.this.size();
        }
    }

    /**
     * One object is both the iterator and the current entry, so holding an entry after calling
     * next again reads the new position.
     */
    public final class EntryIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {
        /**
         * True between next and remove; the entry accessors throw while it is false, including
         * before the first next.
         */
        public boolean nextCalled;
        public int index = -1;
        /**
         * Index of the last entry, taken when the iterator is made; remove lowers it so hasNext
         * stays in step with the map.
         */
        public int end = ExtendedArrayMap.this.size() - 1;

        public Entry<K, V> next() {
            if (!this.hasNext()) {
                throw new NoSuchElementException();
            } else {
                // The first call moves the index from -1 to 0.
                ++this.index;
                this.nextCalled = true;
                return this;
            }
        }

        public boolean equals(Object other) {
            if (!this.nextCalled) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else if (!(other instanceof Entry)) {
                return false;
            } else {
                Entry otherEntry = (Entry) other;
                // Compares against the key and value at the current index using Objects.equals, so
                // null keys and values match nulls.
                return java.util.Objects.equals(otherEntry.getKey(), ExtendedArrayMap.this.keyAt(this.index)) && java.util.Objects.equals(otherEntry.getValue(), ExtendedArrayMap.this.valueAt(this.index));
            }
        }

        @Override
        public K getKey() {
            if (!this.nextCalled) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else {
                return ExtendedArrayMap.this.keyAt(this.index);
            }
        }

        @Override
        public V getValue() {
            if (!this.nextCalled) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else {
                return ExtendedArrayMap.this.valueAt(this.index);
            }
        }

        public boolean hasNext() {
            return this.index < this.end;
        }

        public int hashCode() {
            if (!this.nextCalled) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else {
                K key = ExtendedArrayMap.this.keyAt(this.index);
                V value = ExtendedArrayMap.this.valueAt(this.index);
                // XOR of key and value hashes with null as 0, the Map.Entry hash formula.
                return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
            }
        }

        public void remove() {
            if (!this.nextCalled) {
                throw new IllegalStateException();
            } else {
                // After removeAt the next entry slides into this index, so index and end each drop
                // by one to reach it next; clearing nextCalled blocks a second remove. E.g. size
                // 3, at index 1: remove leaves index 0 and end 1, and next returns the old third
                // entry at index 1.
                ExtendedArrayMap.this.removeAt(this.index);
                --this.index;
                --this.end;
                this.nextCalled = false;
            }
        }

        public V setValue(V newValue) {
            if (!this.nextCalled) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else {
                // Returns the previous value from setValueAt.
                return ExtendedArrayMap.this.setValueAt(this.index, newValue);
            }
        }

        public String toString() {
            // Goes through getKey, so calling it before next throws IllegalStateException.
            return getKey() + "=" + getValue();
        }
    }

    /**
     * Adding keys is refused because they would have no value; clear, remove and the bulk methods
     * remove whole entries from the map.
     */
    public final class KeySet implements Set<K> {
        public boolean add(K element) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(@NonNull Collection<? extends K> elements) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            ExtendedArrayMap.this.clear();
        }

        public boolean contains(Object element) {
            return ExtendedArrayMap.this.containsKey(element);
        }

        public boolean containsAll(@NonNull Collection<?> elements) {
            return ExtendedArrayMap.this.containsAllKeys(elements);
        }

        public boolean equals(Object other) {
            return ExtendedArrayMap.setEquals(this, other);
        }

        /**
         * Sums key hashes with null as 0, so the hash agrees with any other Set holding the same
         * keys.
         */
        public int hashCode() {
            int result = 0;

            for (int i = ExtendedArrayMap.this.size() - 1; i >= 0; --i) {
                K obj = ExtendedArrayMap.this.keyAt(i);
                result += obj == null ? 0 : obj.hashCode();
            }

            return result;
        }

        public boolean isEmpty() {
            return ExtendedArrayMap.this.isEmpty();
        }

        @NonNull
        public Iterator<K> iterator() {
            return (Iterator) (new KeyIterator());
        }

        public boolean remove(Object element) {
            // The whole entry at the key's index is removed, value included.
            int index = ExtendedArrayMap.this.indexOfKey((K) element);
            if (index >= 0) {
                ExtendedArrayMap.this.removeAt(index);
                return true;
            } else {
                return false;
            }
        }

        public boolean removeAll(@NonNull Collection<?> elements) {
            return ExtendedArrayMap.this.removeAllKeys(elements);
        }

        public boolean retainAll(@NonNull Collection<?> elements) {
            return ExtendedArrayMap.this.retainAllKeys(elements);
        }

        public int size() {
            return ExtendedArrayMap.this.size();
        }

        @NonNull
        public Object[] toArray() {
            int size = ExtendedArrayMap.this.size();
            Object[] result = new Object[size];

            for (int i = 0; i < size; ++i) {
                result[i] = ExtendedArrayMap.this.keyAt(i);
            }

            return result;
        }

        /**
         * Reuses inputArray when it is large enough, otherwise makes a new array of its component
         * type; a larger array gets null right after the keys. E.g. length 5 with 3 keys: slots 0
         * to 2 get keys, slot 3 null, slot 4 untouched.
         */
        @NonNull
        public <T> T[] toArray(@NonNull T[] inputArray) {
            int size = this.size();
            T[] result = inputArray;
            if (inputArray.length < size) {
                result = (T[]) Array.newInstance(inputArray.getClass().getComponentType(), size);
            }

            for (int i = 0; i < size; ++i) {
                result[i] = (T) ExtendedArrayMap.this.keyAt(i);
            }

            if (result.length > size) {
                result[size] = null;
            }

            return result;
        }
    }

    /**
     * Values may repeat, so remove deletes only the entry with the lowest matching index.
     */
    public final class Values implements Collection<V> {
        public boolean add(V element) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(@NonNull Collection<? extends V> elements) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            ExtendedArrayMap.this.clear();
        }

        public boolean contains(Object element) {
            // Each check scans all values, so containsAll costs one full scan per element.
            return ExtendedArrayMap.this.indexOfValue((V) element) >= 0;
        }

        public boolean containsAll(Collection<?> elements) {
            for (Object element : elements) {
                if (!this.contains(element)) {
                    return false;
                }
            }
            return true;
        }

        public boolean isEmpty() {
            return ExtendedArrayMap.this.isEmpty();
        }

        @NonNull
        public Iterator<V> iterator() {
            return new ValueIterator();
        }

        public boolean remove(Object element) {
            int index = ExtendedArrayMap.this.indexOfValue((V) element);
            if (index >= 0) {
                ExtendedArrayMap.this.removeAt(index);
                return true;
            } else {
                return false;
            }
        }

        public boolean removeAll(@NonNull Collection<?> elements) {
            boolean modified = false;

            // A forward scan; after removeAt the next entry moves into index i, so decrementing i
            // checks it on the next pass, and size is read again each time.
            for (int i = 0; i < ExtendedArrayMap.this.size(); ++i) {
                if (elements.contains(ExtendedArrayMap.this.valueAt(i))) {
                    ExtendedArrayMap.this.removeAt(i);
                    --i;
                    modified = true;
                }
            }

            return modified;
        }

        public boolean retainAll(@NonNull Collection<?> elements) {
            boolean modified = false;

            // Same forward scan with the step back after each removal, but keeping only values
            // found in elements.
            for (int i = 0; i < ExtendedArrayMap.this.size(); ++i) {
                if (!elements.contains(ExtendedArrayMap.this.valueAt(i))) {
                    ExtendedArrayMap.this.removeAt(i);
                    --i;
                    modified = true;
                }
            }

            return modified;
        }

        public int size() {
            return ExtendedArrayMap.this.size();
        }

        @NonNull
        public Object[] toArray() {
            int size = ExtendedArrayMap.this.size();
            Object[] result = new Object[size];

            for (int i = 0; i < size; ++i) {
                result[i] = ExtendedArrayMap.this.valueAt(i);
            }

            return result;
        }

        @NonNull
        public <T> T[] toArray(@NonNull T[] inputArray) {
            int size = this.size();
            T[] result = inputArray;
            if (inputArray.length < size) {
                result = (T[]) Array.newInstance(inputArray.getClass().getComponentType(), size);
            }

            for (int i = 0; i < size; ++i) {
                result[i] = (T) ExtendedArrayMap.this.valueAt(i);
            }

            if (result.length > size) {
                result[size] = null;
            }

            return result;
        }
    }

    /**
     * Hands IndexedArrayIterator the map size at creation, reads keys by index, and removing
     * through it deletes the whole entry.
     */
    public final class KeyIterator extends IndexedArrayIterator<K> {
        public KeyIterator() {
            super(ExtendedArrayMap.this.size());
        }

        @Override
        public K getItem(int index) {
            return ExtendedArrayMap.this.keyAt(index);
        }

        @Override
        public void removeItemAt(int index) {
            ExtendedArrayMap.this.removeAt(index);
        }
    }

    /**
     * Same as KeyIterator but reads values; a removal still deletes the key too.
     */
    public final class ValueIterator extends IndexedArrayIterator<V> {
        public ValueIterator() {
            super(ExtendedArrayMap.this.size());
        }

        @Override
        public V getItem(int index) {
            return ExtendedArrayMap.this.valueAt(index);
        }

        @Override
        public void removeItemAt(int index) {
            ExtendedArrayMap.this.removeAt(index);
        }
    }
}
