/*
 * Reads one Lottie path keyframe from JSON and wraps it, with the composition, in a PathKeyframe.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.parser.KeyframeParser;
import com.airbnb.lottie.parser.PathParser;

public class ValueDeserializer {
    public static PathKeyframe deserialize(JsonReader reader, LottieComposition composition) throws IOException {
        // True only when the next token opens a JSON object; it goes to parseKeyframe as its fifth
        // argument.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        Keyframe startValue = KeyframeParser.parseKeyframe(reader, composition, Utils.getDefaultModifiers(), PathParser.INSTANCE, isArray, false);
        return new PathKeyframe(composition, startValue);
    }
}
