/*
 * Strategy interface that reads a length value from a ContentSource.
 */
package unnamed;

import java.io.IOException;

public interface ContentLengthReader {
    long read(ContentSource source) throws IOException;
}
