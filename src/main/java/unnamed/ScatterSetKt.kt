package unnamed
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet

/**
 * An empty [ScatterSet].
 */
@JvmField
public val EmptyScatterSet: MutableScatterSet<Any?> = MutableScatterSet(0)

/**
 * Capacity is sized to elements.size, and duplicates are collapsed, so the resulting set may hold
 * fewer elements than were passed.
 */
public fun <E> scatterSetOf(vararg elements: E): ScatterSet<E> {
    val scatterSet = MutableScatterSet<E>(elements.size)
    scatterSet.addAll(elements)
    return scatterSet
}

/**
 * Returns an empty, read-only [ScatterSet].
 */
public fun <E> emptyScatterSet(): ScatterSet<E> = EmptyScatterSet as ScatterSet<E>

/**
 * Returns a new, empty [MutableScatterSet].
 */
public fun <E> mutableScatterSetOf(): MutableScatterSet<E> = MutableScatterSet()

/**
 * Returns a new [MutableScatterSet] with only [element] in it.
 */
public fun <E> mutableScatterSetOf(element: E): MutableScatterSet<E> {
    val mutableScatterSet = MutableScatterSet<E>(1)
    mutableScatterSet.add(element)
    return mutableScatterSet
}

/**
 * Returns a new [MutableScatterSet] with only [element1] and [element2] in it.
 */
public fun <E> mutableScatterSetOf(
    element1: E,
    element2: E
): MutableScatterSet<E> {
    val mutableScatterSet = MutableScatterSet<E>(2)
    mutableScatterSet.add(element1)
    mutableScatterSet.add(element2)
    return mutableScatterSet
}

/**
 * Returns a new [MutableScatterSet] with only [element1], [element2] and [element3] in it.
 */
public fun <E> mutableScatterSetOf(
    element1: E,
    element2: E,
    element3: E
): MutableScatterSet<E> {
    val mutableScatterSet = MutableScatterSet<E>(3)
    mutableScatterSet.add(element1)
    mutableScatterSet.add(element2)
    mutableScatterSet.add(element3)
    return mutableScatterSet
}

/**
 * Returns a new [MutableScatterSet] with [elements] in it.
 */
public fun <E> mutableScatterSetOf(vararg elements: E): MutableScatterSet<E> {
    val mutableScatterSet = MutableScatterSet<E>(elements.size)
    mutableScatterSet.addAll(elements)
    return mutableScatterSet
}

/**
 * Returns an empty, read-only [ScatterSet].
 */
public inline fun <E> scatterSetOf(): ScatterSet<E> {
    // Every call returns the same shared instance cast to E, so nothing may add to it through a
    // cast back to MutableScatterSet.
    return EmptyScatterSet as ScatterSet<E>
}

/**
 * Returns a new read-only [ScatterSet] with only [element] in it.
 */
public inline fun <E> scatterSetOf(element: E): ScatterSet<E> {
    // Each call allocates a new MutableScatterSet and returns it typed only as the read-only
    // ScatterSet.
    return mutableScatterSetOf(element)
}

/**
 * Returns a new read-only [ScatterSet] with only [element1] and [element2] in it.
 */
public inline fun <E> scatterSetOf(
    element1: E,
    element2: E
): ScatterSet<E> {
    return mutableScatterSetOf(element1, element2)
}

/**
 * Returns a new read-only [ScatterSet] with only [element1], [element2] and [element3] in it.
 */
public inline fun <E> scatterSetOf(
    element1: E,
    element2: E,
    element3: E
): ScatterSet<E> {
    return mutableScatterSetOf(element1, element2, element3)
}
