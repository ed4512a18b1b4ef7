package unnamed;

import com.callerex.skwy.photos.album.entity.Photo;

import java.util.ArrayList;

/**
 * Receives the outcome of a multi-photo pick: the chosen photos with the selected-original flag, or a cancel.
 */
public abstract class MultiPhotoCallback {
    public abstract void onPhotosSelected(ArrayList<Photo> photos, boolean isOriginal);
    public abstract void onCancel();
}
