/*
 * Converts a typed value to a Gson JsonElement, given its reflective type and a converter.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueSerializer<T> {

    com.google.gson.JsonElement serialize(T value, Type type, ResponseConverter responseConverter);
}
