/*
 * Reads the fields of one shape JSON object from a Lottie JsonReader into a ShapeDataModel: name,
 * color, opacity, transform and hidden flag, matched by key.
 */
package unnamed;

import java.io.IOException;
import com.airbnb.lottie.parser.ValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.parser.AnimatableTransformParser;

public class ShapeLayerParser {
    /**
     * The order of the keys sets the index that selectName returns, so nm is 0 and hd is 4;
     * reordering them means changing the switch.
     */
    public static final JsonReader.Options JSON_NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static ShapeDataModel parse(
            JsonReader reader, LottieComposition composition) throws IOException {

        // Keys absent from the JSON leave these null, or false for hidden, and the model is built
        // with them.
        String name = null;
        AnimatableFloatValue color = null;
        AnimatableFloatValue opacity = null;
        AnimatableTransform transform = null;
        boolean hidden = false;

        // The caller must already be inside the object; the loop reads name-value pairs until
        // hasNext is false and leaves the closing brace to the caller.
        while (reader.hasNext()) {
            switch (reader.selectName(JSON_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = ValueParser.parse(reader, composition, false);
                    break;
                case 2:
                    opacity = ValueParser.parse(reader, composition, false);
                    break;
                case 3:
                    transform = AnimatableTransformParser.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys need their value skipped, or the next selectName would land on
                    // a value instead of a name.
                    reader.skipValue();
            }
        }
        return new ShapeDataModel(name, color, opacity, transform, hidden);
    }
}
