/*
 * Maps java.util.Date to and from epoch milliseconds: serialize returns getTime() as a Long, and
 * deserialize wraps an incoming Long in a new Date.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public class DateConverter implements JsonConverter, JsonDeserializer {
    @Override
    public boolean canHandle(Class<?> clazz) {
        // isAssignableFrom also accepts Date subclasses, though deserialize always returns a plain
        // Date.
        return Date.class.isAssignableFrom(clazz);
    }

    @Override
    public Object deserialize(Object data, Type type) {
        // data must be a Long: an Integer throws ClassCastException, and null throws
        // NullPointerException when it is unboxed for the Date constructor.
        Long result = (Long) data;
        return new Date(result);
    }

    @Override
    public Object serialize(Object value) {
        Date date = (Date) value;
        return date.getTime();
    }
}
