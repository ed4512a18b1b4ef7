/*
 * Returns 0 for any styleable, without reading it.
 */
package unnamed;

import com.hjq.shape.config.ITextColorStyleable;

public final class TextColorResolver {

    public static int resolveTextColor(ITextColorStyleable styleable) {
        return 0;
    }
}
