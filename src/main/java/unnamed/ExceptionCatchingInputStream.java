package unnamed;
import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * An input stream wrapper class that catches {@link IOException}s and stores them so they can be reported later.
 */
@Deprecated
public class ExceptionCatchingInputStream extends InputStream {
  /**
   * obtain and release lock on the pool while taking or returning instances.
   */
  public static final Queue<ExceptionCatchingInputStream> POOL = Util.createQueue(0);
  public InputStream inputStream;
  public IOException exception;

  @NonNull
  public static ExceptionCatchingInputStream obtain(@NonNull InputStream toWrap) {
    // A pooled instance is reused if one is available. The wrapped stream is always replaced.
    ExceptionCatchingInputStream result;
    synchronized (POOL) {
      result = POOL.poll();
    }
    if (result == null) {
      result = new ExceptionCatchingInputStream();
    }
    result.setInputStream(toWrap);
    return result;
  }

  public static void clearPool() {
    synchronized (POOL) {
      while (!POOL.isEmpty()) {
        POOL.remove();
      }
    }
  }

  public void setInputStream(@NonNull InputStream toWrap) {
    inputStream = toWrap;
  }

  /**
   * Returns the last {@link IOException} encountered by this stream since the last call to
   * {@link #release()}.
   */
  @Nullable
  public IOException getException() {
    // This keeps only the latest failure, since each later IOException overwrites it.
    return exception;
  }

  /**
   * The wrapped stream is not closed here. Read getException before calling this, since it is
   * cleared. After release the instance must not be used: inputStream is null, so any delegate
   * call throws NullPointerException.
   */
  public void release() {
    exception = null;
    inputStream = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }

  /**
   * Delegates to the wrapped stream.
   */
  @Override
  public void mark(int readlimit) {
    inputStream.mark(readlimit);
  }

  /**
   * Delegates to the wrapped stream and returns -1 and stores the exception if
   * an {@link IOException} is thrown.
   */
  @Override
  public int read(byte[] buffer) {
    try {
      // A -1 here looks the same as end of stream. Callers must check getException to tell the two
      // apart.
      return inputStream.read(buffer);
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  /**
   * Delegates to the wrapped stream and returns -1 and stores the exception if
   * an {@link IOException} is thrown.
   */
  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) {
    try {
      return inputStream.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  /**
   * Delegates to the wrapped stream and returns -1 and stores the exception if
   * an {@link IOException} is thrown.
   */
  @Override
  public int read() {
    try {
      return inputStream.read();
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  /**
   * Delegates to the wrapped stream.
   */
  @Override
  public synchronized void reset() throws IOException {
    inputStream.reset();
  }

  /**
   * Delegates to the wrapped stream.
   */
  @Override
  public boolean markSupported() {
    return inputStream.markSupported();
  }

  /**
   * Delegates to the wrapped stream and returns 0 and stores the exception if
   * an {@link IOException} is thrown.
   */
  @Override
  public long skip(long byteCount) {
    try {
      // On failure this reports 0 bytes skipped and stores the exception.
      return inputStream.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      return 0;
    }
  }

  /**
   * Delegates to the wrapped stream.
   */
  @Override
  public int available() throws IOException {
    // Unlike the reads and skip, mark, reset, available and close let exceptions propagate.
    return inputStream.available();
  }

  /**
   * Delegates to the wrapped stream.
   */
  @Override
  public void close() throws IOException {
    inputStream.close();
  }
}
