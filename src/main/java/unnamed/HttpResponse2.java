package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Closeable, so close it after reading; the status message and body text may be null.
 */
public interface HttpResponse2 extends Closeable {
    boolean isSuccessful();
    @Nullable3
    String getStatusMessage();
    @Nullable3
    String getBodyText();
    @NotNull
    InputStream getByteStream() throws IOException;
}
