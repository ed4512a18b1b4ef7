package unnamed;

/**
 * @description：结果拆分处理 书签
 */
public final class BookmarkResultParser extends FieldResultParser {

    @Override
    public UriParsedResult parse(Result result) {
        String rawText = result.getText();
        // Only text starting with "MEBKM:" is handled. Anything else returns null.
        if (!rawText.startsWith("MEBKM:")) {
            return null;
        }
        String title = FieldResultParser.matchSinglePrefixedField("TITLE:", rawText, true);
        String[] urls = FieldResultParser.matchPrefixedField("URL:", rawText);
        if (urls == null) {
            return null;
        }
        // Only the first URL is used. The title may be null.
        String uri = urls[0];
        if (!UriResultParser.isValidUri(uri)) {
            return null;
        }
        return new UriParsedResult(uri, title);
    }

}
