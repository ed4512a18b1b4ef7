package unnamed

import androidx.collection.FloatObjectMap
import androidx.collection.MutableFloatObjectMap

/**
 * One zero-capacity instance is shared by every V. Nothing in this file writes to it, so the
 * unchecked casts below never expose a stored value of the wrong type.
 */
private val EmptyFloatObjectMap: MutableFloatObjectMap<Any?> = MutableFloatObjectMap(0)

/**
 * Returns an empty, read-only [FloatObjectMap].
 */
public fun <V : Any> emptyFloatObjectMap(): FloatObjectMap<V> = EmptyFloatObjectMap as FloatObjectMap<V>

/**
 * Returns an empty, read-only [FloatObjectMap].
 */
public fun <V : Any> floatObjectMapOf(): FloatObjectMap<V> = EmptyFloatObjectMap as FloatObjectMap<V>

/**
 * Returns a new read-only [FloatObjectMap] with only one key [key1].
 */
public fun <V : Any> floatObjectMapOf(key1: Float, value1: V): FloatObjectMap<V> =
    MutableFloatObjectMap<V>().also { it[key1] = value1 }

/**
 * Returns a new read-only [FloatObjectMap] with only the specified elements.
 */
public fun <V : Any> floatObjectMapOf(key1: Float, value1: V, key2: Float, value2: V): FloatObjectMap<V> =
    MutableFloatObjectMap<V>()
        .also {
            // Keys are set in argument order, so a repeated key keeps the later value: (1f, a, 1f,
            // b) gives one entry mapping to b.
            it[key1] = value1
            it[key2] = value2
        }

/**
 * Returns a new read-only [FloatObjectMap] with only the specified elements.
 */
public fun <V : Any> floatObjectMapOf(
    key1: Float,
    value1: V,
    key2: Float,
    value2: V,
    key3: Float,
    value3: V
): FloatObjectMap<V> =
    MutableFloatObjectMap<V>()
        .also {
            // Each call builds a fresh map. The result is a mutable instance underneath, and only
            // its declared type keeps callers from writing.
            it[key1] = value1
            it[key2] = value2
            it[key3] = value3
        }

/**
 * Returns a new read-only [FloatObjectMap] with only the specified elements.
 */
public fun <V : Any> floatObjectMapOf(
    key1: Float,
    value1: V,
    key2: Float,
    value2: V,
    key3: Float,
    value3: V,
    key4: Float,
    value4: V
): FloatObjectMap<V> =
    MutableFloatObjectMap<V>()
        .also {
            it[key1] = value1
            it[key2] = value2
            it[key3] = value3
            it[key4] = value4
        }

/** Returns a new read-only map with only the specified elements. */
public fun <V : Any> floatObjectMapOf(
    key1: Float,
    value1: V,
    key2: Float,
    value2: V,
    key3: Float,
    value3: V,
    key4: Float,
    value4: V,
    key5: Float,
    value5: V
): FloatObjectMap<V> =
    MutableFloatObjectMap<V>()
        .also {
            it[key1] = value1
            it[key2] = value2
            it[key3] = value3
            it[key4] = value4
            it[key5] = value5
        }

/**
 * Returns a new [MutableFloatObjectMap].
 */
public fun <V : Any> mutableFloatObjectMap(): MutableFloatObjectMap<V> = MutableFloatObjectMap()

/**
 * Returns a new [MutableFloatObjectMap] with only one key [key1].
 */
public fun <V : Any> mutableFloatObjectMapOf(key1: Float, value1: V): MutableFloatObjectMap<V> =
    MutableFloatObjectMap<V>().also { it[key1] = value1 }

/**
 * Returns a new [MutableFloatObjectMap] with only the specified elements.
 */
public fun <V : Any> mutableFloatObjectMapOf(
    key1: Float,
    value1: V,
    key2: Float,
    value2: V
): MutableFloatObjectMap<V> =
    MutableFloatObjectMap<V>()
        .also {
            // The caller owns this map and may add or remove entries. Duplicate keys still
            // collapse to the last value given.
            it[key1] = value1
            it[key2] = value2
        }

/**
 * Returns a new [MutableFloatObjectMap] with only the specified elements.
 */
public fun <V : Any> mutableFloatObjectMapOf(
    key1: Float,
    value1: V,
    key2: Float,
    value2: V,
    key3: Float,
    value3: V
): MutableFloatObjectMap<V> =
    MutableFloatObjectMap<V>()
        .also {
            it[key1] = value1
            it[key2] = value2
            it[key3] = value3
        }

/**
 * Returns a new [MutableFloatObjectMap] with only the specified elements.
 */
public fun <V : Any> mutableFloatObjectMapOf(
    key1: Float,
    value1: V,
    key2: Float,
    value2: V,
    key3: Float,
    value3: V,
    key4: Float,
    value4: V
): MutableFloatObjectMap<V> =
    MutableFloatObjectMap<V>()
        .also {
            it[key1] = value1
            it[key2] = value2
            it[key3] = value3
            it[key4] = value4
        }

/** Returns a new [MutableFloatObjectMap] with only the specified elements. */
public fun <V : Any> mutableFloatObjectMapOf(
    key1: Float,
    value1: V,
    key2: Float,
    value2: V,
    key3: Float,
    value3: V,
    key4: Float,
    value4: V,
    key5: Float,
    value5: V
): MutableFloatObjectMap<V> =
    MutableFloatObjectMap<V>()
        .also {
            it[key1] = value1
            it[key2] = value2
            it[key3] = value3
            it[key4] = value4
            it[key5] = value5
        }
