/*
 * Describes an HTTP response that exposes success, a status message, body text or a raw byte
 * stream, and must be closed after use.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HttpResponse2 extends Closeable {
    boolean isSuccessful();
    @Nullable
    String getStatusMessage();
    @Nullable
    String getBodyText();
    @NotNull
    InputStream getByteStream() throws IOException;
}
