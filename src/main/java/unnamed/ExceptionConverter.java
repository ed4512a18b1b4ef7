/*
 * Turns an exception from one connection phase into an ErrorResult: a code from ErrorCode plus,
 * only for catch-all codes, a text message. Each of the four from* methods rejects null, replaces
 * e with the Throwable from fj.a() when that is non-null, and asks ErrorCodeParser for a number.
 * The general and connection methods add that number to a base code and look the sum up with
 * fromCode. The bind and channel methods map a few fixed numbers through a switch. Nothing is
 * shared between calls, and each call returns a new ErrorResult.
 */
package unnamed;

import java.net.UnknownHostException;
import okhttp3.internal.http2.ErrorCode;

public final class ExceptionConverter {
    /**
     * 通用异常转换
     *
     * @param e 原始异常
     * @return 最终异常转换结果
     */
    public static ErrorResult fromGeneralException(Exception e) {
        Throwable throwable = e;
        // Runs before instanceof, which is simply false for null, so a null e is rejected here
        // rather than at getMessage below.
        checkNotNull(e);
        // When e is an fj with a non-null a(), the rest of the method inspects that Throwable
        // instead of e.
        if (e instanceof com.xiaomi.push.fj) {
            com.xiaomi.push.fj xmppException = (com.xiaomi.push.fj) e;
            if (xmppException.a() != null) {
                throwable = xmppException.a();
            }
        }

        ErrorResult errorResult = new ErrorResult();

        String errorMsg = throwable.getMessage();
        // A cause's message wins over the throwable's own, so a wrapper reports the underlying
        // text.
        if (throwable.getCause() != null) {
            errorMsg = throwable.getCause().getMessage();
        }

        // Example: an IOException with message "reset" and no cause gives "IOException:reset", and
        // a null message gives "IOException:null".
        String finalMsg = throwable.getClass().getSimpleName() + ":" + errorMsg;

        int errorCode = ErrorCodeParser.parseCode(throwable);

        // A parsed 0 means no code. Otherwise the number is an offset: a parse result of 105 looks
        // up the code of GSLB_REQUEST_SUCCESS plus 105.
        if (errorCode != 0) {
            errorResult.errorCode = ErrorCode.fromCode(ErrorCode.GSLB_REQUEST_SUCCESS.getCode() + errorCode);
        }

        // Covers both a 0 parse and a null result from fromCode.
        if (errorResult.errorCode == null) {
            errorResult.errorCode = ErrorCode.GSLB_TCP_ERR_OTHER;
        }
        // Only the catch-all code carries the class-and-message text; specific codes leave
        // errorMessage null.
        if (errorResult.errorCode == ErrorCode.GSLB_TCP_ERR_OTHER) {
            errorResult.errorMessage = finalMsg;
        }

        return errorResult;
    }

    // 空值检查：e 为 null 时抛出 NullPointerException
    public static void checkNotNull(Exception e) {
        e.getClass();
    }

    /**
     * 链接时异常转换
     *
     * @param e 原始异常
     * @return 最终异常转换结果
     */
    public static ErrorResult fromConnectionException(Exception e) {
        Throwable throwable = e;
        checkNotNull(e);
        if (e instanceof com.xiaomi.push.fj) {
            com.xiaomi.push.fj xmppException = (com.xiaomi.push.fj) e;
            if (xmppException.a() != null) {
                throwable = xmppException.a();
            }
        }

        ErrorResult errorResult = new ErrorResult();

        String errorMsg = throwable.getMessage();
        if (throwable.getCause() != null) {
            errorMsg = throwable.getCause().getMessage();
        }

        int errorCode = ErrorCodeParser.parseCode(throwable);

        String finalMsg = throwable.getClass().getSimpleName() + ":" + errorMsg;

        if (errorCode != 0) {
            // Same offset scheme as the general method, but the base is CONN_SUCCESS.
            errorResult.errorCode = ErrorCode.fromCode(ErrorCode.CONN_SUCCESS.getCode() + errorCode);
            // A BOSH error whose immediate cause is an UnknownHostException is narrowed to the
            // unknown-host code; deeper causes are not examined.
            if (errorResult.errorCode == ErrorCode.CONN_BOSH_ERR) {
                Throwable cause = throwable.getCause();
                if (cause != null && cause instanceof UnknownHostException) {
                    // 域名解析失败
                    errorResult.errorCode = ErrorCode.CONN_BOSH_UNKNOWNHOST;
                }
            }
        } else {
            // Here a 0 parse falls back to CONN_XMPP_ERR, not to a TCP code.
            errorResult.errorCode = ErrorCode.CONN_XMPP_ERR;
        }

        // A message is kept only for the three catch-all connection codes.
        if (errorResult.errorCode == ErrorCode.CONN_TCP_ERR_OTHER || errorResult.errorCode == ErrorCode.CONN_XMPP_ERR || errorResult.errorCode == ErrorCode.CONN_BOSH_ERR) {
            errorResult.errorMessage = finalMsg;
        }

        return errorResult;
    }

    /**
     * 绑定异常转换
     *
     * @param e 原始异常
     * @return 最终异常转换结果
     */
    public static ErrorResult fromBindException(Exception e) {
        Throwable throwable = e;
        checkNotNull(e);
        if (e instanceof com.xiaomi.push.fj) {
            com.xiaomi.push.fj xmppException = (com.xiaomi.push.fj) e;
            if (xmppException.a() != null) {
                throwable = xmppException.a();
            }
        }
        ErrorResult errorResult = new ErrorResult();
        // The cause's message is used when a cause exists, so the item-not-found prefix test below
        // reads the cause's text.
        String errorMsg = throwable.getMessage();
        if (throwable.getCause() != null) {
            errorMsg = throwable.getCause().getMessage();
        }

        int errorCode = ErrorCodeParser.parseCode(throwable);

        String finalMsg = throwable.getClass().getSimpleName() + ":" + errorMsg;

        // Only these fixed parser numbers get specific bind codes; any other value, 0 included,
        // becomes BIND_XMPP_ERR.
        switch (errorCode) {
            case 499: // XMPP with BOSH
                errorResult.errorCode = ErrorCode.BIND_BOSH_ERR;
                // Prefix match only; the null check covers a Throwable that has no message.
                if (errorMsg != null && errorMsg.startsWith("Terminal binding condition encountered: item-not-found")) {
                    errorResult.errorCode = ErrorCode.BIND_BOSH_ITEM_NOT_FOUND;
                }
                break;

            case 105: // TCP Read Timeout
                errorResult.errorCode = ErrorCode.BIND_TCP_READ_TIMEOUT;
                break;
            case 109: // TCP Connect Reset By Peer
                errorResult.errorCode = ErrorCode.BIND_TCP_CONNRESET;
                break;
            case 110: // TCP Connect Broken pipe
                errorResult.errorCode = ErrorCode.BIND_TCP_BROKEN_PIPE;
                break;

            case 199:
                errorResult.errorCode = ErrorCode.BIND_TCP_ERR;
                break;

            default:
                errorResult.errorCode = ErrorCode.BIND_XMPP_ERR;
                break;
        }

        // A message is kept only for the three catch-all bind codes.
        if (errorResult.errorCode == ErrorCode.BIND_TCP_ERR || errorResult.errorCode == ErrorCode.BIND_XMPP_ERR || errorResult.errorCode == ErrorCode.BIND_BOSH_ERR) {
            errorResult.errorMessage = finalMsg;
        }
        return errorResult;
    }

    /**
     * 通道异常转换
     *
     * @param e 原始异常
     * @return 最终异常转换结果
     */
    public static ErrorResult fromChannelException(Exception e) {
        Throwable throwable = e;
        checkNotNull(e);
        if (e instanceof com.xiaomi.push.fj) {
            com.xiaomi.push.fj xmppException = (com.xiaomi.push.fj) e;
            if (xmppException.a() != null) {
                throwable = xmppException.a();
            }
        }

        ErrorResult errorResult = new ErrorResult();
        // Unlike the other methods, this one ignores the cause, so both the prefix test and
        // finalMsg use the throwable's own message.
        String errorMsg = throwable.getMessage();
        int errorCode = ErrorCodeParser.parseCode(throwable);
        String finalMsg = throwable.getClass().getSimpleName() + ":" + errorMsg;

        // Same numbers as the bind switch, but the results are channel codes; unknown values
        // become CHANNEL_XMPPEXCEPTION.
        switch (errorCode) {
            case 105: // TCP Read Timeout
                errorResult.errorCode = ErrorCode.CHANNEL_TCP_READTIMEOUT;
                break;
            case 109: // TCP Connect Reset By Peer
                errorResult.errorCode = ErrorCode.CHANNEL_TCP_CONNRESET;
                break;
            case 110: // TCP Connect Broken pipe
                errorResult.errorCode = ErrorCode.CHANNEL_TCP_BROKEN_PIPE;
                break;

            case 199:
                errorResult.errorCode = ErrorCode.CHANNEL_TCP_ERR;
                break;

            case 499: // XMPP with BOSH
                errorResult.errorCode = ErrorCode.CHANNEL_BOSH_EXCEPTION;
                if (errorMsg != null && errorMsg.startsWith("Terminal binding condition encountered: item-not-found")) {
                    errorResult.errorCode = ErrorCode.CHANNEL_BOSH_ITEMNOTFIND;
                }
                break;

            default:
                errorResult.errorCode = ErrorCode.CHANNEL_XMPPEXCEPTION;
                break;
        }

        if (errorResult.errorCode == ErrorCode.CHANNEL_TCP_ERR || errorResult.errorCode == ErrorCode.CHANNEL_XMPPEXCEPTION || errorResult.errorCode == ErrorCode.CHANNEL_BOSH_EXCEPTION) {
            errorResult.errorMessage = finalMsg;
        }
        return errorResult;
    }

    /**
     * Plain result holder; errorMessage stays null unless a catch-all code was chosen.
     */
    public static class ErrorResult {
        public ErrorCode errorCode;
        public String errorMessage;
    }
}
