/*
 * Decodes a JSON point into a PointF through JsonParsers.parsePoint with the given scale; INSTANCE
 * can be shared because the class has no fields.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements ValueDecoder<PointF> {

  public static final PointFParser INSTANCE = new PointFParser();

  @Override public PointF decode(JsonReader reader, float scale) throws IOException {
    return JsonParsers.parsePoint(reader, scale);
  }
}
