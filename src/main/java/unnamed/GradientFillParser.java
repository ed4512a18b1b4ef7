/*
 * Reads one gradient-fill object from a Lottie-style JSON stream into a ShapeFill. Keys are
 * matched by their index in GRADIENT_FILL_KEYS, each filling one local, and the nested gradient
 * object is read with PROPERTY_KEYS. Animated values come from ResultParser readers, and unknown
 * keys are skipped, so top-level key order does not matter.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;

public class GradientFillParser {

  /**
   * Positions in this list are the case numbers in parse(); reordering the keys remaps which field
   * each value lands in.
   */
  public static final JsonReader.Options GRADIENT_FILL_KEYS
      = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
  public static final JsonReader.Options PROPERTY_KEYS
      = JsonReader.Options.of("p", "k");

  public static ShapeFill parse(
      JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    GradientType gradientType = null;
    AnimatableGradientColorValue colors = null;
    Path.FillType fillType = Path.FillType.WINDING;
    IntKeyframeAnimation opacity = null;
    PointFKeyframeAnimation startPoint = null;
    PointFKeyframeAnimation endPoint = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(GRADIENT_FILL_KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // Stays -1 if "k" comes before "p" or "p" is absent, and that -1 is then passed to the
          // color reader.
          int numPoints = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_KEYS)) {
              case 0:
                numPoints = reader.nextInt();
                break;
              case 1:
                // the color stops need the point count read before them
                colors = ResultParser.createIndexReader(reader, composition, numPoints);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = ResultParser.createSpeedReader(reader, composition);
          break;
        case 3:
          // Only 1 means linear; any other number, for example 2, gives radial, and an absent key
          // leaves the type null.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = ResultParser.createDefaultReader(reader, composition);
          break;
        case 5:
          endPoint = ResultParser.createDefaultReader(reader, composition);
          break;
        case 6:
          // Only 1 selects winding and any other value gives even-odd, while an absent key keeps
          // the winding default.
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // missing opacity defaults to fully opaque
    if (opacity == null) {
      opacity = new IntKeyframeAnimation(Collections.singletonList(new Keyframe<Integer>(100)));
    }

    // The two literal null arguments are positions this parser never fills.
    return new ShapeFill(name, gradientType, fillType, colors, opacity, startPoint,
        endPoint, null , null, hidden);
  }
}
