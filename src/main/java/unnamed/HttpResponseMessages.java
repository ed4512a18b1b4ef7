/*
 * Holds one process-wide, insertion-ordered table of display messages. Keys are either an HTTP
 * status code written as a decimal string or one of the named error keys. The static block fills
 * the table with status codes from 100 to 600, then adds messages for the error keys. The table
 * lives in a static field, so getMessages and addMessages act on the same map whichever instance
 * they are called on, including the shared one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.annotation.NonNull;

/**
 * Maps HTTP status codes and error keys to response messages.
 */
public final class HttpResponseMessages {
    /**
     * Returns the code-to-message mapping.
     */
    @NonNull
    public final Map<String, String> getMessages() {
        // Returns the live map itself, so changes made through it are seen by every caller.
        return messages;
    }
    /**
     * Adds custom code-to-message mappings.
     */
    public final void addMessages(@NonNull Map<String, String> injectCodeMapping) {
        // A key that already exists has its message replaced but keeps its original position in
        // the LinkedHashMap, while new keys are appended at the end. LinkedHashMap.putAll throws
        // NullPointerException for a null map.
        messages.putAll(injectCodeMapping);
    }

    /**
     * This field is created before messages is assigned, which works because the implicit
     * constructor never reads the map.
     */
    @NonNull
    public final static HttpResponseMessages instance = new HttpResponseMessages();
    /**
     * Iteration follows insertion order, so the status codes come first and the error keys after
     * them.
     */
    @NonNull
    public final static Map<String, String> messages = new LinkedHashMap<String, String>();

        
        /**
         * Keys for failure kinds, stored in the same map as the status codes. No key here is a
         * numeric string, so none can collide with a code key.
         */
        @NonNull
        public static final String unknownResponseCodeKey = "response_code_unknown";
        @NonNull
        public static final String timeoutKey = "response_timeout";
        @NonNull
        public static final String netErrorKey = "response_net_error";
        @NonNull
        public static final String canceledKey = "response_canceled";
        @NonNull
        public static final String unknownErrorKey = "response_unknown_error";
        @NonNull
        public static final String requestRepeatKey = "response_request_repeat";
        @NonNull
        public static final String unknownHostExceptionKey = "response_unknown_host_exception";
        @NonNull
        public static final String parseExceptionKey = "response_parse_exception";
        @NonNull
        public static final String serverResponseFormatExceptionKey = "response_server_response_format_exception";
        @NonNull
        public static final String sslHandshakeExceptionKey = "response_ssl_handshake_exception";

    static {
            // Static initializers run in source order, so this block runs after messages is
            // assigned. Codes are string keys, so a lookup must pass the code as text, such as
            // "404", not as an int.
            messages.put("100", "服务器已接收请求，客户端需要继续发送请求");
            messages.put("101", "服务器已接收请求，切换协议");
            messages.put("102", "服务器已接收请求，处理中");
            messages.put("200", "服务器响应成功");
            messages.put("201", "服务器响应需要的资源无法及时建立");
            messages.put("202", "服务器已接受请求，但尚未处理");
            messages.put("203", "服务器已成功处理了请求，非授权信息");
            messages.put("204", "服务器成功处理了请求，无实体内容");
            messages.put("205", "服务器成功处理了请求，充值内容");
            messages.put("206", "服务器已经成功处理了部分GET请求");
            messages.put("207", "服务器响应多种类型状态");
            messages.put("300", "被请求的资源有一系列可供选择的回馈信息");
            messages.put("301", "被请求的资源已永久移动到新位置");
            messages.put("302", "请求的资源临时从不同的URI响应请求");
            messages.put("303", "对应当前请求的响应可以在另一个URL上被找到");
            messages.put("304", "GET请求已被允许但资源没有改变");
            messages.put("305", "被请求的资源必须通过指定的代理才能被访问");
            messages.put("306", "废弃的状态码，306");
            messages.put("307", "请求的资源临时从不同的URI响应请求");
            messages.put("400", "语义有误或请求参数有误");
            messages.put("401", "当前请求需要用户验证");
            messages.put("402", "要求付款");
            messages.put("403", "拒绝执行");
            messages.put("404", "请求的资源不存在");
            messages.put("405", "请求方法不被允许");
            messages.put("406", "请求不可接受");
            messages.put("407", "代理服务器身份验证");
            messages.put("408", "请求超时");
            messages.put("409", "请求的资源冲突");
            messages.put("410", "请求的资源已经不再可用");
            messages.put("411", "消息体需要添加Content-Length");
            messages.put("412", "先决条件失败");
            messages.put("413", "请求实体太大");
            messages.put("414", "请求的URI过长");
            messages.put("415", "不支持的媒体类型");
            messages.put("416", "请求rang范围不满足");
            messages.put("417", "Expect 的内容无法被满足");
            messages.put("418", "");
            messages.put("421", "错误的请求");
            messages.put("422", "不可处理实体");
            messages.put("423", "当前资源被锁定");
            messages.put("424", "请求依赖失败");
            messages.put("425", "请求\"重放");
            messages.put("426", "需要升级tls协议");
            messages.put("449", "执行完操作后重试");
            messages.put("451", "该请求因法律原因不可用");
            messages.put("500", "服务器内部错误");
            messages.put("501", "请求未实现");
            messages.put("502", "错误的网关");
            messages.put("503", "服务不可用");
            messages.put("504", "网关超时");
            messages.put("505", "HTTP 版本不支持");
            messages.put("506", "服务器内部配置错误");
            messages.put("507", "服务器存储不足");
            messages.put("509", "服务器达到带宽限制");
            messages.put("510", "获取资源所需要的策略并没有被满足");
            messages.put("600", "无法解析的响应标头");

            // The error-key messages go in after the codes and use the same constant strings as
            // the public fields above.
            messages.put(unknownResponseCodeKey, "未知状态码");
            messages.put(timeoutKey, "响应超时");
            messages.put(canceledKey, "请求取消");
            messages.put(netErrorKey, "服务器连接失败");
            messages.put(unknownErrorKey, "未知响应");
            messages.put(requestRepeatKey, "请求被重复执行");
            messages.put(parseExceptionKey, "数据解析失败");
            messages.put(serverResponseFormatExceptionKey, "服务器响应格式异常");
            messages.put(sslHandshakeExceptionKey, "证书已过期");
    }
}
