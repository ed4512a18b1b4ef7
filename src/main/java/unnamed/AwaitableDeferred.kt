/*
 * Makes a Deferred out of AbstractCoroutine by casting JobSupport's untyped internal completion,
 * await and select results to T.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectClause1

/**
 * The opt-in is needed because AbstractCoroutine and the *Internal members are marked as internal
 * coroutines API.
 */
@OptIn(InternalCoroutinesApi::class)
internal open class AwaitableDeferred<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(
    parentContext,
    initParentJob = true,
    active = active
), Deferred<T> {

    override fun getCompleted(): T {
        return this.getCompletedInternal() as T
    }

    override val onAwait: SelectClause1<T>
        get() = this.onAwaitInternal as SelectClause1<T>

    override suspend fun await(): T {
        return this.awaitInternal() as T
    }
}
