/*
 * Parses one stroke object from a Lottie JSON stream into a ShapeStroke. Each key is matched by
 * its index in SHAPE_KEYS, and unknown keys are skipped. Color, width, opacity and dash values are
 * read through ResultParser. Missing fields get defaults: opacity 100, BUTT caps, MITER joins, a
 * miter limit of 0, and not hidden.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class ShapeParser {
    /**
     * Options match keys by their position, so the order here fixes the case numbers in the switch
     * below.
     */
    public static final JsonReader.Options SHAPE_KEYS = JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
    public static final JsonReader.Options NAME_VALUE_KEYS = JsonReader.Options.of("n", "v");

    public static ShapeStroke parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        AnimatableColorValue color = null;
        AnimatableFloatValue width = null;
        AnimatableIntegerValue opacity = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        boolean isHidden = false;
        float miterLimit = 0f;

        List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
        AnimatableFloatValue dashOffset = null;

        while (reader.hasNext()) {
            switch (reader.selectName(SHAPE_KEYS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = ResultParser.createGainReader(reader, composition);
                    break;
                case 2:
                    width = ResultParser.createVolumeReaderDefault(reader, composition);
                    break;
                case 3:
                    opacity = ResultParser.createSpeedReader(reader, composition);
                    break;
                case 4:
                    // The JSON value is 1-based; 1 selects the first enum constant, and a value
                    // outside the enum's range throws ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    isHidden = reader.nextBoolean();
                    break;
                case 8:
                    // The "d" array holds objects with a name "n" and a value "v"; "o" gives the
                    // dash offset, while "d" and "g" add dash lengths in order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        String n = null;
                        AnimatableFloatValue val = null;
                        // Both fields are reset for each object, so a value is never carried over
                        // from the previous entry.
                        reader.beginObject();
                        while (reader.hasNext()) {
                            switch (reader.selectName(NAME_VALUE_KEYS)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    val = ResultParser.createVolumeReaderDefault(reader, composition);
                                    break;
                                default:
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // Names other than "o", "d" and "g" are read and then dropped. A String
                        // switch on a null name throws NullPointerException.
                        switch (n) {
                            case "o":
                                dashOffset = val;
                                break;
                            case "d":
                            case "g":
                                // Marks the whole composition as having dash patterns, not just
                                // this stroke.
                                composition.setHasDashPattern(true);
                                lineDashPattern.add(val);
                                break;
                        }
                    }
                    reader.endArray();
                    // A single dash length is repeated to make an on/off pair, so [4] becomes [4,
                    // 4].
                    if (lineDashPattern.size() == 1) {
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        if (opacity == null) {
            // The default opacity is one constant keyframe of 100.
            opacity = new AnimatableIntegerValue(Collections.singletonList(
                    new Keyframe<>(100)));
        }

        if (capType == null) {
            capType = ShapeStroke.LineCapType.BUTT;
        }

        if (joinType == null) {
            joinType = ShapeStroke.LineJoinType.MITER;
        }

        return new ShapeStroke(name, dashOffset, lineDashPattern, color, opacity, width, capType, joinType,
                miterLimit, isHidden);
    }
}
