package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import androidx.annotation.NonNull;

/**
 * Buffered stream whose byte array comes from an ObjectCache. Between calls, count stays below
 * buffer.length because a full buffer is flushed at once.
 */
public final class PooledBufferedOutputStream extends OutputStream {
    /**
     * Number of pending bytes at the front of buffer, from 0 up to buffer.length.
     */
    public int count;
    public byte[] buffer;
    @NonNull
    public final OutputStream out;
    public ObjectCache bufferPool;
    /**
     * Creates a new pooled output stream.
     *
     * <p>The stream uses a buffer of 64K in size.
     *
     * @param out            The {@link OutputStream} to write to.
     * @param bufferPool     A cache to get large byte arrays from for the cache buffer.
     */
    public PooledBufferedOutputStream(@NonNull OutputStream out, @NonNull ObjectCache bufferPool) {
        // 64 * 1024 = 65536 bytes.
        this(out, bufferPool, 64 * 1024);
    }

    /**
     * Creates a new pooled output stream.
     *
     * @param out            The {@link OutputStream} to write to.
     * @param bufferPool     A cache to get large byte arrays from for the cache buffer.
     * @param bufferSize     The size of the buffer taken from the pool.
     */
    @ScaleFlags
    public PooledBufferedOutputStream(@NonNull OutputStream out, ObjectCache bufferPool, int bufferSize) {
        this.out = out;
        this.bufferPool = bufferPool;
        // All full checks use buffer.length, not bufferSize.
        this.buffer = this.bufferPool.get(bufferSize, byte[].class);
    }

    /**
     * Writes any buffered bytes to the underlying stream and empties the buffer.
     */
    public final void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    /** Flush the cache buffer when it is full. */
    public final void flushIfFull() throws IOException {
        // Flushing as soon as the buffer fills keeps buffer[count] in range for the next
        // write(int).
        if (count == buffer.length) {
            flushBuffer();
        }
    }

    /** Hands the byte array back to the pool and drops the reference to it. */
    public final void releaseBuffer() {
        if (buffer != null) {
            // After this, buffer is null, so the stream must not be written to again.
            bufferPool.put(buffer, byte[].class);
            buffer = null;
        }
    }

    //===================OutputStream方法的覆写===================//
    @Override
    public void close() throws IOException {
        try {
            // Pending bytes are pushed to out before out is closed.
            flush();
        } finally {
            out.close();
        }
        releaseBuffer();
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        buffer[count++] = (byte) oneByte;
        flushIfFull();
    }

    /** Writes to this output stream the entire given byte[]. */
    @Override
    public void write(@NonNull byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    /**
     * Writes the specified byte array to this buffered output stream.
     *
     * <p>If the buffer is empty and the remaining bytes are at least as many as the buffer holds,
     * they are written directly out. Otherwise, the given bytes are copied to the buffer.
     */
    @Override
    public void write(@NonNull byte[] b, final int start, final int len) throws IOException {
        int end = 0;
        int toGo;
        int writeStart;
        do {
            toGo = len - end;
            writeStart = start + end;
            // Direct path only when nothing is pending, so byte order is kept. Example: with
            // 65536-byte buffer, count 0 and len 100000, all bytes go straight to out. With count
            // 1000, 64536 bytes are copied and flushed, then the remaining 35464 are buffered.
            if (count == 0 && toGo >= buffer.length) {
                // Write directly to the underlying output to avoid the extra copy.
                out.write(b, writeStart, toGo);
                return;
            }
            // Copy as much as fits into the buffer, flushing it once it is full.
            int canInput = buffer.length - count;
            int numMove = Math.min(toGo, canInput);
            System.arraycopy(b, writeStart, buffer, count, numMove);
            count += numMove;
            end += numMove;
            flushIfFull();
        } while (end < len);
    }
}
