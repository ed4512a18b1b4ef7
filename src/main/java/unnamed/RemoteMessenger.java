/*
 * Builds request payloads for a remote service and passes them to a shared task dispatcher along
 * with a command code. The constructor takes the dispatcher from TaskExecutor.getInstance and
 * registers this object as its listener, so result callbacks reach the ResultHandler methods that
 * subclasses provide. Most send methods ask the cipher for a signed plain string, log it, then
 * execute it. The two result queries pass null instead of the popup channel. sendSk001 instead
 * parses a raw query string and sends it as JSON.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class RemoteMessenger implements ResultHandler {

    public ResultCallback3 context = null;
    public Popup channel = null;
    public SignCodec cipher = null;
    public TaskExecutor dispatcher = null;

    public RemoteMessenger(ResultCallback3 context, Popup channel) {
        this.context = context;
        this.channel = channel;
        this.dispatcher = TaskExecutor.getInstance();
        this.cipher = SignCodec.newInstance();
        // Registration happens in the constructor, so any send issued after construction already
        // has this object set as the dispatcher's listener.
        this.dispatcher.setListener(this);
    }

    /**
     * 解析请求字符串中的查询参数，返回查询参数映射表
     *
     * @param query   请求字符串
     * @param decoded 是否解码
     * @return 查询参数映射表，null不合法
     */
    public static HashMap parseQuery(String query, boolean decoded) {
        // Scans one character at a time. The first '=' in a segment ends the name, and later '='
        // characters stay in the value, so "a=1=2" gives a -> "1=2". For example "a=1&b" gives {a:
        // "1", b: ""}.
        HashMap<String, String> params = new HashMap<String, String>();
        int limit = query.length();
        StringBuilder temp = new StringBuilder();
        String name = null;
        boolean nameMode = true;
        for (int i = 0; i < limit; i++) {
            char cur = query.charAt(i);
            if (cur == '&') {
                boolean status = putQueryPair(temp, nameMode, name, params, decoded);
                // An empty segment makes the whole parse fail, as in "a&&b", a trailing '&' or an
                // empty query. So does an empty name such as "=1".
                if (!status) return null;
                temp.setLength(0);
                nameMode = true;
            } else if (nameMode) {
                if (cur == '=') {
                    name = temp.toString();
                    temp.setLength(0);
                    nameMode = false;
                } else {
                    temp.append(cur);
                }
            } else {
                temp.append(cur);
            }
        }
        // The last segment has no trailing '&', so it is flushed here after the loop.
        boolean status = putQueryPair(temp, nameMode, name, params, decoded);
        if (!status) return null;
        return params;
    }

    /**
     * isEmpty is true when no '=' was seen, so the buffer holds a bare key that is stored with an
     * empty value. A later duplicate key overwrites the earlier one.
     */
    public static boolean putQueryPair(StringBuilder buffer, boolean isEmpty, String name, Map output,
                                       boolean isEncoded) {
        if (isEmpty) {
            String temp = buffer.toString();
            if (temp.length() == 0) return false;
            output.put(temp, "");
        } else {
            if (name.length() == 0) return false;
            // Only values are URL-decoded; names are stored as typed.
            if (isEncoded) {
                output.put(name, UrlCodec.decode(buffer.toString()));
            } else {
                output.put(name, buffer.toString());
            }
        }
        return true;
    }

    /**
     * 发送：商户信息签名
     *
     * @param out_trade_no 商户订单号
     */
    public void sendOrderInit(String out_trade_no) {
        String plain = cipher.signOrderInit(out_trade_no);
        AppLogger.info("发送的原文:" + plain);
        dispatcher.execute(ServiceTarget.REMOTE_SERVICE, Command.ORDER_INIT, channel, plain);
    }

    /**
     * 发送：查询交易结果信息签名
     *
     * @param out_trade_no   订单号
     * @param transaction_id 中心交易号
     */
    public void sendQueryTradeResult(String out_trade_no, String transaction_id) {
        String plain = cipher.signTradeResult(out_trade_no, transaction_id);
        AppLogger.info("发送的原文:" + plain);
        // Result queries pass no channel, unlike order init and voucher requests.
        dispatcher.execute(ServiceTarget.REMOTE_SERVICE, Command.QUERY_TRADE_RESULT, null, plain);
    }

    /**
     * 发送：生成券信息签名
     */
    public void sendVoucherGet(String app_user_id, String paid_result_url, String out_trade_no, String pay_channel) {
        String plain = cipher.signVoucherGet(app_user_id, paid_result_url, out_trade_no, pay_channel);
        AppLogger.info("发送的原文:" + plain);
        dispatcher.execute(ServiceTarget.REMOTE_SERVICE, Command.VOUCHER_GET, channel, plain);
    }

    /**
     * 发送：SK001请求
     */
    public void sendSk001(String query) {
        // Values are kept undecoded; an invalid query is logged and nothing is sent.
        HashMap param = parseQuery(query, false);
        if (param == null) {
            AppLogger.info("SK001请求参数不合法:" + query);
            return;
        }
        JSONObject json = new JSONObject(param);
        dispatcher.execute(ServiceTarget.REMOTE_SERVICE, Command.SK001, channel, json.toString());
    }

    /**
     * 发送：查询SK001结果请求
     */
    public void sendQuerySk001Result(String out_trade_no, String transaction_id) {
        String plain = cipher.signSk001Result(out_trade_no, transaction_id);
        AppLogger.info("发送的原文:" + plain);
        dispatcher.execute(ServiceTarget.REMOTE_SERVICE, Command.QUERY_SK001_RESULT, null, plain);
    }
}
