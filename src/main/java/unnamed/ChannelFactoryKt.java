/*
 * Creates kotlinx coroutine channels from a capacity and an overflow policy, and offers small
 * helpers over channel results. createChannelOf maps the library's special capacities (-2
 * BUFFERED, -1 CONFLATED, 0 RENDEZVOUS, Integer.MAX_VALUE UNLIMITED) and ordinary sizes onto a
 * BufferedChannel when the policy is SUSPEND, and usually onto a ConflatedBufferedChannel
 * otherwise. The $default methods fill omitted arguments according to a bitmask before delegating.
 * The result helpers run a callback on a failed, closed or successful result and return the
 * receiver unchanged, so calls can be chained.
 */
package unnamed;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

public final class ChannelFactoryKt {
    /**
     * Mask 6 sets bits 2 and 4, so the given capacity is kept while the overflow policy defaults
     * to SUSPEND and the undelivered-element handler to null.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.4.0, binary compatibility with earlier versions")
    public static final Channel createChannel(int capacity) {
        return createChannelOfDefault$default(capacity, null, null, 6, null);
    }

    @NotNull
    public static final <E> Channel<E> createChannelOf(int capacity, @NotNull BufferOverflow onBufferOverflow, @Nullable ParamBlock<? super E, UnitObject> onUndeliveredElement) {
        Channel<E> channel;
        // BUFFERED with SUSPEND takes the library's default capacity; with a dropping policy a
        // one-slot buffer is used instead.
        if (capacity == -2) {
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return new kotlinx.coroutines.channels.BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), onUndeliveredElement);
            }
            return new kotlinx.coroutines.channels.ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement);
        } else if (capacity != -1) {
            // A rendezvous has no buffer to drop from, so a dropping policy turns it into a
            // one-slot buffer.
            if (capacity == 0) {
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    return new kotlinx.coroutines.channels.BufferedChannel(0, onUndeliveredElement);
                }
                return new kotlinx.coroutines.channels.ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement);
            } else if (capacity != Integer.MAX_VALUE) {
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    channel = new kotlinx.coroutines.channels.BufferedChannel(capacity, onUndeliveredElement);
                } else {
                    channel = new kotlinx.coroutines.channels.ConflatedBufferedChannel(capacity, onBufferOverflow, onUndeliveredElement);
                }
                return channel;
            } else {
                return new kotlinx.coroutines.channels.BufferedChannel(Integer.MAX_VALUE, onUndeliveredElement);
            }
        } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
            return new kotlinx.coroutines.channels.ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
        } else {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
        }
    }

    @NotNull
    public static final <T> Object onFailureCallback(@NotNull Object receiver, @NotNull ParamBlock<? super Throwable, UnitObject> block) {
        // Runs the block only for a Closed result, passing it the result's exception.
        if (receiver instanceof ChannelResult.Closed) {
            block.invoke(ChannelResult.exceptionOrNull(receiver));
        }
        return receiver;
    }

    public static final <T> T getOrHandleFailure(@NotNull Object receiver, @NotNull ParamBlock<? super Throwable, ? extends T> handler) {
        // A Failed result is replaced by the handler's value; anything else is taken to be the
        // value itself and cast.
        if (receiver instanceof ChannelResult.Failed) {
            return (T) handler.invoke(ChannelResult.exceptionOrNull(receiver));
        }
        return (T) receiver;
    }

    @NotNull
    public static final <T> Object onFailureNotify(@NotNull Object receiver, @NotNull ParamBlock<? super Throwable, UnitObject> block) {
        if (receiver instanceof ChannelResult.Failed) {
            block.invoke(ChannelResult.exceptionOrNull(receiver));
        }
        return receiver;
    }

    @NotNull
    public static final <T> Object onSuccessCallback(@NotNull Object receiver, @NotNull ParamBlock<? super T, UnitObject> block) {
        // Any result that is not Failed is treated as the value and handed to the block.
        if (!(receiver instanceof ChannelResult.Failed)) {
            block.invoke((T) receiver);
        }
        return receiver;
    }

    /**
     * Bit 1 resets the capacity to 0, bit 2 the policy to SUSPEND and bit 4 the handler to null;
     * for example, mask 7 yields a rendezvous BufferedChannel(0) that suspends.
     */
    public static Channel createChannelOfDefault$default(int capacity, BufferOverflow onBufferOverflow, ParamBlock onUndeliveredElement, int mask, Object marker) {
        BufferOverflow defaultOverflow = BufferOverflow.SUSPEND;
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        if ((mask & 2) != 0) {
            onBufferOverflow = defaultOverflow;
        }
        if ((mask & 4) != 0) {
            onUndeliveredElement = null;
        }
        return createChannelOf(capacity, onBufferOverflow, onUndeliveredElement);
    }

    /**
     * Mask 1 makes the capacity 0 before calling the hidden overload.
     */
    public static Channel createChannelDefault$default(int capacity, int mask, Object marker) {
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        return createChannel(capacity);
    }
}
