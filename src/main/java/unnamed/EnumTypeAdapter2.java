/*
 * Converts enums to and from JSON by constant name.
 */
package unnamed;

import java.lang.reflect.Type;

public class EnumTypeAdapter2 implements JsonConverter, JsonDeserializer {

    @Override
    public boolean canHandle(Class<?> cls) {
        return Enum.class.isAssignableFrom(cls);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object deserialize(Object jsonValue, Type targetType) {
        // targetType must be an enum Class; an unknown name makes Enum.valueOf throw, and a null
        // value throws on toString.
        return Enum.valueOf((Class) targetType, jsonValue.toString());
    }

    @Override
    public Object serialize(Object value) {
        return ((Enum<?>) value).name();
    }
}
