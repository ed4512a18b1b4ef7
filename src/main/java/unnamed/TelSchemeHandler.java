/*
 * Parses scanned text that starts with tel: or TEL: into a TelParsedResult, and returns null for
 * anything else, including other casings such as Tel:.
 */
package unnamed;

import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.TelParsedResult;

public final class TelSchemeHandler extends ResultParser {
    @Override
    public TelParsedResult parse(Result p) {
        String uriString = ResultParser.getMassagedText(p);
        if (!uriString.startsWith("tel:") && !uriString.startsWith("TEL:")) {
            return null;
        }

        String uri = uriString;
        if (uriString.startsWith("TEL:")) {
            uri = "tel:" + uriString.substring("TEL:".length());
        }
        // The number runs from after the prefix to the first '?'. For example, TEL:123?x=1 gives
        // number 123 and URI tel:123?x=1.
        int ind = uriString.indexOf('?', "tel:".length());
        String number = null;
        if (ind < 0) {
            number = uriString.substring("tel:".length());
        } else {
            number = uriString.substring("tel:".length(), ind);
        }
        return new TelParsedResult(number, uri, null);
    }
}
