/*
 * Commons Codec encoder narrowed to turning one byte array into another.
 */
package unnamed;
import org.apache.commons.codec.Encoder;

import org.apache.commons.codec.EncoderException;

public interface ByteEncoder extends Encoder {
    byte[] encode(byte[] source) throws EncoderException;
}
