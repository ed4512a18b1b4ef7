package unnamed;

public final class TelSchemeHandler extends UriParser {
    @Override
    public TelUri parse(Result2 p) {
        String uriString = UriParser.getUriString(p);
        // Only all-lower or all-upper prefixes match, so "Tel:" returns null.
        if (!uriString.startsWith("tel:") && !uriString.startsWith("TEL:")) {
            return null;
        }

        String uri = uriString;
        if (uriString.startsWith("TEL:")) {
            uri = "tel:" + uriString.substring("TEL:".length());
        }
        // The number stops at the first '?'; "TEL:123?x=1" gives number "123" and uri
        // "tel:123?x=1".
        int ind = uriString.indexOf('?', "tel:".length());
        String str = null;
        if (ind < 0) {
            str = uriString.substring("tel:".length());
        } else {
            str = uriString.substring("tel:".length(), ind);
        }
        return new TelUri(str, uri, null);
    }
}
