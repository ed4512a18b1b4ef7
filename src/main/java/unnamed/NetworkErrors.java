/*
 * Turns network failures into negative error codes and wraps a code and a message in a small JSON
 * string.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

public class NetworkErrors {
    /**
     * Order matters. SocketTimeoutException is an InterruptedIOException, ConnectException a
     * SocketException and SSLHandshakeException an SSLException, so the subclasses are checked
     * first. Unmatched throwables give -1.
     */
    public static int toErrorCode(Throwable th) {
        if (th instanceof SocketTimeoutException) {
            return -10402;
        }
        // ConnectException and SSLException share -10406.
        if (th instanceof ConnectException) {
            return -10406;
        }
        if ((th instanceof InterruptedIOException) || (th instanceof SocketException)) {
            return -10403;
        }
        if (th instanceof SSLHandshakeException) {
            return -10404;
        }
        // UnknownHostException is an IOException but neither an InterruptedIOException nor a
        // SocketException, so the earlier checks let it through.
        if (th instanceof UnknownHostException) {
            return -10405;
        }
        if (th instanceof SSLException) {
            return -10406;
        }
        return -1;
    }

    /**
     * (-10402, "timeout") gives {"retCode":-10402,"retMsg":"timeout"}; a null msg leaves retMsg
     * out, and if put throws, the exception's text is returned in place of JSON.
     */
    public static String buildErrorJson(int code, String msg) {
        String jsonString;
        try {
            JSONObject json = new JSONObject();
            json.put("retCode", code);
            json.put("retMsg", msg);
            jsonString = json.toString();
        } catch (Exception ex) {
            jsonString = ex.toString();
        }

        return jsonString;
    }
}
