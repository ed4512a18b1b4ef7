/*
 * Read-only map entry with a fixed key and value; KMappedMarker marks it to Kotlin as a read-only
 * entry.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ImmutableEntry<K extends Object, V extends Object> implements Map.Entry<K, V>, KMappedMarker {
	public final K key;
	public final V value;
	@Override
	public K getKey() {
		return key;
	}


	@Override
	public V getValue() {
		return value;
	}

	/**
	 * Always throws, because both fields are final.
	 */
	@Override
	public V setValue(V newValue) {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	public ImmutableEntry(K key, V value) {
		this.key = key;
		this.value = value;
	}
}
