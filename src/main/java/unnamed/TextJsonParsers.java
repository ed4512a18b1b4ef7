/*
 * Parses Lottie text animation JSON with a streaming reader. parseTextData reads one object, sends
 * key "s" to the range selector parser and key "a" to the document parser, and returns both,
 * leaving either null if its key is absent. Each parser must start at the opening of an object and
 * reads through its close. It matches names by their index in an Options table and skips any other
 * name together with its value.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public class TextJsonParsers {
    /**
     * Each key's index in its table is the case number in the matching switch; for example, "r" is
     * case 3 of RANGE_KEYS.
     */
    public static final JsonReader.Options DATA_KEYS = JsonReader.Options.of("s", "a");
    public static final JsonReader.Options RANGE_KEYS = JsonReader.Options.of("s", "e", "o", "r");
    public static final JsonReader.Options SELECTOR_KEYS = JsonReader.Options.of("fc", "sc", "sw", "t", "o");

    public static  LookupPair parseTextData(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();
        ThemeConfig documentData = null;
        Quadruple rangeSelector = null;

        while (reader.hasNext()) {
            // An unmatched name falls to the default branch, so unknown keys are skipped and do
            // not stop the parse.
            switch (reader.selectName(DATA_KEYS)) {
                case 0 -> rangeSelector = parseTextRangeSelector(reader, composition);
                case 1 -> documentData = parseTextDocument(reader, composition);
                default -> {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        reader.endObject();
        return new LookupPair(documentData, rangeSelector);
    }

    public static Quadruple parseTextRangeSelector(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();
        IntKeyframeAnimation start = null;
        IntKeyframeAnimation end = null;
        IntKeyframeAnimation offset = null;
        ProgressMode unit = null;

        while (reader.hasNext()) {
            switch (reader.selectName(RANGE_KEYS)) {
                case 0 -> start = ResultParser.createSpeedReader(reader, composition);
                case 1 -> end = ResultParser.createSpeedReader(reader, composition);
                case 2 -> offset = ResultParser.createSpeedReader(reader, composition);
                case 3 -> {
                    // 1 means percent, 2 means index; anything else falls back to index
                    int units = reader.nextInt();
                    if (units != 1 && units != 2) {
                        // The warning is recorded on the composition and parsing continues with
                        // the fallback unit.
                        composition.addWarning("Unsupported text range units: " + units);
                        unit = ProgressMode.INDEX;
                    } else {
                        unit = (units == 1) ? ProgressMode.PERCENT : ProgressMode.INDEX;
                    }
                }
                default -> {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        reader.endObject();
        // If only "e" is present, start becomes a single keyframe of 0 so the range still has a
        // start; if both are absent, both stay null.
        if (start == null && end != null) {
            start = new IntKeyframeAnimation(Collections.singletonList(new Keyframe<>(0)));
        }

        // Any of the four parts can be null; unit is null when "r" is absent.
        return new Quadruple(start, end, offset, unit);
    }

    public static ThemeConfig parseTextDocument(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();
        IntegerKeyframeAnimation fillColorKeyframeAnimation = null;
        IntegerKeyframeAnimation strokeColorKeyframeAnimation = null;
        AnimatableFloatValue strokeWidthKeyframeAnimation = null;
        AnimatableFloatValue strokeOpacityKeyframeAnimation = null;
        IntKeyframeAnimation tracking = null;

        while (reader.hasNext()) {
            switch (reader.selectName(SELECTOR_KEYS)) {
                // Keys go by position: "fc" and "sc" use the color reader, "sw" and "t" use the
                // float reader, and "o" uses the int reader.
                case 0 -> fillColorKeyframeAnimation = ResultParser.createGainReader(reader, composition);
                case 1 -> strokeColorKeyframeAnimation = ResultParser.createGainReader(reader, composition);
                case 2 -> strokeWidthKeyframeAnimation = ResultParser.createVolumeReaderDefault(reader, composition);
                case 3 -> strokeOpacityKeyframeAnimation = ResultParser.createVolumeReaderDefault(reader, composition);
                case 4 -> tracking = ResultParser.createSpeedReader(reader, composition);
                default -> {
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }

        reader.endObject();
        return new ThemeConfig(fillColorKeyframeAnimation, strokeColorKeyframeAnimation, strokeWidthKeyframeAnimation, strokeOpacityKeyframeAnimation, tracking);
    }
}
