/*
 * Contract for reading one value of type V from a Lottie JsonReader, with a scale passed through
 * to the decoder.
 */
package unnamed;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

public interface ValueDecoder<V> {
    V decode(JsonReader reader, float scale) throws IOException;
}
