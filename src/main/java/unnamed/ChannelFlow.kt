package unnamed

import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.FusibleFlow

/**
 * @suppress **This is internal API and it is subject to change.**
 */
@InternalCoroutinesApi
public abstract class ChannelFlow<T>(
    @JvmField public val context: CoroutineContext,
    @JvmField public val capacity: Int,
    @JvmField public val onBufferOverflow: BufferOverflow
) : FusibleFlow<T> {
    // shared code to create a suspend lambda from collectTo function in one place
    internal val collectToFun: suspend (ProducerScope<T>) -> Unit
        get() = { collectTo(it) }

    // a capacity of -3 (no explicit channel requested) falls back to the buffered default
    internal val produceCapacity: Int
        get() = if (capacity == -3) Channel.BUFFERED else capacity

    internal open fun dropChannelOperators(): Flow<T>? = null

    internal open fun additionalToStringProps(): String? = null

    /**
     * Creates a copy of this flow with the given [context], [capacity] and [onBufferOverflow].
     */
    public abstract fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T>

    /**
     * Collects values from this flow and sends them to the [scope] channel.
     */
    public abstract suspend fun collectTo(scope: ProducerScope<T>)

    /**
     * With ATOMIC the producer cannot be cancelled before it starts, so collectTo is always
     * entered.
     */
    public open fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produce(context, produceCapacity, onBufferOverflow, CoroutineStart.ATOMIC, block = collectToFun)

    override suspend fun collect(collector: FlowCollector<T>): Unit =
        coroutineScope {
            // coroutineScope waits for the producer to finish and cancels it if collection fails
            // or is cancelled.
            collector.emitAll(produceImpl(this))
        }

    /**
     * Fuses this flow with the given [context], [capacity] and [onBufferOverflow].
     */
    public override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        // On a key conflict the right-hand operand of plus wins, so this flow's own context
        // elements override the incoming ones.
        val newContext = context + this.context
        val newCapacity: Int
        val newOverflow: BufferOverflow
        // A dropping overflow policy makes any upstream buffer meaningless. The incoming capacity
        // and policy then replace this flow's settings instead of adding to them.
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            newCapacity = capacity
            newOverflow = onBufferOverflow
        } else {
            // Compute the resulting buffer capacity
            newCapacity = when {
                // "No explicit channel" and then BUFFERED both defer to the other side's value.
                // Only two explicit sizes are added.
                this.capacity == -3 -> capacity
                capacity == -3 -> this.capacity
                this.capacity == Channel.BUFFERED -> capacity
                capacity == Channel.BUFFERED -> this.capacity
                else -> {
                    // For example, 10 + 20 gives 30. Int.MAX_VALUE + 1 wraps negative and is
                    // clamped back to Int.MAX_VALUE, which is unlimited.
                    val sum = capacity + this.capacity
                    // overflow means unlimited
                    if (sum >= 0) sum else Int.MAX_VALUE
                }
            }
            // The incoming policy is SUSPEND here, so this flow's own policy is kept.
            newOverflow = this.onBufferOverflow
        }
        // When nothing changes, this same instance is returned and no copy is allocated.
        return if (
            newContext == this.context &&
            newCapacity == this.capacity &&
            newOverflow == this.onBufferOverflow
        ) {
            this
        } else {
            create(newContext, newCapacity, newOverflow)
        }
    }

    // debugging
    override fun toString(): String {
        val props = ArrayList<String>(4)
        additionalToStringProps()?.let { props.add(it) }
        if (context !== EmptyCoroutineContext) props.add("context=$context")
        // Default values are left out, so an unconfigured flow prints only its class name.
        if (capacity != -3) props.add("capacity=$capacity")
        if (onBufferOverflow != BufferOverflow.SUSPEND) props.add("onBufferOverflow=$onBufferOverflow")
        return "$classSimpleName[${props.joinToString(", ")}]"
    }
}
