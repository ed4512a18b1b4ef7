/*
 * Reads a JSON number as a float, multiplies it by the scale and rounds to the nearest integer;
 * for example, 1.5 at scale 3 gives 4.5, which rounds to 5.
 */
package unnamed;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.JsonUtils;

public class ScaledIntegerReader implements ValueDecoder<Integer>{
    public static final ScaledIntegerReader INSTANCE = new ScaledIntegerReader();
    
    @Override
    public Integer decode(JsonReader reader, float scale) throws IOException {
        return Math.round(JsonUtils.readFloat(reader) * scale);
    }
}
