/*
 * Narrows the codec Encoder to one String encode that may throw EncoderException.
 */
package unnamed;

import org.apache.commons.codec.EncoderException;

public interface TextEncoder extends org.apache.commons.codec.Encoder {
    String encode(String endPointName) throws EncoderException;
}
