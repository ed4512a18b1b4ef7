/*
 * Logs OkHttp calls that fail before a connection is made. connectEnd and connectionAcquired set
 * connected, and callFailed writes a log only when neither has fired. logCallFailure captures the
 * trimmed URL and host on the calling thread, then posts the formatting and writing to logcat and
 * LogWriter2 as a LogWriter2 task.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Protocol;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * 记录连接阶段请求失败日志的事件监听器。
 */
public final class HttpErrorLogListener extends EventListener {

    /** 日志自定义 tag，便于过滤：adb logcat -s HttpError */
    public static final String TAG = "HttpError";

    /**
     * Builds a fresh listener per call, so the connected flag belongs to a single call.
     */
    public static final Factory FACTORY = call -> new HttpErrorLogListener();

    /**
     * 标记本次 call 是否已经完成连接并成功建链。
     */
    public boolean connected;

    /** 截断 URL：只保留 query 中第三个 & 之前的部分。 */
    public static String stripQuery(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // A URL with no '?', or ending in '?', is returned as is.
        int qIndex = url.indexOf('?');
        if (qIndex < 0 || qIndex == url.length() - 1) {
            return url;
        }
        // Cuts just before the third '&' after the '?', e.g. "h?a=1&b=2&c=3&d=4" becomes
        // "h?a=1&b=2&c=3"; with fewer than three the URL is kept whole.
        int ampersandCount = 0, cutIndex = -1;
        for (int i = qIndex + 1; i < url.length(); i++) {
            if (url.charAt(i) == '&' && ++ampersandCount == 3) {
                cutIndex = i;
                break;
            }
        }
        return cutIndex < 0 ? url : url.substring(0, cutIndex);
    }

    /** 获取请求的 host，失败时返回空串。 */
    public final String getHost(Call call) {
        // Any exception yields the empty string, which logConnectFailure prints as unknown.
        try {
            return call.request().url().host();
        } catch (Exception ignore) {
            return "";
        }
    }

    /** 先从 {@link Call} 的 request 同步取出信息，再将日志拼装与写入异步化。 */
    public final void logCallFailure(Call call, IOException ioe) {
        final String url;
        final String host;
        // If reading the request throws, the error is logged and nothing is posted.
        try {
            url = stripQuery(call.request().url().toString());
            host = getHost(call);
        } catch (Throwable t) {
            Log.e(TAG, "snapshot connect fail info failed", t);
            return;
        }
        LogWriter2.post(() -> logConnectFailure(url, host, ioe));
    }

    /** 拼装失败日志并输出到 logcat 与日志文件。 */
    public static void logConnectFailure(String url, String remoteIp, IOException e) {
        String localIp = "unknown";
        try {
            // Lines written: url (left out when empty), localIp, remoteIp (unknown when empty),
            // then the stack trace of e.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(url)) {
                sb.append("url=").append(url).append('\n');
            }
            sb.append("localIp=").append(localIp).append('\n');
            sb.append("remoteIp=").append(TextUtils.isEmpty(remoteIp) ? "unknown" : remoteIp).append('\n');
            sb.append(stackTraceToString(e));
            String content = sb.toString();
            Log.e(TAG, content);
            LogWriter2.write(TAG, content);
        } catch (Throwable t) {
            Log.e(TAG, "build/write connect fail log failed", t);
        }
    }

    public static String stackTraceToString(Throwable t) {
        // Prints the trace, with any causes, into an in-memory writer and returns the text.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    @Override
    public void connectEnd(@NotNull Call call,
                           @NotNull InetSocketAddress inetSocketAddress,
                           @NotNull Proxy proxy,
                           @Nullable Protocol protocol) {
        connected = true;
    }

    @Override
    public void connectionAcquired(@NotNull Call call, @NotNull Connection connection) {
        connected = true;
    }

    @Override
    public void callFailed(@NotNull Call call, @NotNull IOException ioe) {
        // 连接已经建立成功时不记录。
        if (connected) {
            return;
        }
        // Any exception from logging is caught, so callFailed itself never throws.
        try {
            logCallFailure(call, ioe);
        } catch (Throwable t) {
            Log.e(TAG, "logConnectFail unexpected", t);
        }
    }
}
