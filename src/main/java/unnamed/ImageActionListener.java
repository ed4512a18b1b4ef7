/*
 * Single-method listener that receives an image viewer popup and a position.
 */
package unnamed;

import com.lxj.xpopup.core.ImageViewerPopupView;
import androidx.annotation.NonNull;

public interface ImageActionListener {
    void onImageAction(@NonNull ImageViewerPopupView imageViewerPopupView, int position);
}
