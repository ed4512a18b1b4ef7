/*
 * Reads one Lottie shape object from JSON into ShapeData: the closed flag and three point lists
 * (vertices, in-tangents, out-tangents), each scaled by scale. Each curve from vertex i-1 to
 * vertex i gets control points built by adding the out-tangent of i-1 to that vertex and the
 * in-tangent of i to vertex i, so tangents are offsets from their vertex. A closed shape adds one
 * more curve from the last vertex back to the first. The parser keeps no state between calls, so
 * the shared INSTANCE can be reused.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.JsonUtils;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.model.content.ShapeData;

public class ShapeDataParser implements ValueDecoder<ShapeData> {
	public final static ShapeDataParser INSTANCE = new ShapeDataParser();

	@Override
	public ShapeData decode(JsonReader reader, float scale) throws IOException {
		// The shape object may be wrapped in an array.
		if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
			reader.beginArray();
		}
		List<PointF> pointsArray = null;
		List<PointF> inTangents = null;
		List<PointF> outTangents = null;
		boolean closed = false;
		reader.beginObject();
		while (reader.hasNext()) {
			// Indices follow KEYS: 0 is "c" (closed), 1 "v" (vertices), 2 "i" (in-tangents), 3 "o"
			// (out-tangents); any other name is skipped along with its value.
			switch (reader.selectName(KEYS)) {
				case 0:
					closed = reader.nextBoolean();
					break;
				case 1:
					pointsArray = JsonUtils.parsePoints(reader, scale);
					break;
				case 2:
					inTangents = JsonUtils.parsePoints(reader, scale);
					break;
				case 3:
					outTangents = JsonUtils.parsePoints(reader, scale);
					break;
				default:
					reader.skipName();
					reader.skipValue();
			}
		}
		reader.endObject();
		// Consumes a closing bracket directly after the object, matching the optional wrapping
		// array.
		if (reader.peek() == JsonReader.Token.END_ARRAY) {
			reader.endArray();
		}

		// All three lists must be present, even if empty, or parsing fails.
		if (pointsArray == null || inTangents == null || outTangents == null) {
			throw new IllegalArgumentException("Shape data was missing information.");
		}
		if (pointsArray.isEmpty()) {
			// With no vertices the result is an open shape at the origin with no curves.
			return new ShapeData(new PointF(), false, Collections.<CubicBezier>emptyList());
		}
		int length = pointsArray.size();
		PointF vertex = pointsArray.get(0);
		List<CubicBezier> curves = new ArrayList<>(length);
		// Tangent lists are indexed per vertex, so each needs at least as many entries as
		// pointsArray; three vertices give two curves open and three closed.
		for (int i = 1; i < length; i++) {
			PointF point = pointsArray.get(i);
			PointF prevPoint = pointsArray.get(i - 1);

			PointF cp1 = outTangents.get(i - 1);
			PointF cp2 = inTangents.get(i);

			// Example: previous vertex (10,0) with out-tangent (5,0) gives first control point
			// (15,0).
			PointF shapeCp1 = MiscUtils.addPoints(prevPoint, cp1);
			PointF shapeCp2 = MiscUtils.addPoints(point, cp2);

			curves.add(new CubicBezier(shapeCp1, shapeCp2, point));
		}
		if (closed) {
			PointF point = pointsArray.get(0);
			PointF prevPoint = pointsArray.get(length - 1);

			PointF cp1 = outTangents.get(length - 1);
			PointF cp2 = inTangents.get(0);

			PointF shapeCp1 = MiscUtils.addPoints(prevPoint, cp1);
			PointF shapeCp2 = MiscUtils.addPoints(point, cp2);

			curves.add(new CubicBezier(shapeCp1, shapeCp2, point));
		}
		return new ShapeData(vertex, closed, curves);
	}

	public final static JsonReader.Options KEYS = JsonReader.Options.of("c", "v", "i", "o");
}
