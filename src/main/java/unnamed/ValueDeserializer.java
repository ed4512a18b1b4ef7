package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ValueDeserializer {
    public static PathKeyframe deserialize(JsonReader reader, LottieComposition composition) throws IOException {
        // Despite the name, this is true when the next token opens an object. It is passed
        // straight to parseKeyframe.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        Keyframe startValue = ObjectAdapters.parseKeyframe(reader, composition, PathModifiers.getDefaultModifiers(), PathParser.INSTANCE, isArray, false);
        return new PathKeyframe(composition, startValue);
    }
}
