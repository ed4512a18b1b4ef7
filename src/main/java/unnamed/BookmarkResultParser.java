/*
 * Parses scanned text in the MEBKM bookmark format into a URI result with an optional title. It
 * returns null when the prefix is missing, there is no URL field, or the URI fails validation.
 */
package unnamed;

import com.google.zxing.client.result.AbstractDoCoMoResultParser;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.URIResultParser;

/**
 * @description：结果拆分处理 书签
 */
public final class BookmarkResultParser extends AbstractDoCoMoResultParser {

    @Override
    public URIParsedResult parse(Result result) {
        String rawText = result.getText();
        if (!rawText.startsWith("MEBKM:")) {
            return null;
        }
        String title = AbstractDoCoMoResultParser.matchSinglePrefixedField("TITLE:", rawText, true);
        String[] urls = AbstractDoCoMoResultParser.matchPrefixedField("URL:", rawText);
        if (urls == null) {
            return null;
        }
        // Only the first URL field is used when several are present.
        String uri = urls[0];
        if (!URIResultParser.isValidUri(uri)) {
            return null;
        }
        return new URIParsedResult(uri, title);
    }

}
