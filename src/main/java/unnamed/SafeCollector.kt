/*
 * Wraps a flow collector so that every emission runs through one continuation object, which checks
 * the caller's coroutine context before delegating. The suspending emit gets the caller's
 * continuation through suspendCoroutineUninterceptedOrReturn and calls the two-argument emit. That
 * emit checks that the job is active, compares the context with lastContext, and passes the value
 * to emitFun with this object as the continuation. If the delegate suspends, invokeSuspend later
 * forwards its result to the stored uCont. A thrown exception is recorded in lastContext as an
 * ExceptionContext, so the next emission fails with an exception-transparency error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NoOpContinuation
import kotlin.Result
import kotlin.Suppress

/**
 * Wrapper around original flow collector that ensures:
 * - Context preservation.
 * - Exception transparency.
 */
class SafeCollector<T>(
    @JvmField
    val collector: FlowCollector<T>,
    @JvmField
    val collectContext: CoroutineContext
) : ContinuationImpl(NoOpContinuation, EmptyCoroutineContext), FlowCollector<T>, CoroutineStackFrame {
    /**
     * Number of elements in collectContext, found by folding with a counter that adds one per
     * element; for example, a context holding a Job and a dispatcher gives 2.
     */
    @JvmField
    val collectContextSize = collectContext.fold(0, SafeCollectorCounter)
    /**
     * Holds the context of the last emission, or an ExceptionContext after a failure; comparing
     * against it by identity lets repeated emissions from the same context skip the check.
     */
    private var lastContext: CoroutineContext? = null

    // Continuation of the emit call in progress; cleared once the collector returns without suspending.
    private var uCont: Continuation<Unit>? = null

    override suspend fun emit(value: T) {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            try {
                emit(uCont, value)
            } catch (e: Throwable) {
                // Remember the failure so that a later emission is reported as a violation
                lastContext = ExceptionContext(e, uCont.context)
                throw e
            }
        }
    }

    fun emit(uCont: Continuation<Unit>, value: T): Any? {
        val currentContext = uCont.context
        currentContext.ensureActive()
        val previousContext = lastContext
        // Reference comparison limits the check to the first emission, to any change of context,
        // and to any emission after a recorded failure.
        if (previousContext !== currentContext) {
            checkContext(currentContext, previousContext, value)
            lastContext = currentContext
        }
        this.uCont = uCont
        @Suppress("UNCHECKED_CAST")
        val result = emitFun(collector as FlowCollector<Any?>, value, this as Continuation<Unit>)
        // No suspension happened, so the continuation is no longer needed
        if (result != COROUTINE_SUSPENDED) {
            this.uCont = null
        }
        return result
    }

    override val callerFrame: CoroutineStackFrame?
        get() = uCont as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * Reports the last emission's context as this continuation's context, so the delegate runs its
     * suspending code in the caller's context.
     */
    override val context: CoroutineContext
        get() = lastContext ?: EmptyCoroutineContext

    /**
     * Runs when a suspended delegate resumes. It records any failure, then resumes the original
     * emit caller with the same result. Returning COROUTINE_SUSPENDED keeps the base resume loop
     * from passing a result on to NoOpContinuation.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val exception = result.exceptionOrNull()
        if (exception != null) {
            lastContext = ExceptionContext(exception, context)
        }
        @Suppress("UNCHECKED_CAST")
        uCont?.resumeWith(result as Result<Unit>)
        return COROUTINE_SUSPENDED
    }

    public override fun releaseIntercepted() {
        super.releaseIntercepted()
    }

    fun checkContext(
        currentContext: CoroutineContext,
        previousContext: CoroutineContext?,
        value: T
    ) {
        // An earlier emit threw, so any further emission is rejected before the usual context
        // check.
        if (previousContext is ExceptionContext) {
            throwExceptionViolation(previousContext, value)
        }
        checkContext(currentContext)
    }

    fun throwExceptionViolation(
        s: ExceptionContext,
        value: Any?
    ) {
        throw IllegalStateException(
            """
            Flow exception transparency is violated:
                Previous 'emit' call has thrown exception ${s.cause}, but then emission attempt of value '$value' has been detected.
                Emissions from 'catch' blocks are prohibited in order to avoid unspecified behaviour, 'Flow.catch' operator can be used instead.
                For a more detailed explanation, please refer to Flow documentation.
            """
                .trimIndent()
        )
    }
}
