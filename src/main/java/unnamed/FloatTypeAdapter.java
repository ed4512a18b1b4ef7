/*
 * Reads one JSON number from a Lottie JsonReader and returns it as a Float multiplied by the given
 * density. The single stateless INSTANCE can serve every caller.
 */
package unnamed;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.JsonUtils;

public class FloatTypeAdapter implements ValueDecoder<Float> {
    public static final FloatTypeAdapter INSTANCE = new FloatTypeAdapter();

    @Override
    public Float decode(JsonReader reader, float density) throws IOException {
        return JsonUtils.readFloat(reader) * density;
    }
}
