/*
 * Makes sure a channel is cancelled once its consumer finishes, by return or by throw, and passes
 * any failure on as the cancellation cause; iteration and list collection are built on that.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.SelectClause1
import kotlin.Suppress
import kotlin.ReplaceWith

@PublishedApi
internal fun cancelConsumed(v: ReceiveChannel<*>, cause: Throwable?) {
    // A null cause cancels with no cause, and a CancellationException is passed on as is. Any
    // other throwable is wrapped as the cause of a new CancellationException.
    v.cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
}

public inline fun <E, R> ReceiveChannel<E>.consume(block: (ReceiveChannel<E>) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        // Kept so that the finally block cancels with the failure; it stays null on a normal
        // return.
        exception = e
        throw e
    } finally {
        cancelConsumed(this, exception)
    }
}

public suspend inline fun <E> ReceiveChannel<E>.consumeEach(action: (E) -> Unit): Unit = consume {
    for (element in it) action(element)
}

@Deprecated("Deprecated in the favour of 'receiveCatching'",
    replaceWith = ReplaceWith("receiveCatching().getOrNull()"),
    level = DeprecationLevel.HIDDEN
)
@Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
public suspend fun <E> ReceiveChannel<E>.receiveOrNull(): E? = (this as ReceiveChannel<E?>).receiveOrNull()

@Deprecated("Deprecated in the favour of 'onReceiveCatching'", level = DeprecationLevel.HIDDEN)
@Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
public fun <E> ReceiveChannel<E>.onReceiveOrNull(): SelectClause1<E?> = (this as ReceiveChannel<E?>).onReceiveOrNull

/**
 * Suspends until the channel closes, then returns all elements in the order they were received.
 */
public suspend fun <E> ReceiveChannel<E>.toList(): List<E> = buildList {
    consumeEach {
        add(it)
    }
}
