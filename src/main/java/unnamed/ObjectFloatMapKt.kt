package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.collection.ObjectFloatMap
import kotlin.Suppress

/**
 * This single zero-capacity map is shared by every emptyObjectFloatMap call and is only handed out
 * through the read-only ObjectFloatMap type.
 */
@JvmField
val EMPTY_MAP = MutableObjectFloatMap<Any>(0)

/**
 * The cast is unchecked because generic types are erased, so this one instance is returned for
 * every key type K.
 */
@Suppress("UNCHECKED_CAST")
inline fun <K> emptyObjectFloatMap(): ObjectFloatMap<K> = EMPTY_MAP as ObjectFloatMap<K>

/**
 * Returns a [MutableObjectFloatMap]
 */
inline fun <K> mutableObjectFloatMap(): MutableObjectFloatMap<K> = MutableObjectFloatMap()

/**
 * Returns a [MutableObjectFloatMap] with [key1] and [value1] as the only initial entry.
 */
inline fun <K> mutableObjectFloatMapOf(
    key1: K,
    value1: Float
): MutableObjectFloatMap<K> = MutableObjectFloatMap<K>().also { it[key1] = value1 }

/**
 * Returns a [MutableObjectFloatMap] with [key1] and [value1] and [key2] and [value2] as
 * the initial entries.
 */
inline fun <K> mutableObjectFloatMapOf(
    key1: K,
    value1: Float,
    key2: K,
    value2: Float
): MutableObjectFloatMap<K> =
    MutableObjectFloatMap<K>().also { it[key1] = value1; it[key2] = value2 }

/**
 * Returns a [MutableObjectFloatMap] with [key1] and [value1] and [key2] and [value2] and [key3]
 * and [value3] as the initial entries.
 */
inline fun <K> mutableObjectFloatMapOf(
    key1: K,
    value1: Float,
    key2: K,
    value2: Float,
    key3: K,
    value3: Float
): MutableObjectFloatMap<K> =
    MutableObjectFloatMap<K>().also {
        // Entries are written in argument order, so a repeated key keeps its last value. For
        // example, "a" to 1f, then "a" to 2f, then "b" to 3f gives two entries: "a" to 2f and "b"
        // to 3f.
        it[key1] = value1
        it[key2] = value2
        it[key3] = value3
    }

/**
 * Returns a [MutableObjectFloatMap] with [key1] and [value1] and [key2] and [value2] and [key3]
 * and [value3] and [key4] and [value4] as the initial entries.
 */
inline fun <K> mutableObjectFloatMapOf(
    key1: K,
    value1: Float,
    key2: K,
    value2: Float,
    key3: K,
    value3: Float,
    key4: K,
    value4: Float
): MutableObjectFloatMap<K> =
    MutableObjectFloatMap<K>().also {
        // The same order rule applies here: if all four keys are equal, the map holds one entry
        // with value4.
        it[key1] = value1
        it[key2] = value2
        it[key3] = value3
        it[key4] = value4
    }

/**
 * Returns a [MutableObjectFloatMap] with [key1] and [value1] and [key2] and [value2] and [key3]
 * and [value3] and [key4] and [value4] and [key5] and [value5] as the initial entries.
 */
inline fun <K> mutableObjectFloatMapOf(
    key1: K,
    value1: Float,
    key2: K,
    value2: Float,
    key3: K,
    value3: Float,
    key4: K,
    value4: Float,
    key5: K,
    value5: Float
): MutableObjectFloatMap<K> =
    MutableObjectFloatMap<K>().also {
        // With five keys the map holds between one and five entries, depending on how many keys
        // are equal, and each key keeps the value given last.
        it[key1] = value1
        it[key2] = value2
        it[key3] = value3
        it[key4] = value4
        it[key5] = value5
    }
/**
 * Returns an empty [ObjectFloatMap]
 */
inline fun <K> objectFloatMap(): ObjectFloatMap<K> = emptyObjectFloatMap()

/**
 * Returns a [ObjectFloatMap] with [key1] and [value1] as the only initial entry.
 */
fun <K> objectFloatMapOf(
    key1: K,
    value1: Float
): ObjectFloatMap<K> = mutableObjectFloatMapOf(key1, value1)

/**
 * Returns a [ObjectFloatMap] with [key1] and [value1] and [key2] and [value2] as the initial
 * entries.
 */
fun <K> objectFloatMapOf(
    key1: K,
    value1: Float,
    key2: K,
    value2: Float
): ObjectFloatMap<K> = mutableObjectFloatMapOf(key1, value1, key2, value2)

/**
 * Returns a [ObjectFloatMap] with [key1] and [value1] and [key2] and [value2] and [key3]
 * and [value3] as the initial entries.
 */
fun <K> objectFloatMapOf(
    key1: K,
    value1: Float,
    key2: K,
    value2: Float,
    key3: K,
    value3: Float
): ObjectFloatMap<K> = mutableObjectFloatMapOf(key1, value1, key2, value2, key3, value3)

/**
 * Returns a [ObjectFloatMap] with [key1] and [value1] and [key2] and [value2] and [key3]
 * and [value3] and [key4] and [value4] as the initial entries.
 */
fun <K> objectFloatMapOf(
    key1: K,
    value1: Float,
    key2: K,
    value2: Float,
    key3: K,
    value3: Float,
    key4: K,
    value4: Float
): ObjectFloatMap<K> = mutableObjectFloatMapOf(key1, value1, key2, value2, key3, value3, key4, value4)

/**
 * Returns an [ObjectFloatMap] with [key1] and [value1] and [key2] and [value2] and [key3]
 * and [value3] and [key4] and [value4] and [key5] and [value5] as the initial entries.
 */
fun <K> objectFloatMapOf(
    key1: K,
    value1: Float,
    key2: K,
    value2: Float,
    key3: K,
    value3: Float,
    key4: K,
    value4: Float,
    key5: K,
    value5: Float
): ObjectFloatMap<K> =
    mutableObjectFloatMapOf(
        key1,
        value1,
        key2,
        value2,
        key3,
        value3,
        key4,
        value4,
        key5,
        value5
    )
