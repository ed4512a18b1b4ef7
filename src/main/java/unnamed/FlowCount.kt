/*
 * Suspending extensions that count a Flow's elements, either all of them or only those matching a
 * predicate.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * 统计 Flow 中元素的总数。
 */
suspend fun <T> Flow<T>.count(): Int {
    var result = 0
    // Collecting the whole flow suspends until it completes, so this never returns for an infinite
    // flow.
    this.collect { result++ }
    return result
}

/**
 * 统计 Flow 中满足条件的元素数量。
 */
suspend fun <T> Flow<T>.count(predicate: suspend (T) -> Boolean): Int {
    var count = 0
    this.collect { if (predicate(it)) count++ }
    return count
}
