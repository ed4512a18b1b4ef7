/*
 * Copies a collection's elements into an object array through one shared loop, toArrayBy, which
 * takes three lambdas: what to return when nothing is iterated, how to get an array for a given
 * size, and how to shrink a partly filled one. The two toArray overloads differ only in those
 * lambdas. The second overload fills the caller's array when it is large enough, otherwise it
 * allocates one of the same component type.
 */
@file:JvmName("CollectionToArray")
@file:Suppress("DEPRECATED_SINCE_KOTLIN_OUTSIDE_KOTLIN_SUBPACKAGE")

package unnamed
import kotlin.Suppress

/**
 * Shared zero-length result that the one-argument toArray returns whenever no element is iterated.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls<Any?>(0)

/**
 * Size that toArrayBy falls back to once 1.5x growth no longer produces a size larger than the
 * current one.
 */
const val MAX_SIZE: Int = 2147483645

@Deprecated("This function will be made internal in a future release")
@DeprecatedSinceKotlin(warningSince = "1.9", errorSince = "2.1")
@JvmName("toArray")
fun toArray(collection: Collection<*>): Array<Any?> =
    collection.toArrayBy(
        empty = { EMPTY },
        factory = { size -> arrayOfNulls<Any?>(size) },
        trim = { result, size -> result.copyOf(size) }
    )

@Deprecated("This function will be made internal in a future release")
@DeprecatedSinceKotlin(warningSince = "1.9", errorSince = "2.1")
@JvmName("toArray")
fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null array fails here, before any lambda runs.
    if (array == null) throw NullPointerException()
    return collection.toArrayBy(
        empty = {
            if (array.size > 0) array[0] = null
            array
        },
        factory = { size ->
            // reuse the given array when it is large enough, else allocate one of the same component type
            if (size <= array.size) array
            else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        },
        trim = { result, size ->
            if (result === array) {
                // null-terminate inside the caller's array
                array[size] = null
                array
            } else result.copyOf(size)
        }
    )
}

inline fun Collection<*>.toArrayBy(
    empty: () -> Array<Any?>,
    factory: (Int) -> Array<Any?>,
    trim: (Array<Any?>, Int) -> Array<Any?>,
): Array<Any?> {
    // The size is read once as a starting hint, and the iterator decides how many elements are
    // really copied, so the array may be grown or trimmed.
    val size = size
    if (size == 0) return empty()
    val iterator = iterator()
    // Covers a collection that reports elements but yields none.
    if (!iterator.hasNext()) return empty()
    var result = factory(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // the collection grew meanwhile: enlarge by about 1.5x, capped at MAX_SIZE
            var newSize = (i * 3 + 1) ushr 1
            // When i*3+1 wraps past the Int range, the shifted result is not above i, so the cap
            // is used; an array already at the cap cannot grow further.
            if (newSize <= i) {
                newSize = MAX_SIZE
                if (i >= MAX_SIZE) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements than size arrived: for example, size 5 with 3 delivered calls
            // trim(result, 3).
            return trim(result, i)
        }
    }
}
