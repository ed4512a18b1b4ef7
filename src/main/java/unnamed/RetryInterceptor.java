/*
 * OkHttp interceptor that retries a request on a backup host chosen by HostBackupManager when it
 * fails with a connectivity or TLS error. Retries continue until a call succeeds, an error is not
 * retryable, or no backup URL is returned. Each failed round reports the failing path, marks the
 * current base as failed, and records the replacement URL. The bases tried in this call are kept
 * in insertion order and passed to pickBackupUrl.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义重试拦截器
 * - 当某条线路请求错误时，自定切换到其它线路
 *
 */
public final class RetryInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originRequest = chain.request();
        String usedBaseUrl = HostBackupManager.INSTANCE.formatBaseUrl(originRequest.url());
        // Seeded with the original base so that it is part of the set from the first failure on.
        Set<String> triedBaseUrls = new LinkedHashSet<>();
        triedBaseUrls.add(usedBaseUrl);
        Request request = originRequest;
        String currentBase = usedBaseUrl;
        while (true) {
            try {
                // Any response, whatever its HTTP status, returns at once; only exceptions lead to
                // a retry.
                return chain.proceed(request);
            } catch (Exception e) {
                // 不是 IOException，直接抛出
                if (!(e instanceof IOException)) {
                    throw e;
                }
                // 1. 如果是用户手动取消的请求，直接抛出异常（不进行重试）
                // 2. 检查是否是取消异常
                if (chain.call().isCanceled() || isCanceledException((IOException) e)) {
                    throw e;
                }
                // 检查是否是可重试的异常
                if (!isRetryableException((IOException) e)) {
                    throw e;
                }
                // 如果请求体是一次性的，不重试
                RequestBody requestBody = request.body();
                // A one-shot body cannot be written a second time, so it is not replayed on
                // another host.
                if (requestBody != null && requestBody.isOneShot()) {
                    throw e;
                }

                HttpUrl url = request.url();
                // Built from the request sent in this round, so after a switch the key names the
                // backup base rather than the original.
                String pathKey = HostBackupManager.INSTANCE.formatBaseUrl(url) + url.encodedPath();
                HostBackupManager.INSTANCE.reportDnsProblem(pathKey, e.getMessage());
                // 标记当前域名失败
                HostBackupManager.INSTANCE.markHostFailed(currentBase);

                // 4. 尝试获取备用域名
                String backupUrl = HostBackupManager.INSTANCE.pickBackupUrl(currentBase, triedBaseUrls);
                if (backupUrl == null) {
                    throw e;
                }
                HttpUrl backupHttpUrl = HttpUrl.Companion.parse(backupUrl);
                if (backupHttpUrl == null) {
                    throw e;
                }
                currentBase = HostBackupManager.INSTANCE.formatBaseUrl(backupHttpUrl);
                triedBaseUrls.add(currentBase);

                // Only scheme, host and port are replaced; the original path and query stay, and
                // any path in the backup URL is ignored.
                HttpUrl newUrl = request.url().newBuilder()
                        .scheme(backupHttpUrl.scheme())
                        .host(backupHttpUrl.host())
                        .port(backupHttpUrl.port())
                        .build();
                // Reassigning request makes the next proceed use the new host.
                request = request.newBuilder().url(newUrl).build();
                HostBackupManager.INSTANCE.reportReplacement(pathKey, HostBackupManager.INSTANCE.formatBaseUrl(newUrl) + newUrl.encodedPath());
                // 继续下一轮重试
            }
        }
    }

    /**
     * 检查是否是可重试的异常
     */
    public final boolean isRetryableException(IOException e) {
        // Walks the cause chain, so an IOException whose cause is an UnknownHostException still
        // returns true.
        Throwable cause = e;
        while (cause != null) {
            if (cause instanceof UnknownHostException ||  // DNS 解析失败
                    cause instanceof SocketTimeoutException ||  // 连接或读取超时
                    cause instanceof ConnectException || // 连接被拒绝
                    cause instanceof NoRouteToHostException || // 无法连接到主机
                    cause instanceof SSLHandshakeException || // SSL 握手失败
                    cause instanceof SSLPeerUnverifiedException) { // SSL 证书验证失败
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * 检查是否是取消相关的异常
     */
    public final boolean isCanceledException(IOException e) {
        String message = e.getMessage();
        if (message == null) return false;

        // Case-insensitive substring test, so a message such as "Socket canceled" also stops the
        // retry.
        return StringsKt.contains(message, "Canceled", true);
    }
}
