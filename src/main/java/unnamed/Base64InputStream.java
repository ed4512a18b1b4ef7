/*
 * Decodes Base64 text from a wrapped stream as it is read, using the Base64Codec it is given. Each
 * read pulls encoded symbols into decodeBuf, decodes them onto the end of buffer, and copies bytes
 * from buffer between pos and limit into the caller's array. Bytes decoded beyond the request stay
 * in buffer for later reads. The eof flag is set at the end of input or at the first '=' symbol,
 * and from then on only bytes still in buffer are served. In MIME mode, bytes outside the MIME
 * alphabet are skipped.
 */
package unnamed;

import kotlin.io.encoding.Base64Kt;
import kotlin.collections.ArraysKt;
import kotlin.io.encoding.ExperimentalEncodingApi;
import java.io.IOException;
import java.io.InputStream;
import org.jetbrains.annotations.NotNull;

@ExperimentalEncodingApi
public final class Base64InputStream extends InputStream {

    @NotNull
    public final InputStream input;

    @NotNull
    public final Base64Codec base64;

    /**
     * One-byte scratch array that lets read() reuse the array-based read when buffer is empty.
     */
    @NotNull
    public final byte[] singleByte;

    /**
     * Holds the encoded symbols of one chunk, at most 1024, before they are decoded.
     */
    @NotNull
    public final byte[] decodeBuf;

    /**
     * Decoded bytes; the unread ones are those between pos and limit.
     */
    @NotNull
    public final byte[] buffer;

    public boolean closed;
    public boolean eof;
    public int pos;
    public int limit;

    public Base64InputStream(@NotNull InputStream input, @NotNull Base64Codec base64) {
        this.input = input;
        this.base64 = base64;
        singleByte = new byte[1];
        decodeBuf = new byte[1024];
        buffer = new byte[1024];
    }

    /**
     * The caller must keep byteCount within bytesAvailable(); pos advances past the copied bytes
     * and is rewound once buffer is fully drained.
     */
    public final void drainBuffer(byte[] destination, int destinationOffset, int byteCount) {
        ArraysKt.copyInto(buffer, destination, destinationOffset, this.pos, this.pos + byteCount);
        this.pos += byteCount;
        resetIfEmpty();
    }

    /**
     * Appends the decoded bytes at limit, then copies no more than the caller still has room for
     * (end - offset). It returns the copied count, and any surplus stays buffered.
     */
    public final int decodeInto(byte[] destination, int offset, int end, int encodedCount) {
        this.limit += this.base64.decodeIntoByteArray(decodeBuf, buffer, this.limit, 0, encodedCount);

        int toCopy = Math.min(bytesAvailable(), end - offset);
        drainBuffer(destination, offset, toCopy);

        compactBuffer();
        return toCopy;
    }

    public final int bytesAvailable() {
        return this.limit - this.pos;
    }

    /**
     * Stores '=' (61) at index i and returns the next write index. At i = 6 (6 & 3 == 2) one more
     * symbol is stored and 8 is returned, completing the four-symbol group.
     */
    public final int writePadding(int i) throws IOException {
        this.decodeBuf[i] = 61;
        // A padding '=' at the third position of a quantum is followed by a second one
        if ((i & 3) == 2) {
            int next = readNonWhitespace();
            if (next >= 0) {
                this.decodeBuf[i + 1] = (byte) next;
            }
            return i + 2;
        }
        return i + 1;
    }

    /**
     * Rewinding both indexes once everything is consumed lets the next decode start at the front
     * of buffer.
     */
    public final void resetIfEmpty() {
        if (this.pos == this.limit) {
            this.pos = 0;
            this.limit = 0;
        }
    }

    /**
     * Returns -1 at end of input; outside MIME mode every byte, whitespace included, is returned
     * as is.
     */
    public final int readNonWhitespace() throws IOException {
        if (!this.base64.isMimeScheme()) {
            return this.input.read();
        }
        while (true) {
            int b = this.input.read();
            if (b == -1 || Base64Kt.isInMimeAlphabet(b)) {
                return b;
            }
        }
    }

    /**
     * One full chunk decodes to at most 1024 / 4 * 3 = 768 bytes, so unread bytes move to the
     * front only when fewer slots remain after limit. For example, pos 500 and limit 600 leave 424
     * free slots, so 100 bytes move and limit becomes 100.
     */
    public final void compactBuffer() {
        byte[] buf = this.buffer;
        if (this.decodeBuf.length / 4 * 3 <= buf.length - this.limit) {
            return;
        }
        int count = this.limit;
        ArraysKt.copyInto(buf, buf, 0, this.pos, count);
        this.limit -= this.pos;
        this.pos = 0;
    }

    /**
     * Closing twice closes the wrapped stream only once.
     */
    @Override
    public void close() throws IOException {
        if (!this.closed) {
            this.closed = true;
            this.input.close();
        }
    }

    /**
     * Fast path serves one buffered byte; & 255 maps the signed byte to 0..255 as InputStream
     * requires.
     */
    @Override
    public int read() throws IOException {
        if (this.pos < this.limit) {
            byte b = buffer[this.pos];
            this.pos++;
            resetIfEmpty();
            return b & 255;
        }
        int count = read(this.singleByte, 0, 1);
        if (count != -1) {
            if (count == 1) {
                return this.singleByte[0] & 255;
            }
            throw new IllegalStateException("Unreachable");
        }
        return -1;
    }

    @Override
    public int read(@NotNull byte[] destination, int offset, int length) throws IOException {

        // Range checks come before the closed check, so bad arguments throw even on a closed
        // stream.
        if (offset < 0 || length < 0 || offset + length > destination.length) {
            throw new IndexOutOfBoundsException("offset: " + offset + ", length: " + length + ", buffer size: " + destination.length);
        }
        if (this.closed) {
            throw new IOException("The input stream is closed.");
        }
        if (!this.eof) {
            int end = offset + length;
            if (length == 0) {
                return 0;
            }
            if (bytesAvailable() >= length) {
                drainBuffer(destination, offset, length);
                return length;
            }
            int position = offset;
            // Symbols to fetch: the bytes still needed, rounded up to whole 3-byte groups, times
            // 4. For length 10 with 1 byte buffered, 9 bytes give 3 groups, so 12 symbols.
            int encodedBytesLeft = ((length - bytesAvailable() + 2) / 3) * 4;
            while (true) {
                if (this.eof || encodedBytesLeft <= 0) {
                    break;
                }
                int chunkSize = Math.min(this.decodeBuf.length, encodedBytesLeft);
                int symbolCount = 0;
                while (true) {
                    if (this.eof || symbolCount >= chunkSize) {
                        break;
                    }
                    int symbol = readNonWhitespace();
                    if (symbol == -1) {
                        this.eof = true;
                    } else if (symbol != 61) {
                        this.decodeBuf[symbolCount] = (byte) symbol;
                        symbolCount++;
                    } else {
                        symbolCount = writePadding(symbolCount);
                        this.eof = true;
                    }
                }
                // Without end of input or padding, the inner loop must have filled the whole
                // chunk.
                if (!this.eof && symbolCount != chunkSize) {
                    throw new IllegalStateException("Check failed.");
                }
                encodedBytesLeft -= symbolCount;
                position += decodeInto(destination, position, end, symbolCount);
            }
            // -1 is returned only when input ended and nothing was copied in this call.
            return (position != offset || !this.eof) ? position - offset : -1;
        }
        // After eof, only leftover decoded bytes are handed out, then -1.
        int remaining = Math.min(bytesAvailable(), length);
        if (remaining > 0) {
            drainBuffer(destination, offset, remaining);
            return remaining;
        }
        return -1;
    }
}
