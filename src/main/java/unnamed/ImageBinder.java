package unnamed;

import android.widget.ImageView;

/**
 * Implementations draw one list entry into an ImageView; imageUrl may be null.
 */
public interface ImageBinder {

    /*
     * Shows the item at the given position in the image view.
     */
    void bindImage(int position, @Nullable4 Object imageUrl, @NonNull1 ImageView imageView);
}
