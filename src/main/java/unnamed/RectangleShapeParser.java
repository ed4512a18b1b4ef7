/*
 * Builds a Lottie RectangleShape from the properties of one JSON shape object, choosing a parser
 * by each key's index in PROPERTY_NAMES. It reads keys until hasNext is false and never opens or
 * closes the object itself. The caller must therefore position the reader inside the object and
 * close it afterwards.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;

public class RectangleShapeParser {
    /**
     * Key order fixes the switch cases in parse: index 0 is nm, 1 is p, 2 is s, 3 is r and 4 is
     * hd.
     */
    public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
            "nm", "p", "s", "r", "hd");

    public static RectangleShape parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        String name = null;
        AnimatablePointValue<PointF, PointF> position = null;
        PointFKeyframeAnimation size = null;
        AnimatableFloatValue rotation = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = AnimatablePathValueParser.parsePosition(reader, composition);
                    break;
                case 2:

                    size = ResultParser.createDefaultReader(reader, composition);
                    break;
                case 3:

                    rotation = ResultParser.createVolumeReaderDefault(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Keys not in the list are skipped. Properties absent from the JSON stay null,
                    // and hidden stays false.
                    reader.skipValue();
            }
        }

        return new RectangleShape(name, position, size, rotation, hidden);

    }
}
