/*
 * Receives notifications as a Uri is opened, closed or fails.
 */
package unnamed;

import android.net.Uri;

public interface UriCallback {
    void onUriOpened(Uri uri);
    void onUriClosed(Uri uri);
    void onUriFailed(Uri uri);
}
