/*
 * Carries a fixed value for a ThreadLocal into coroutines. The value is set whenever the coroutine
 * runs on a thread, and the thread's earlier value is put back afterwards. The internal
 * ThreadLocalKey needs the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadLocalKey
import kotlin.Suppress

class ThreadLocalElement<T>(
    private val value: T,
    @JvmField val threadLocal: ThreadLocal<T>
) : ThreadContextElement<T> {
    /**
     * Keying by the ThreadLocal means two elements for the same ThreadLocal replace each other in
     * one context.
     */
    override val key: CoroutineContext.Key<*> = ThreadLocalKey(threadLocal)

    // Installs this element's value and returns the previous one so it can be restored later
    override fun updateThreadContext(context: CoroutineContext): T {
        val oldState = threadLocal.get()
        threadLocal.set(value)
        return oldState
    }

    override fun restoreThreadContext(context: CoroutineContext, state: T) {
        threadLocal.set(state)
    }

    /**
     * Removing this key leaves an empty context because this element is the only one it holds.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    override fun toString(): String = "ThreadLocal(value=$value, threadLocal = $threadLocal)"
}
