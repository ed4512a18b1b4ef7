/*
 * OkHttp interceptor that passes each request on and reports it to ApiErrorReporter when it fails,
 * times out or is slow. It then hands back the response or the exception unchanged. Each report is
 * keyed by netStr, which joins the resolved host address and the full URL with '#'.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

/**
 * 上报失败、超时及慢速的网络请求
 */
public final class NetworkLogInterceptor implements Interceptor {

  private static final long TRANSITION_THRESHOLD_MS = 500;

  @NotNull
  @Override
  public Response intercept(@NotNull Chain chain) throws IOException {

    Request request = chain.request();
    String url = chain.request().url().url().toString();
    try {
      Response response = chain.proceed(request);
      int responseCode = response.code();
      long requestDuration = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
      boolean isSuccess = HttpURLConnection.HTTP_OK <= responseCode && responseCode < HttpURLConnection.HTTP_MULT_CHOICE;
      // 206 是部分请求的特殊响应。
      if ((!isSuccess || requestDuration >= TRANSITION_THRESHOLD_MS) && responseCode != HttpURLConnection.HTTP_PARTIAL) {
        ApiErrorReporter.INSTANCE.reportException(netStr(chain, url), responseCode, requestDuration);
      }
      return response;
    } catch (Exception e) {
      if (e instanceof SocketTimeoutException) {
        ApiErrorReporter.INSTANCE.reportTimeout(netStr(chain, url));
      } else {
        ApiErrorReporter.INSTANCE.reportError(netStr(chain, url),e.getMessage());
      }
      // Rethrown so the caller still sees the failure after it is reported.
      throw e;
    }
  }

  // Resolved only when a request is reported; falls back to the host name if it cannot be resolved.
  private static String netStr(Chain chain, String url) {
    String host = chain.request().url().host();
    try {
      host = InetAddress.getByName(host).getHostAddress();
    } catch (UnknownHostException ignored) {
      // keep the host name
    }
    return host + "#" + url;
  }
}
