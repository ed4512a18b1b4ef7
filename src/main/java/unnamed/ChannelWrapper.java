/*
 * Producer scope that is both a CoroutineScope and a ReceiveChannel and exposes the Channel behind
 * it. ChannelDefaults holds static bodies for default ReceiveChannel members. Each passes the
 * wrapper on to ReceiveChannel.DefaultImpls, so Java implementers can delegate to them instead of
 * writing their own.
 */
package unnamed;

import kotlinx.coroutines.ObsoleteCoroutinesApi;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.internal.LowPriorityInOverloadResolution;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.DeprecationLevel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Deprecated;

@ObsoleteCoroutinesApi
public interface ChannelWrapper<E> extends CoroutineScope, ReceiveChannel<E> {
    /**
     * Gives access to the full channel behind the receive side, including its send operations.
     */
    @NotNull
    Channel<E> getChannel();

    final class ChannelDefaults {
        /**
         * Level HIDDEN keeps the method callable from already compiled code but invisible to
         * Kotlin sources; it cancels with no cause.
         */
        @Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
        public static void cancelDefault(ChannelWrapper _this) {
            ReceiveChannel.DefaultImpls.cancel(_this);
        }

        @NotNull
        public static <E> TypedCallback<E> receiveAsFlow(@NotNull ChannelWrapper<E> _this) {
            return ReceiveChannel.DefaultImpls.receiveAsFlow(_this);
        }

        @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'tryReceive'. Please note that the provided replacement does not rethrow channel's close cause as 'poll' did, for the precise replacement please refer to the 'poll' documentation", replaceWith = @ReplaceWith(expression = "tryReceive().getOrNull()", imports = {}))
        @Nullable
        public static <E> E poll(@NotNull ChannelWrapper<E> _this) {
            return ReceiveChannel.DefaultImpls.poll(_this);
        }

        @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in favor of 'receiveCatching'. Please note that the provided replacement does not rethrow channel's close cause as 'receiveOrNull' did, for the detailed replacement please refer to the 'receiveOrNull' documentation", replaceWith = @ReplaceWith(expression = "receiveCatching().getOrNull()", imports = {}))
        @Nullable
        @LowPriorityInOverloadResolution
        public static <E> Object receiveOrNull(@NotNull ChannelWrapper<E> _this, @NotNull Continuation<? super E> continuation) {
            return ReceiveChannel.DefaultImpls.receiveOrNull(_this, continuation);
        }
    }
}
