/*
 * Wraps an OutputStream so that writes and flushes pass straight through while close does nothing,
 * which lets code that closes its stream leave the wrapped one open. equals, hashCode and toString
 * are also forwarded to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ProxyOutputStream extends OutputStream {
    public final OutputStream delegate;

    public ProxyOutputStream(OutputStream stream) {
        this.delegate = stream;
    }

    // Closing is intentionally a no-op so the wrapped stream stays open.
    @Override
    public final void close() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this.delegate.equals(obj);
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        // Bulk writes are forwarded whole rather than through OutputStream's byte-by-byte default.
        this.delegate.write(bytes, off, len);
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        this.delegate.write(bytes);
    }

    @Override
    public final void write(int b) throws IOException {
        this.delegate.write(b);
    }
}
