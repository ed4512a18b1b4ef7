/*
 * Wraps an InputStream, forwarding each InputStream call it overrides, and keeps spent instances
 * in a shared static queue for reuse. obtain takes a queued instance or builds a new one, then
 * points it at the given stream. release drops the stream and the recorded exception, then queues
 * the instance again. The read and skip methods store any IOException before rethrowing it, so
 * getException reports the last failure until release.
 */
package unnamed;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;

public final class PooledInputStream extends InputStream {
  /**
   * Each access in this class happens inside synchronized (POOL), as the GuardedBy annotation
   * requires.
   */
  @GuardedBy("POOL")
  public static final Queue<PooledInputStream> POOL = Util.createQueue(0);
  public InputStream stream;
  /**
   * Holds the latest IOException from a read or skip. A later successful call leaves it in place;
   * only release clears it.
   */
  public IOException exception;

  /**
   * Clears the pool.
   */
  public static void clearPool() {
    synchronized (POOL) {
      while (!POOL.isEmpty()) {
        POOL.remove();
      }
    }
  }

  /**
   * Returns a pooled instance.
   *
   * @param stream The stream that backs the pooled stream.
   * @return Returns a new instance from the pool.
   */
  @NonNull
  public static PooledInputStream obtain(@NonNull InputStream stream) {
    PooledInputStream value;
    synchronized (POOL) {
      value = POOL.poll();
    }
    // poll returns null on an empty queue, so a fresh instance is built outside the lock.
    if (value == null) {
      value = new PooledInputStream();
    }
    value.setInputStream(stream);
    return value;
  }

  public @Nullable IOException getException() {
    return exception;
  }

  public void release() {
    // Both fields are cleared before the instance is queued, so the next obtain never sees this
    // stream or a stale exception. The instance must not be used after this call, because stream
    // is then null and every forwarding method would throw NullPointerException.
    exception = null;
    stream = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }

  public void setInputStream(@NonNull InputStream stream) {
    this.stream = stream;
  }

  @Override
  public int available() throws IOException {
    return stream.available();
  }

  @Override
  public void close() throws IOException {
    stream.close();
  }

  @Override
  public void mark(int readlimit) {
    stream.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    return stream.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      return stream.read();
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    stream.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return stream.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return stream.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return stream.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }
}
