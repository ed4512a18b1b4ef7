/*
 * Contract for decoding a byte array that may fail with DecoderException.
 */
package unnamed;

import org.apache.commons.codec.DecoderException;

public interface Base64Decoder extends ObjectDecoder {
    byte[] decode(byte[] data) throws DecoderException;
}
