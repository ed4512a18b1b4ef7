package unnamed;

import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.download.DownloadCache;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.RetryException;
import com.liulishuo.okdownload.core.interceptor.Interceptor;

import java.io.IOException;

public class RetryInterceptor2 implements Interceptor.Connect, Interceptor.Fetch {

  @Override public DownloadConnection.Connected interceptConnect(DownloadChain chain) throws IOException {
    DownloadCache  connection = chain.getCache();
    while (true) {
      try {
        // Checked on every pass, so a recorded connection error stops further retries.
        if (connection.isInterrupt()) throw InterruptException.SIGNAL;

        DownloadConnection.Connected missing = chain.processConnect();
        return missing;
      } catch (IOException e) {

        // retryable failures reset the chain and try again
        if (e instanceof RetryException) {

          // There is no retry count. The loop repeats as long as RetryableIOException is thrown.
          // (resetConnectForRetry sets the chain's connect index to 1 and releases the connection.)

          chain.resetConnectForRetry();
          continue;
        }

        // Any other IOException is recorded on the connection, and the chain index is queued on
        // the source before the exception is rethrown.
        chain.getCache().catchException(e);
        chain.getOutputStream().catchBlockConnectException(chain.getBlockIndex());
        throw e;
      }
    }
  }

  @Override public long interceptFetch(DownloadChain chain) throws IOException {
    try {
      return chain.processFetch();
    } catch (IOException e) {
      chain.getCache().catchException(e);
      throw e;
    }
  }
}
