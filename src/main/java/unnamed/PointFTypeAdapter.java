/*
 * Decodes a Lottie JSON value into a PointF scaled by the given factor. Arrays and objects go to
 * JsonUtils.toPoint. A bare number sequence is read as x then y, each multiplied by the scale, and
 * any trailing values are skipped. Any other token raises IllegalArgumentException naming that
 * token.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;

import java.io.IOException;
import com.airbnb.lottie.parser.JsonUtils;

public class PointFTypeAdapter implements ValueDecoder<PointF> {
    public static final PointFTypeAdapter INSTANCE = new PointFTypeAdapter();

    @Override
    public PointF decode(JsonReader jsonReader, float f) throws IOException {
        JsonReader.Token token = jsonReader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return JsonUtils.toPoint(jsonReader, f);
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return JsonUtils.toPoint(jsonReader, f);
        }
        if (token == JsonReader.Token.NUMBER) {
            // For example, reading 2 and 3 with scale 1.5 yields (3.0, 4.5).
            PointF pointF = new PointF(((float) jsonReader.nextDouble()) * f, ((float) jsonReader.nextDouble()) * f);
            // Skipping the remaining values leaves the reader at the end of the enclosing
            // container.
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            return pointF;
        }
        StringBuilder sb = new StringBuilder();
        String str = "Cannot convert json to point. Next token is ";
        sb.append(str);
        sb.append(token);
        throw new IllegalArgumentException(sb.toString());
    }
}
