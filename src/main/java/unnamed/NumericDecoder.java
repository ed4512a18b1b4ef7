package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class NumericDecoder extends BitRowDecoder {
    public static final int GROUP_SIZE = 5;

    public NumericDecoder(BitRow row) {
        super(row);
    }

    @Override
    public String decodeText() throws NotFoundException, FormatException {
        StringBuilder buffer = new StringBuilder();
        // Each call starts from an empty buffer. GROUP_SIZE, 5, is passed straight to decodeInto.
        return getDecoder().decodeInto(buffer, GROUP_SIZE);
    }
}
