package unnamed;

import org.apache.commons.codec.DecoderException;

public interface ObjectDecoder {
    /**
     * Converts source to another form. A failed conversion is reported as DecoderException.
     */
    Object decode(Object source) throws DecoderException;
}
