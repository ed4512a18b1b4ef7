/*
 * Assigns the given MIME type array to the EditorInfo's contentMimeTypes field.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoUtils {

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimetypes) {
        editorInfo.contentMimeTypes = mimetypes;
    }
}
