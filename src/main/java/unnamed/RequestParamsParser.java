/*
 * Turns a form string into a RequestParams object. The string is parsed into a key-value map, then
 * each field declared directly on RequestParams is matched by exact name against every key. A
 * match gets that key's String value, and keys with no matching field are ignored.
 */
package unnamed;

import com.ipaynow.plugin.manager.route.dto.RequestParams;
import com.ipaynow.plugin.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 将表单字符串解析为 RequestParams
 */
public final class RequestParamsParser {
    /**
     * 解析请求参数，包装成 RequestParams
     * 
     * @param paramString
     *        请求参数 表单 字符串
     * 
     * @return RequestParams 对象，解析失败时返回 null
     */
    public static RequestParams parseParams(String paramString) {
        RequestParams resParams = new RequestParams();
        try {
            HashMap<String, String> paramMap = StringUtils.parseFormString(paramString, true);
            // Only fields declared on RequestParams itself are returned, not inherited ones.
            Field[] fields = RequestParams.class.getDeclaredFields();

            for (Field field : fields) {
                String fieldName = field.getName();

                // Example: for "a=1&b=2" with a field named a, a is set to "1" and b is skipped.
                for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                    String key = entry.getKey();

                    if (StringUtils.isEquals(fieldName, key)) {
                        // Any exception from set, such as a field whose type cannot take a String,
                        // falls to the catch below and makes the whole result null.
                        field.set(resParams, entry.getValue());
                    }
                }
            }
            return resParams;
        } catch (Throwable ignored) {
            // 防止任何异常报错
        }
        // On failure the caller gets null, never a partly filled object.
        return null;
    }
}
