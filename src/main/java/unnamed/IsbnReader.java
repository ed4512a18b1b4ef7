/*
 * ZXing result parser that produces an IsbnCode only for an EAN-13 scan whose text has 13
 * characters and starts with 978 or 979; any other scan yields null.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

public final class IsbnReader extends ResultParser {
    @Override
    public IsbnCode parse(final Result rawResult) {
        if (rawResult.getBarcodeFormat() != BarcodeFormat.EAN_13) {
            return null;
        }

        String rawText = getMassagedText(rawResult);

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
