/*
 * Adds distinctUntilChanged operators to SuspendFlowSource by wrapping the source in a
 * DistinctFlow holding a key selector and an equivalence function. The plain variant returns a
 * StateFlow unchanged, and a DistinctFlow built from the same function objects is reused instead
 * of wrapped again.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlin.Suppress

fun <T> SuspendFlowSource<T>.distinctUntilChanged(): SuspendFlowSource<T> {
    return when (this) {
        is StateFlow<*> -> this

        else -> distinctImpl(this, identityFunction, areEqual)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> SuspendFlowSource<T>.distinctUntilChanged(areEquivalent: (T, T) -> Boolean): SuspendFlowSource<T> =
        distinctImpl(this, identityFunction, areEquivalent as (Any?, Any?) -> Boolean)


fun <T, K> SuspendFlowSource<T>.distinctUntilChangedBy(keySelector: (T) -> K): SuspendFlowSource<T> =
        distinctImpl(this, keySelector, areEqual)


/**
 * Single shared instances, so the identity check in distinctImpl recognizes wrappers built by
 * these operators.
 */
private val identityFunction: (Any?) -> Any? = { it }

private val areEqual: (a: Any?, b: Any?) -> Boolean = { a, b -> a == b }

private fun <T> distinctImpl(tm: SuspendFlowSource<T>,
                             keySelector: (T) -> Any?,
                             areEquivalent: (Any?, Any?) -> Boolean) : SuspendFlowSource<T> {

    // Reuse an existing distinct wrapper built with the very same functions
    if (tm is DistinctFlow<*>) {
        if (tm.keySelector === keySelector && tm.areEquivalent === areEquivalent) {
            return tm
        }
    }
    return DistinctFlow(tm, keySelector, areEquivalent)
}
