package unnamed;

import java.lang.reflect.Type;

/**
 * canHandle tells which classes a converter claims; deserialize turns an object into the requested
 * Type.
 */
public interface JsonConverter {

    /**
     * Returns true if this converter can handle the given class.
     */
    boolean canHandle(Class<?> clazz);

    /**
     * Converts the {@code object} to the given type.
     *
     * @param object        The object to be converted.
     * @param targetType    The type to which the object should be converted.
     * @return              the converted object.
     */
    Object deserialize(Object object, Type targetType);
}
