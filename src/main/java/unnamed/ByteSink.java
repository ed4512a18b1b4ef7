/*
 * Destination for bytes written as buffer slices, with flush and close operations.
 */
package unnamed;

import java.io.IOException;

public interface ByteSink {

    interface Factory {
    }

    void flush() throws IOException;

    void write(byte[] buffer, int offset, int length) throws IOException;

    void close();
}
