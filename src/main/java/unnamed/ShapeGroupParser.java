/*
 * Reads one shape-group object from a Lottie JSON stream into a ShapeGroup, taking its name, its
 * hidden flag and its array of child content models. The caller must already have entered the
 * object. The loop stops at the object's end without consuming it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.ContentModelParser;

public class ShapeGroupParser {

  /**
   * selectName returns index 0, 1 or 2 for nm, hd or it in this order, and the switch below
   * depends on that order.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

  public static ShapeGroup parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    boolean hidden = false;

    List<ContentModel> items = new ArrayList<>();

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          hidden = reader.nextBoolean();
          break;
        case 2:
          reader.beginArray();
          while (reader.hasNext()) {
            ContentModel item = ContentModelParser.parse(reader, composition);
            // Children that the content parser returns as null are dropped, so items can be
            // shorter than the JSON array.
            if (item != null) {
              items.add(item);
            }
          }
          reader.endArray();
          break;
        default:
          // Unknown keys are skipped so that the reader stays aligned on the next name.
          reader.skipValue();
      }
    }

    // Keys that are absent leave name null, hidden false and items empty.
    return new ShapeGroup(name, items, hidden);
  }
}
