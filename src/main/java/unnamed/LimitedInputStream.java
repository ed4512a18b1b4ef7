/*
 * Caps how many bytes can be read or skipped after mark(). mark stores the read limit in
 * remaining. Each read or skip first narrows its request through clampToLimit, then subtracts what
 * the wrapped stream delivered through consumeLimit. reset lifts the cap. With no mark set,
 * everything passes through; once remaining reaches 0, reads return -1 and skip returns 0.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;

public class LimitedInputStream extends FilterInputStream {
    public static final int NO_MARK = Integer.MIN_VALUE;
    public static final int END_OF_STREAM = -1;

    public int remaining = NO_MARK;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    /**
     * Example: remaining 10 and a request of 4096 gives 10; remaining 0 gives END_OF_STREAM;
     * NO_MARK leaves the request unchanged.
     */
    public final long clampToLimit(long readLimit) {
        if (remaining == 0) {
            readLimit = END_OF_STREAM;
        } else if (remaining != NO_MARK && readLimit > remaining) {
            readLimit = remaining;
        }
        return readLimit;
    }

    public final void consumeLimit(long readResult) {
        // A result of -1 is not subtracted, so reaching the end never raises remaining.
        if (remaining != NO_MARK && readResult != END_OF_STREAM) {
            remaining = (int) (remaining - readResult);
        }
    }

    @Override
    public int available() throws IOException {
        // Reports no more bytes than the cap allows, e.g. min(10, 500) = 10.
        return remaining == NO_MARK ? super.available() : Math.min(remaining, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        remaining = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == END_OF_STREAM) {
            return END_OF_STREAM;
        }
        int result = super.read();
        consumeLimit(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // Runs after the wrapped stream rewinds; the cap stays off until the next mark sets a new
        // one.
        remaining = NO_MARK;
    }

    @Override
    public long skip(long n) throws IOException {
        n = clampToLimit(n);
        if (n == END_OF_STREAM) {
            return 0;
        }
        long result = super.skip(n);
        consumeLimit(result);
        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int byteCount) throws IOException {
        byteCount = (int) clampToLimit(byteCount);
        if (byteCount == END_OF_STREAM) {
            return END_OF_STREAM;
        }
        int result = super.read(buffer, offset, byteCount);
        consumeLimit(result);
        return result;
    }
}
