package unnamed;

import java.io.IOException;

public class NamedShapeParser {
   /**
    * The order of these names fixes the selectName indexes 0, 1 and 2 used in the switch, so the
    * two must change together.
    */
   public static final JsonReader.JsonReaderOptions PROPERTY_NAMES =
       JsonReader.JsonReaderOptions.of("nm", "mm", "hd");

   public static NamedShape parse(JsonReader jsonReader) throws IOException {
      String shapeName = null;
      NamedShape.Mode shapeModifier = null;
      // Absent keys leave the name and mode null and hidden false.
      boolean hidden = false;

      while(jsonReader.hasNext()) {
         switch (jsonReader.selectName(PROPERTY_NAMES)) {
            case 0:
               shapeName = jsonReader.nextString();
               break;
            case 1:
               shapeModifier = NamedShape.Mode.forId(jsonReader.nextInt());
               break;
            case 2:
               hidden = jsonReader.nextBoolean();
               break;
            default:
               jsonReader.skipName();
               jsonReader.skipValue();
         }
      }

      return new NamedShape(shapeName, shapeModifier, hidden);
   }
}
