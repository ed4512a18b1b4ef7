package unnamed;
import com.google.zxing.BarcodeFormat;

public final class IsbnReader extends UriParser {
    /**
     * Returns null unless the result is EAN-13, its text is exactly 13 characters and it has a
     * Bookland prefix.
     */
    @Override
    public IsbnCode decode(final Result2 rawResult) {
        if (rawResult.getFormat() != BarcodeFormat.EAN_13) {
            return null;
        }

        String rawText = getText(rawResult);

        int length = rawText.length();
        if (length != 13){
            return null;
        }

        // Check if "978" or "979"
        if (!rawText.startsWith("978") && !rawText.startsWith("979")) {
            return null;
        }

        return new IsbnCode(rawText);
    }
}
