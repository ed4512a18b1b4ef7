package unnamed;

import org.apache.commons.codec.EncoderException;

/**
 * Maps a string to a string and may fail with the Commons Codec EncoderException.
 */
public interface TextEncoder extends y91 {
    String encode(String endPointName) throws EncoderException;
}
