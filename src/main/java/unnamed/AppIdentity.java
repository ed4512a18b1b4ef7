/*
 * Wraps a scanned text as a ZXing PRODUCT parsed result, keeping it as both the displayed
 * identifier and a separately stored alias.
 */
package unnamed;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public final class AppIdentity extends ParsedResult {
    public final String identifier;
    public final String alias;

    @Override
    public String getDisplayResult() {
        return this.identifier;
    }

    public String getDisplayIdentifier() {
        return this.identifier;
    }

    /**
     * The one-argument form uses the text as its own alias.
     */
    public AppIdentity(String text) {
        this(text, text);
    }

    public String getAlias() {
        return this.alias;
    }

    public AppIdentity(String text, String alias) {
        super(ParsedResultType.PRODUCT);
        this.identifier = text;
        this.alias = alias;
    }
}
