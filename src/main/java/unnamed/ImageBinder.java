package unnamed;

import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Implementations draw one list entry into an ImageView; imageUrl may be null.
 */
public interface ImageBinder {

    /*
     * Shows the item at the given position in the image view.
     */
    void bindImage(int position, @Nullable Object imageUrl, @NonNull ImageView imageView);
}
