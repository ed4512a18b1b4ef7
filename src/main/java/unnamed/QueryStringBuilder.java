/*
 * Turns an object's declared String fields into a sorted key=value string joined by ampersands.
 * buildSignatureFromFields reads each field by reflection and leaves out empty ones named in
 * fieldNames. Any other empty field makes the whole result null. buildQueryString then sorts the
 * keys and passes each value through UrlCodec before joining.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class QueryStringBuilder {
    /**
     * Returns null when an empty field is missing from fieldNames or reflection fails, and
     * reflection failures are also sent to PayResultHandler.
     */
    public static String buildSignatureFromFields(Object fields, ArrayList fieldNames) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();

        try {
            // Only fields declared on the object's own class are read, not inherited ones.
            Field[] declaredFields = fields.getClass().getDeclaredFields();
            int fieldCount = declaredFields.length;

            for(int index = 0; index < fieldCount; ++index) {
                Field field = declaredFields[index];
                String fieldName = field.getName();
                String fieldValue = (String)field.get(fields);
                // Example: fieldNames ["sign"] lets an empty sign be omitted, while an empty
                // amount returns null at once.
                if (fieldValue == null || fieldValue.equals("")) {
                    if (!fieldNames.contains(fieldName)) {
                        return null;
                    }
                    continue;
                }

                paramsMap.put(field.getName(), (String)field.get(fields));
            }

            return buildQueryString(paramsMap);
        } catch (IllegalArgumentException e) {
            PayResultHandler.getInstance().handleError(e);
        } catch (IllegalAccessException e) {
            PayResultHandler.getInstance().handleError(e);
        }
        return null;
    }

    public static String buildQueryString(HashMap<String, String> params) {
        List<String> fieldNames = new ArrayList<String>(params.keySet());
        // Sorting in natural String order makes the same fields produce the same string regardless
        // of HashMap's iteration order.
        Collections.sort(fieldNames);
        StringBuilder queryStringBuilder = new StringBuilder();

        for(int i = 0; i < fieldNames.size(); ++i) {
            String key = fieldNames.get(i);
            String value = params.get(key);
            if (i == fieldNames.size() - 1) {
                // Each value is decoded then encoded by UrlCodec; only the last pair omits the
                // trailing &, and an empty map yields an empty string.
                queryStringBuilder.append(key).append("=").append(UrlCodec.encode(UrlCodec.decode(value)));
            } else {
                queryStringBuilder.append(key).append("=").append(UrlCodec.encode(UrlCodec.decode(value))).append("&");
            }
        }

        return queryStringBuilder.toString();
    }
}
