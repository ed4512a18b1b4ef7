package unnamed;

import transport.Cancellation;
import transport.RetryableIOException;

import java.io.IOException;
import androidx.constraintlayout.core.widgets.Chain;

public class RetryInterceptor2 implements Interceptor, ContentLengthReader {

  @Override public ChainResponse.Tag intercept(Chain chain) throws IOException {
    ConnectionState  connection = chain.connection;
    while (true) {
      try {
        // Checked on every pass, so a recorded connection error stops further retries.
        if (connection.hasError()) throw Cancellation.CANCELED;

        ChainResponse.Tag missing = chain.proceed();
        return missing;
      } catch (IOException e) {

        // retryable failures reset the chain and try again
        if (e instanceof RetryableIOException) {

          // There is no retry count. The loop repeats as long as RetryableIOException is thrown.
          chain.retryMode = 1;

          chain.reset();
          continue;
        }

        // Any other IOException is recorded on the connection, and the chain index is queued on
        // the source before the exception is rethrown.
        chain.connection.recordError(e);
        chain.connection.getSource().retryIndexes.add(chain.index);
        throw e;
      }
    }
  }

  @Override public long read(Chain chain) throws IOException {
    try {
      return chain.contentLength();
    } catch (IOException e) {
      chain.connection.recordError(e);
      throw e;
    }
  }
}
