package unnamed

import kotlin.random.Random
import kotlin.Suppress

/**
 * Creates a sequence that returns the iterator provided by [iterator] each time it is iterated.
 */
public inline fun <T> Sequence(crossinline iterator: () -> Iterator<T>): Sequence<T> = object : Sequence<T> {
    override fun iterator(): Iterator<T> = iterator.invoke()
}

/**
 * Returns a sequence over the elements of this iterator that can be iterated only once.
 */
public fun <T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this }.constrainOnce()

/**
 * Wraps this sequence so that it can be iterated only once, unless it is already wrapped.
 */
public fun <T> Sequence<T>.constrainOnce(): Sequence<T> =
    if (this is ConstrainedOnceSequence) this else ConstrainedOnceSequence(this)

public fun <T> sequenceOf(vararg elements: T): Sequence<T> {
    return elements.asSequence()
}

/**
 * Returns an empty sequence.
 */
@SinceKotlin("2.2")
public inline fun <T> sequenceOf(): Sequence<T> = emptySequence()

/**
 * Returns a sequence consisting of the single [element].
 */
@SinceKotlin("2.2")
public fun <T> sequenceOf(element: T): Sequence<T> = object : Sequence<T> {
    override fun iterator(): Iterator<T> = SingleValueIterator(element)
}

/**
 * Returns this sequence if it's not `null` and the empty sequence otherwise.
 */
@SinceKotlin("1.3")
public inline fun <T> Sequence<T>?.orEmpty(): Sequence<T> = this ?: emptySequence()

/**
 * Returns this sequence if it's not empty
 * or the result of calling [defaultValue] function if the sequence is empty.
 */
@SinceKotlin("1.3")
public fun <T> Sequence<T>.ifEmpty(defaultValue: () -> Sequence<T>): Sequence<T> = sequence {
    val iterator = this@ifEmpty.iterator()
    // hasNext does not consume, so yieldAll still emits the first element. defaultValue runs only
    // when the source is empty.
    if (iterator.hasNext()) yieldAll(iterator) else yieldAll(defaultValue())
}

/**
 * Returns an empty sequence.
 */
public fun <T> emptySequence(): Sequence<T> = EmptySequence

/**
 * Returns a sequence that iterates elements of this sequence of iterables by
 * concatenating the iterators yielded by each iterable.
 */
@JvmName("flattenSequenceOfIterable")
public fun <T> Sequence<Iterable<T>>.flatten(): Sequence<T> = flatMap { it.iterator() }

/**
 * Returns a sequence that iterates elements of this sequence of sequences by
 * concatenating the sequences yielded by each element of the original sequence.
 */
public fun <T> Sequence<Sequence<T>>.flatten(): Sequence<T> = flatMap { it.iterator() }

/**
 * Returns a sequence that applies [transform] to each element of [source] together with its index
 * and yields all elements of the iterator that [iterator] creates from each result.
 */
public fun <T, C, R> flatMapIndexed(
    source: Sequence<T>,
    transform: (Int, T) -> C,
    iterator: (C) -> Iterator<R>,
): Sequence<R> {
    return sequence {
        var i = 0
        for (t in source) {
            // i turns negative once it passes Int.MAX_VALUE, so overflow is caught before the
            // index is passed on.
            if (i < 0) throwIndexOverflow()
            // transform sees indices 0, 1, 2 in source order.
            yieldAll(iterator(transform(i++, t)))
        }
    }
}

/**
 * Returns an empty sequence if [seed] is `null`, otherwise a [GeneratorSequence]
 * that starts with [seed] and continues with [nextFunction].
 */
public fun <T : Any> generateSeeded(seed: T?, nextFunction: (T) -> T?): Sequence<T> =
    if (seed == null) emptySequence() else GeneratorSequence({ seed }, nextFunction)

/**
 * Returns a [GeneratorSequence] that takes its first value from [seedFunction]
 * and its following values from [nextFunction].
 */
public fun <T : Any> generate(seedFunction: () -> T?, nextFunction: (T) -> T?): Sequence<T> =
    GeneratorSequence(seedFunction, nextFunction)

/**
 * Returns a sequence whose values all come from [nextFunction]; it can be iterated only once.
 */
public fun <T : Any> generateUnbounded(nextFunction: () -> T?): Sequence<T> =
    GeneratorSequence(nextFunction, { nextFunction() }).constrainOnce()

/**
 * Flattens this sequence with [iterator]; a [TransformingSequence] flattens itself.
 */
@Suppress("UNCHECKED_CAST")
private fun <T, R> Sequence<T>.flatMap(iterator: (T) -> Iterator<R>): Sequence<R> {
    if (this is TransformingSequence<*, *>) {
        // Hands off to the TransformingSequence's own flatten instead of wrapping it in a
        // FlatteningSequence.
        return (this as TransformingSequence<*, T>).flatten(iterator)
    }
    // The identity transform passes each element straight to iterator.
    return FlatteningSequence(this, { it }, iterator)
}

/**
 * Returns a sequence that iterates over elements of this sequence in the shuffled order,
 * using the default random number generator.
 */
@SinceKotlin("1.4")
public fun <T> Sequence<T>.shuffled(): Sequence<T> = shuffled(Random)

/**
 * Returns a sequence that iterates over elements of this sequence in the shuffled order,
 * using [random] as the source of randomness.
 *
 * Note: all elements of the original sequence are first stored in a list,
 * which is then shuffled as the new sequence is iterated.
 */
@SinceKotlin("1.4")
public fun <T> Sequence<T>.shuffled(random: Random): Sequence<T> = sequence {
    // The whole source is copied on first iteration, so an infinite source never yields.
    val buffer = this@shuffled.toMutableList()
    while (buffer.isNotEmpty()) {
        val j = random.nextInt(buffer.size)
        val last = buffer.removeLast()
        // set returns the element it replaces, so that element is yielded and the removed last one
        // takes its slot. When j equals the new size, the removed element itself is yielded.
        // Example: [a,b,c] with j=0 yields a and leaves [c,b].
        val replace = if (j < buffer.size) buffer.set(j, last) else last
        yield(replace)
    }
}

/**
 * Splits the original sequence into pair of lists,
 * where *first* list contains first elements of each pair from the sequence of pairs,
 * and *second* list contains second elements of each pair from the sequence of pairs.
 */
public fun <T, R> Sequence<Pair<T, R>>.unzip(): Pair<List<T>, List<R>> {
    val listT = ArrayList<T>()
    val listR = ArrayList<R>()
    for (pair in this) {
        listT.add(pair.first)
        listR.add(pair.second)
    }
    return listT to listR
}
