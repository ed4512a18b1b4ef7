/*
 * Converts an object to JSON text in two steps. convertObject passes the object to the first
 * registered converter that accepts its class and returns a non-null result. toJson then wraps
 * that result by kind: primitives as a quoted string, Lists as org.json.alipay.a, and Maps as
 * org.json.alipay.b. Anything else throws IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.google.gson.internal.bind.ObjectTypeAdapter;

public class JsonConverter2 {
    public static List<JsonDeserializer> converters;

    static {
        // List order sets precedence: for a class that several converters accept, the earliest one
        // wins.
        converters = new ArrayList<>();
        converters.add(new PrimitiveTypeAdapter());
        converters.add(new EnumTypeAdapter2());
        converters.add(new DateTypeAdapter());
        converters.add(new ObjectTypeAdapter());
        converters.add(new CollectionTypeAdapter());
        converters.add(new JsonArrayConverter());
        converters.add(new ReflectiveJsonMapper());
    }

    public static String toJson(Object source) {
        if (source == null)
            return null;

        Object target = convertObject(source);
        // For non-null input, convertObject either returns a non-null value or throws, so target
        // is never null here.
        if (PrimitiveTypes.isPrimitive(target.getClass())) {
            return org.json.alipay.b.d(target.toString());
        } else {
            if (Collection.class.isAssignableFrom(target.getClass())) {
                // The cast needs a List, so any other Collection throws ClassCastException.
                return new org.json.alipay.a((List) target).toString();
            } else if (Map.class.isAssignableFrom(target.getClass())) {
                return new org.json.alipay.b((Map) target).toString();
            } else {
                throw new IllegalArgumentException("Unsupported Class : " + target.getClass());
            }
        }
    }

    public static Object convertObject(Object object) {
        if (object == null)
            return null;

        for (JsonDeserializer adapter : converters) {
            if (adapter.canHandle(object.getClass())) {
                // A null result falls through to the next converter instead of ending the search.
                Object serializedObject = adapter.serialize(object);
                if (serializedObject != null)
                    return serializedObject;
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + object.getClass());
    }
}
