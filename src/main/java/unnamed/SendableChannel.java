/*
 * Combines a coroutine scope with a send channel and exposes the underlying channel through
 * getChannel(). The nested holder keeps a static bridge for the deprecated offer, which delegates
 * to SendChannel's default implementation. Kotlin callers are stopped with an error that points
 * them to trySend(element).isSuccess.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.DeprecationLevel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.Deprecated;

public interface SendableChannel<E> extends CoroutineScope, SendChannel<E> {

    @NotNull
    public SendChannel<E> getChannel();

    public static final class SendableChannelDefaults {
        @Deprecated(
                message = "Deprecated in the favour of 'trySend' method",
                replaceWith = @kotlin.ReplaceWith(
                        expression = "trySend(element).isSuccess",
                        imports = {}
                ),
                level = DeprecationLevel.ERROR
        )
        public static <E> boolean offer(@NotNull SendableChannel<? super E> $this, E element) {
            return SendChannel.DefaultImpls.offer($this, element);
        }
    }
}
