/*
 * Receives either the selected photo or notice that picking was cancelled.
 */
package unnamed;

import com.callerex.skwy.photos.album.entity.Photo;

public abstract class PhotoPickerCallback {
    public abstract void onPhotoSelected(Photo photo);
    public abstract void onCancelled();
}
