/*
 * Unchecked exception that carries only an optional message, with no cause.
 */
package unnamed;
import androidx.annotation.Nullable;

public final class MessageException extends RuntimeException {

    public MessageException(@Nullable String message) {
        super(message);
    }

}
