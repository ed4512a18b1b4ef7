package unnamed;

import org.apache.commons.codec.DecoderException;

public interface ObjectDecoder {
    /**
     * Converts obj to another form. A failed conversion is reported as DecoderException.
     */
    Object decode(Object obj) throws DecoderException;
}
