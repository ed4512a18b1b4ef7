package unnamed;

import java.io.IOException;
import androidx.annotation.Nullable;

/**
 * Extends IOException, so callers catching IOException also catch this.
 */
public final class NetworkIOException extends IOException {
    /**
     * Create an instance with detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public NetworkIOException(@Nullable String detailMessage) {
        super(detailMessage);
    }
}
