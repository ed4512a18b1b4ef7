package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

/**
 * Counts the elements of a coroutine context when folded over it.
 */
object SafeCollectorCounter :
    Function2<Int, CoroutineContext.Element, Int> {
    /**
     * The element is ignored. Folding from 0 gives the element count, e.g. 3 for a three-element
     * context.
     */
    override fun invoke(
        count: Int,
        element: CoroutineContext.Element
    ): Int = count + 1
}
