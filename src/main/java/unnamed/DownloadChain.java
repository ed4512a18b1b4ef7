/*
 * Downloads one block of a task as a Runnable: run records the running thread, runs the chain,
 * then marks it finished and releases the connection on a shared background pool. runChain works
 * in two phases, each a list of steps walked by an index that interceptConnect or interceptFetch
 * advances by one per call, so a step that calls back into the chain reaches the next step. The
 * connect phase must yield a DownloadCall whose response body feeds a CacheReader writing to the
 * canceller's output stream. Before each step the canceller is checked, and an error stops the
 * chain with InterruptException.SIGNAL.
 */
package unnamed;

import com.liulishuo.okdownload.core.exception.InterruptException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.BridgeInterceptor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.interceptor.Interceptor;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.interceptor.BreakpointInterceptor;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;

public class DownloadChain implements Runnable {

  /**
   * No core threads and a SynchronousQueue: each release task goes straight to an idle thread or a
   * new one, and threads idle for 60 seconds end.
   */
  public static final ExecutorService cancelExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60,
                                                                        TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
        com.liulishuo.okdownload.core.Util.threadFactory("OkDownload Cancel Block", false));
    public volatile Thread runningThread;
    public volatile DownloadConnection connection;
    public final DownloadTask task;
    public final DownloadInfo blockInfo;
  public final TaskStore listener;
  public final ConnectionState canceller;
  public final MainThreadCallbackHub progressListener;
  public final int blockIndex;
  public long startOffset;
  /**
   * Bytes counted but not yet reported; flushProgress sends them in one callback and zeroes the
   * count.
   */
  public long pendingLength;

  public final List<Interceptor> interceptors = new ArrayList<>();
  public final List<ContentLengthReader> networkInterceptors = new ArrayList<>();

  /**
   * Next step for interceptConnect and interceptFetch; runChain resets each to 0 before its phase
   * starts.
   */
  public int interceptorIndex = 0;
  public int networkInterceptorIndex = 0;

  /**
   * Set once run ends, however it ends; a later run call then throws IllegalAccessError.
   */
  public final AtomicBoolean finished = new AtomicBoolean(false);

  public final Runnable releaseTask = new Runnable() {
    @Override public void run() {
      DownloadChain.this.releaseConnection();
    }
  };


  public DownloadChain(int blockIndex, DownloadTask task, DownloadInfo blockInfo,
      ConnectionState canceller, TaskStore listener) {
    this.blockIndex = blockIndex;
    this.task = task;
    this.canceller = canceller;
    this.blockInfo = blockInfo;
    this.listener = listener;
    this.progressListener = OkDownload.with().getCallbackHub();

  }

  /**
   * Release runs on cancelExecutor, so the caller returns without waiting for connection.release.
   */
  public void releaseConnectionAsync() {

    cancelExecutor.execute(releaseTask);
  }

  public void flushProgress() {
    // Skipping zero avoids a progress callback that reports no new bytes.
    if (pendingLength == 0) return;

    progressListener.callback.progress(task, blockIndex, pendingLength);
    pendingLength = 0;
  }

  public void runChain() throws IOException {
    MainThreadCallbackHub progressListener = OkDownload.with().callbackHub;
    RetryInterceptor2 retry2Interceptor = new RetryInterceptor2();
    BreakpointInterceptor retry3Interceptor = new BreakpointInterceptor();
    // The same two instances head both phase lists, so they take part in connecting and in
    // fetching.
    interceptors.add(retry2Interceptor);
    interceptors.add(retry3Interceptor);
    interceptors.add(new BridgeInterceptor());
    interceptors.add(new CacheInterceptor());
    interceptorIndex = 0;
    // connect phase
    DownloadConnection.Connected tag = interceptConnect();
    // Checked again after connecting, so a cancel raised during the connect phase stops the block
    // before fetchStart is reported.
    if (canceller.hasError()) {
      throw InterruptException.SIGNAL;
    }

    progressListener.callback.fetchStart(task, blockIndex, startOffset);

    int value = blockIndex;
    // The connect result is cast to DownloadCall; a null response or body ends the block with
    // IOException before any data is read.
    Response response = ((DownloadCall) tag).response;
    if (response == null) {
      throw new IOException("Please invoke execute first!");
    }
    ResponseBody body = response.body();
    if (body == null) {

      throw new IOException("no body found on response!");
    }
    InputStream byteStream = body.byteStream();

    // Response bytes go through CacheReader, tagged with this block's index, into the output
    // stream the canceller holds.
    MultiPointOutputStream source = canceller.getSource();
    DownloadTask task = this.task;
    CacheReader cacheReader = new CacheReader(value, byteStream,
        source, task);

    // fetch phase
    networkInterceptors.add(retry2Interceptor);
    networkInterceptors.add(retry3Interceptor);
    networkInterceptors.add(cacheReader);

    networkInterceptorIndex = 0;

    // The count the fetch phase returns is what fetchEnd reports.
    long read = interceptFetch();

    progressListener.callback.fetchEnd(task, blockIndex, read);
  }

  public DownloadConnection.Connected interceptConnect() throws IOException {
    if (canceller.hasError()) {
      throw InterruptException.SIGNAL;
    }
    // Post-increment moves each call to the next step; calling more often than there are steps
    // throws IndexOutOfBoundsException.
    return interceptors.get(interceptorIndex++).intercept(this);
  }

  public long interceptFetch() throws IOException {
    if (canceller.hasError()) {
      throw InterruptException.SIGNAL;
    }


    return networkInterceptors.get(networkInterceptorIndex++).read(this);
  }


  /**
   * Opens at most one connection per chain; synchronized with releaseConnection, so creation and
   * release on the cancel thread cannot interleave.
   */
  public synchronized DownloadConnection getConnection() throws InterruptException {
    if (canceller.hasError()) {
      throw InterruptException.SIGNAL;
    }

    if (connection == null) {
      // canceller.name, when set, takes precedence over the block's own URL.
      String finalUrl = canceller.name;
      if (finalUrl == null)
        finalUrl = blockInfo.url;

      connection = OkDownload.with().callFactory.newCall(finalUrl);
      Map<Class, Object> tags = task.tags;
      connection.setTags(tags);
    }
    return connection;
  }

  public synchronized void releaseConnection() {
    if (connection != null) {
      connection.release();
      Objects.toString(connection);

      int taskId = task.taskId;
    }
    // Clearing the field lets a later getConnection open a fresh connection.
    connection = null;
  }

  @Override public void run() {
    if (finished.get()) {
      throw new IllegalAccessError("The chain has been finished!");
    }
    // Stored before the chain starts so other threads can see which thread runs this block.
    runningThread = Thread.currentThread();
    try {
      runChain();
    } catch (IOException e) {

    } finally {
      // The finally block marks the chain finished and schedules the release on success and on
      // every thrown exception.
      finished.set(true);
      releaseConnectionAsync();
    }
  }



}
