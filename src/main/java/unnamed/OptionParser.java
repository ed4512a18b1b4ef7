/*
 * Pulls one value out of Lottie JSON. parseAllLists scans the fields of an object the caller has
 * already opened and walks into each "ef" array. It hands every element of that array to
 * parseList. parseList reads the "v" field only for an entry whose "ty" is 0. When several entries
 * qualify, the last one parsed wins, and null means none did.
 */
package unnamed;

import java.io.IOException;
import androidx.annotation.Nullable;
import com.airbnb.lottie.parser.moshi.JsonReader;

public class OptionParser {
    /**
     * Name tables for selectName: here "ef" is index 0, and in the second table "ty" is 0 and "v"
     * is 1.
     */
    public static final JsonReader.Options EF_NAMES = JsonReader.Options.of("ef");
    public static final JsonReader.Options EF_OPTIONS = JsonReader.Options.of("ty", "v");

    @Nullable
    public static ParseResult parseList(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        jsonReader.beginObject();
        boolean isMatchingType = false;
        ParseResult property = null;
        while (jsonReader.hasNext()) {
            // Field order matters: "v" is read only if "ty" 0 came earlier in the same object, so
            // {"v":…, "ty":0} yields null because v is skipped before the type is known.
            switch (jsonReader.selectName(EF_OPTIONS)) {
                case 0:
                    // only an entry of type 0 carries a value to read
                    isMatchingType = jsonReader.nextInt() == 0;
                    break;
                case 1:
                    if (isMatchingType) {
                        property = new ParseResult(ResultParser.createVolumeReaderDefault(jsonReader, lottieComposition));
                    } else {
                        jsonReader.skipValue();
                    }
                    break;
                // An unknown name must be skipped together with its value to keep the reader
                // aligned on the next field.
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return property;
    }

    @Nullable
    public static ParseResult parseAllLists(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        ParseResult property = null;
        while (jsonReader.hasNext()) {
            // This method never calls beginObject or endObject, so the caller must open the
            // enclosing object before and close it after.
            if (jsonReader.selectName(EF_NAMES) != 0) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    // A later qualifying entry overwrites an earlier one, and a null result never
                    // clears a value already found.
                    ParseResult data = parseList(jsonReader, lottieComposition);
                    if (data != null) {
                        property = data;
                    }
                }
                jsonReader.endArray();
            }
        }
        return property;
    }
}
