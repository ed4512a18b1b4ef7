package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * An extension of {@link ByteArrayOutputStream} that allows reading the internal byte buffer directly,
 * along with its accurate byte count.
 *
 * This class provides access to the underlying byte array buffer (`buf`) and the number of valid bytes
 * written into it (`count`).
 */
public class ExposedByteStream extends ByteArrayOutputStream {

    /**
     * Creates an {@link ExposedByteStream} with the specified initial buffer size.
     * An IllegalArgumentException will be thrown if size is negative.
     *
     * @param size The initial buffer size.
     */
    public ExposedByteStream(int size) {

        super(size);
    }

    /**
     * Returns the number of valid bytes in the {@link #getBuffer()} byte array.
     * This equals the current number of bytes written to this byte array output stream.
     */
    public int getCount() {
        return count;
    }

    /**
     * Returns the underlying byte array used by this byte array output stream for writing data.
     *
     * Note: The {@link #getCount()} method must be used to determine the exact number of valid bytes in the array.
     */
    public byte[] getBuffer() {
        // Returns the live internal array, not a copy; slots from count onward hold no written
        // data, and a write that grows the stream replaces this array.
        return buf;
    }

    /**
     * Starts with the superclass default capacity.
     */
    public ExposedByteStream() {
    }
}
