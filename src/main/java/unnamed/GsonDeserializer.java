/*
 * Declares a Gson-style hook that turns a JsonElement of the given Type into T, with a context for
 * nested values, and may throw JsonParseException.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import com.google.gson.JsonElement;

public interface GsonDeserializer<T> {
    T deserialize(final JsonElement jsonElement, Type type, JsonDeserializationContext deserializeContext) throws JsonParseException;
}
