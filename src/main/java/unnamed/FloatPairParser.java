/*
 * Reads two numbers, either bare or as the first two entries of a JSON array, skipping anything
 * left in the current container, and divides each by 100 before scaling. For example, [50, 25, 9]
 * with scale 3 gives (1.5, 0.75).
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * 如 [40, 60] 转化为 (0.40 * scale, 0.60 * scale)
 */
public class FloatPairParser implements ValueDecoder<FloatSize> {

    public static final FloatPairParser INSTANCE = new FloatPairParser();

    @Override
    public FloatSize decode(JsonReader r, float scale) throws IOException {
        boolean array = r.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (array) {
            r.beginArray();
        }
        float w = (float) r.nextDouble();
        float h = (float) r.nextDouble();
        while (r.hasNext()) {
            r.skipValue();
        }
        if (array) {
            r.endArray();
        }
        return new FloatSize(((w / 100) * scale), (h / 100) * scale);
    }
}
