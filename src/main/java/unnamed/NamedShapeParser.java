/*
 * Builds a Lottie MergePaths from one JSON object's fields; keys absent from the input leave the
 * name and mode null and hidden false. Only name/value pairs are consumed until hasNext is false,
 * so the caller opens and closes the object.
 */
package unnamed;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public class NamedShapeParser {
   public static final JsonReader.Options PROPERTY_NAMES =
       JsonReader.Options.of("nm", "mm", "hd");

   public static MergePaths parse(JsonReader jsonReader) throws IOException {
      String shapeName = null;
      MergePaths.MergePathsMode shapeModifier = null;
      boolean hidden = false;

      while(jsonReader.hasNext()) {
         // selectName gives the key's index in PROPERTY_NAMES (nm 0, mm 1, hd 2), or -1 for any
         // other key.
         switch (jsonReader.selectName(PROPERTY_NAMES)) {
            case 0:
               shapeName = jsonReader.nextString();
               break;
            case 1:
               shapeModifier = MergePaths.MergePathsMode.forId(jsonReader.nextInt());
               break;
            case 2:
               hidden = jsonReader.nextBoolean();
               break;
            default:
               // skipName then skipValue drop an unknown key's name and value so reading stays
               // aligned.
               jsonReader.skipName();
               jsonReader.skipValue();
         }
      }

      return new MergePaths(shapeName, shapeModifier, hidden);
   }
}
