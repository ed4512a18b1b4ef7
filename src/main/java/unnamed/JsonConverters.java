/*
 * Turns JSON text or an already parsed value into an object of a requested Type. It offers the
 * value to a fixed, ordered list of converters. parseJson picks a wrapper from the trimmed text's
 * outer brackets and hands the result to convert, which returns the first non-null result.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonConverters {
    /**
     * Order matters: earlier converters get first chance, and the reflective mapper is tried last.
     */
    public static List<JsonConverter> converters;
    static {
        converters = new ArrayList<>();
        converters.add(new SimpleValueConverter());
        converters.add(new EnumTypeAdapter2());
        converters.add(new DateConverter());
        converters.add(new MapConverter());
        converters.add(new JsonObjectConverter());
        converters.add(new CollectionTypeAdapter());
        converters.add(new JsonArrayConverter());
        converters.add(new ReflectiveJsonMapper());
    }

    // 按顺序尝试各转换器，返回第一个非空结果
    public static final <T> T convert(Object obj, Type type) {
        Iterator it = converters.iterator();
        while (it.hasNext()) {
            JsonConverter converter = (JsonConverter) it.next();
            if (converter.canHandle(TypeResolver.getRawClass(type))) {
                T result = (T) converter.deserialize(obj, type);
                // A converter that accepts the raw class but returns null lets later converters
                // try; if none succeeds, the result is null.
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    public static final Object parseJson(String json, Type type) {
        if (json == null || json.length() == 0) {
            return null;
        }
        String trimmed = json.trim();
        Object target;
        // Text in [ ] goes to org.json.alipay.a and text in { } to org.json.alipay.b; any other
        // text is converted as the trimmed string itself.
        if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
            target = new org.json.alipay.a(trimmed);
        } else {
            if (!trimmed.startsWith("{") || !trimmed.endsWith("}")) {
                return convert(trimmed, type);
            }
            target = new org.json.alipay.b(trimmed);
        }
        return convert(target, type);
    }
}
