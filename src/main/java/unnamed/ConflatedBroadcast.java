/*
 * Wraps a BroadcastChannelImpl and forwards each shown operation, including getValue and
 * getValueOrNull, straight to it. The no-argument constructor builds a new channel with the
 * argument -1. The value constructor then pushes its initial value into that channel. The third
 * constructor adopts a channel it is given. The only state is the public channel field, so
 * anything done to that field directly is also seen through this object.
 */
package unnamed;

import kotlinx.coroutines.channels.BroadcastChannelImpl;

import java.util.concurrent.CancellationException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.DeprecationLevel;
import kotlin.Deprecated;
import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.ObsoleteCoroutinesApi;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

@Deprecated(level = DeprecationLevel.WARNING, message = "ConflatedBroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported")
@ObsoleteCoroutinesApi
public final class ConflatedBroadcast<E> implements BroadcastChannel<E> {
    @NotNull
    public final BroadcastChannelImpl<E> channel;

    // 用初始值创建 ConflatedBroadcastChannel
    public ConflatedBroadcast(E value) {
        // The channel has to exist before the initial value can be sent, so this() runs first and
        // trySendInternal is called only after it. This makes the value the one that getValue
        // later reports.
        this();
        trySendInternal(value);
    }

    // 创建 ConflatedBroadcastChannel
    public ConflatedBroadcast() {
        this(new BroadcastChannelImpl<>(-1));
    }

    /**
     * Keeps this exact channel. Every method delegates to it, so two instances built on one
     * BroadcastChannelImpl share state.
     */
    public ConflatedBroadcast(BroadcastChannelImpl<E> Channel) {
        this.channel = Channel;
    }

    // 返回最后传递的值。
    public final E getValue() {
        return channel.getValue();
    }

    // 返回最后传递的值，没有时为 null。
    @Nullable
    public final E getValueOrNull() {
        return channel.getValueOrNull();
    }

    // 仅为二进制兼容保留
    @Override
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility only")
    public boolean close(Throwable cause) {
        return channel.close(cause);
    }

    @Override
    public void cancel(@Nullable CancellationException cause) {
        channel.cancel(cause);
    }


    @Override
    public void invokeOnClose(@NotNull ParamBlock<? super Throwable, UnitObject> handler) {
        channel.invokeOnClose(handler);
    }

    @NotNull
    @Override
    public GenericHolder<E, SendChannel<E>> onSend() {
        // The cast goes through the raw GenericHolder type to re-type the holder's generic
        // parameters. It is unchecked: generics are erased, so no runtime check happens here.
        return (GenericHolder<E, SendChannel<E>>) (GenericHolder) channel.onSend();
    }

    @Override
    public boolean isClosedForSend(@Nullable Throwable cause) {
        return channel.isClosedForSend(cause);
    }

    @Override
    public boolean isClosedForSend() {
        return channel.isClosedForSend();
    }

    @NotNull
    @Override
    public ReceiveChannel<E> onReceive() {
        return channel.onReceive();
    }


    @Override
    @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
    public boolean offer(E element) {
        return channel.offer(element);
    }

    @NotNull
    @Override
    public Object trySendInternal(E element) {
        // The result is returned as a plain Object, exactly as the channel produced it, and is not
        // turned into a boolean.
        return channel.trySendInternal(element);
    }

    @Nullable
    @Override
    public Object sendSuspend(E element, @NotNull Continuation<? super UnitObject> $completion) {
        // This is the continuation-passing form of a suspending send. The continuation is handed
        // to the channel, and whatever the channel returns is passed back unchanged.
        return channel.sendSuspend(element, $completion);
    }
}
