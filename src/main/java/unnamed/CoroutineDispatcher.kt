package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.LimitedDispatcher
import kotlinx.coroutines.internal.checkParallelism
import kotlin.Suppress

/**
 * Base class for coroutine dispatchers: intercepts continuations and runs them through [dispatch].
 */
public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /** Polymorphic key: matches any context element that is a [CoroutineDispatcher]. */
    @ExperimentalStdlibApi
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher })

    /**
     * Returns `true` if the execution of the coroutine should be performed with [dispatch] method.
     * The default implementation always returns `true`.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * Dispatches execution of a runnable [block] onto another thread in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Dispatches a runnable [block] triggered by a yield; by default the same as [dispatch].
     */
    @InternalCoroutinesApi
    public open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit = dispatch(context, block)

    /**
     * Returns a view of this dispatcher that ensures that no more than [parallelism]
     * coroutines are executed at the same time.
     *
     * @param parallelism the parallelism restriction to apply
     */
    @ExperimentalCoroutinesApi
    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // Rejects a parallelism below 1 before any view is built.
        checkParallelism(parallelism)
        // The view still runs tasks on this dispatcher's threads; it only caps how many run at
        // once.
        return LimitedDispatcher(this, parallelism)
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated(
        message = "Operator '+' on two CoroutineDispatcher objects is meaningless. " +
            "CoroutineDispatcher is a coroutine context element and `+` is a set-sum operator for coroutine contexts. " +
            "The dispatcher to the right of `+` just replaces the dispatcher to the left.",
        level = DeprecationLevel.ERROR
    )
    /**
     * Error-level deprecation stops any call from compiling; returning other matches context
     * addition, where the right dispatcher replaces the left.
     */
    public operator fun plus(other: CoroutineDispatcher): CoroutineDispatcher = other

    /**
     * Final so every continuation from this dispatcher is a DispatchedContinuation, which the cast
     * in releaseInterceptedContinuation depends on.
     */
    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Continuations intercepted by this dispatcher are DispatchedContinuation instances.
        val dispatched = continuation as DispatchedContinuation<*>
        // A continuation this dispatcher did not intercept fails the cast above with
        // ClassCastException.
        dispatched.release()
    }

    /**
     * The hex suffix tells apart instances of the same class in logs and debug output.
     */
    override fun toString(): String = "$classSimpleName@$hexAddress"
}
