package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking
import kotlin.ReplaceWith

/**
 * Sends [element] to this channel. If the channel cannot take it right away,
 * the calling thread is blocked with [runBlocking] until [send][SendChannel.send] completes.
 *
 * @throws InterruptedException if the blocked thread is interrupted
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Deprecated in the favour of 'trySendBlocking'. Consider handling the result of 'trySendBlocking' explicitly and rethrow exception if necessary",
    replaceWith = ReplaceWith("trySendBlocking(element)")
)
@Throws(InterruptedException::class)
public fun <E : Any> SendChannel<E>.sendBlocking(element: E) {
    // Try without blocking first, so runBlocking only starts when the channel cannot take the
    // element right away.
    val result = trySend(element)
    if (result.isSuccess) return // fast path
    // Blocks this thread until send finishes; send throws here if the channel is closed.
    runBlocking { send(element) }
}

/**
 * Sends [element] to this channel. If the channel cannot take it right away,
 * the calling thread is blocked with [runBlocking] until [send][SendChannel.send] completes.
 * Returns a successful result when the element was sent, or a closed result carrying
 * the exception thrown by [send][SendChannel.send].
 *
 * @throws InterruptedException if the blocked thread is interrupted
 */
@OptIn(InternalCoroutinesApi::class)
@Throws(InterruptedException::class)
public fun <E> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> {
    // fast path
    val result = trySend(element)
    // The send carries no payload, so success is re-wrapped as Unit.
    if (result.isSuccess) return ChannelResult.success(Unit)
    // slow path
    return runBlocking {
        // A failing send, such as on a closed channel, becomes a closed result instead of being
        // thrown.
        runCatching { send(element) }.fold(
            onSuccess = { ChannelResult.success(Unit) },
            onFailure = { ChannelResult.closed(it) }
        )
    }
}
