/*
 * Abstract base for URL builders tagged with an int type. Subclasses turn a template and
 * name-value pairs into a URL, and canHandle accepts every input unless overridden.
 */
package unnamed;

import android.content.Context;

import java.net.MalformedURLException;
import java.util.List;

public abstract class UrlSource {
    public int type;
    public UrlSource(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public abstract String buildUrl(Context context, String template, List<TextPair> params) throws MalformedURLException;
    public boolean canHandle(Context context, String template, List<TextPair> params) {
        return true;
    }
}
