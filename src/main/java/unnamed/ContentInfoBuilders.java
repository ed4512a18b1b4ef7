/*
 * Creates a ContentInfo.Builder seeded from an existing ContentInfo, so a changed copy can be
 * built.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoBuilders {
    public static ContentInfo.Builder createBuilder(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }
}
