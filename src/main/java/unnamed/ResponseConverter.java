/*
 * Converts an object to a Gson JsonElement, optionally guided by an explicit payload type.
 */
package unnamed;

import com.google.gson.JsonElement;
import java.lang.reflect.Type;

public interface ResponseConverter {
    JsonElement convert(Object object);

    JsonElement convertWithType(Object object, Type payloadType);
}
