/*
 * Parses `geo:` URIs into zxing `GeoParsedResult` values. It returns null for text that does not
 * match the pattern or whose coordinates are out of range.
 */
package unnamed;

import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GeoUriParser extends ResultParser {

	/**
	 * The groups are latitude, longitude, optional altitude and the optional query after `?`. For
	 * `geo:48.2,16.3?z=10` they are 48.2, 16.3, null and `z=10`.
	 */
	public static final Pattern GEO_PATTERN =
			Pattern.compile("geo:([\\-0-9.]+),([\\-0-9.]+)(?:,([\\-0-9.]+))?(?:\\?(.*))?", Pattern.CASE_INSENSITIVE);

	@Override
	public GeoParsedResult parse(Result rawResult) {
		String rawText = getUriString(rawResult);
		Matcher m = GEO_PATTERN.matcher(rawText);
		if (!m.matches()) {
			return null;
		}
		String query = m.group(4);

		double latitude;
		double longitude;
		double altitude;
		// The character classes also accept text such as `1.2.3` or a lone minus, which passes the
		// regex but fails `parseDouble`, so that failure also returns null.
		try {
			latitude = Double.parseDouble(m.group(1));
			if (latitude > 90.0 || latitude < -90.0) {
				return null;
			}
			longitude = Double.parseDouble(m.group(2));
			if (longitude > 180.0 || longitude < -180.0) {
				return null;
			}
			String altitudeString = m.group(3);
			if (altitudeString == null) {
				altitude = 0.0; // if absent, assume 0
			} else {
				altitude = Double.parseDouble(m.group(3));
				// Negative altitude is rejected, while negative latitude and longitude are allowed
				// within range.
				if (altitude < 0.0) {
					return null;
				}
			}
		} catch (NumberFormatException ignored) {
			return null;
		}

		return new GeoParsedResult(latitude, longitude, altitude, query);
	}

}
