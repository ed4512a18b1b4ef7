/*
 * Extension functions that drain a SuspendFlowSource into a collection, adding each emitted value
 * in order and returning the same collection that was passed in; toSet's default LinkedHashSet
 * keeps first-seen order and drops duplicates.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T, C : MutableCollection<in T>> SuspendFlowSource<T>.toCollection(collection: C): C {
    collect(object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collection.add(value)
        }
    })
    return collection
}

suspend fun <T> SuspendFlowSource<T>.toList(list: MutableList<T> = ArrayList()): List<T> {
    return toCollection(list)
}

suspend fun <T> SuspendFlowSource<T>.toSet(set: MutableSet<T> = LinkedHashSet()): Set<T> {
   return toCollection(set)
}
