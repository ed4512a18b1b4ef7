/*
 * Listener for a subsampling image view that hides a progress bar and sets the minimum scale type
 * once the image is loaded. If the full load fails, it decodes the file itself at the view's
 * measured size and shows that bitmap, or the error image resource if decoding yields null. The
 * other callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * The image load listener. Shows a fallback image when loading fails and
 * hides the progress bar once loading has finished.
 */

public class ImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    public final SubsamplingScaleImageView imageView;

    public final ProgressBar progressBar;

    public final boolean longImage;

    /**
     * Drawable resource id shown when both the view and the fallback decode fail.
     */
    public final int errorImage;

    /**
     * Source file decoded again on load error.
     */
    public final File file;

    public ImageLoadListener(SubsamplingScaleImageView imageView,
                             ProgressBar progressBar,
                             int errorImage,
                             boolean longImage,
                             File file) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.errorImage = errorImage;
        this.longImage = longImage;
        this.file = file;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {
        // INVISIBLE keeps the bar's layout space, so the image does not shift.
        progressBar.setVisibility(View.INVISIBLE);
        // Long images are aligned to the start so they open at their top instead of being shrunk
        // to fit.
        if (longImage) {
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        } else {
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        }
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onImageLoadError(Exception e) {
        // Decodes at the view's measured width and height; before layout both can be 0.
        Bitmap bitmap = BitmapUtils.loadBitmap(
                file,
                imageView.getMeasuredWidth(),
                imageView.getMeasuredHeight());
        if (bitmap == null) {
            imageView.setImage(ImageSource.resource(errorImage));
        } else {
            imageView.setImage(ImageSource.bitmap(bitmap));
        }
        // The bar is hidden whichever image ends up shown.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTileLoadError(Exception e) {
    }

    @Override
    public void onPreviewReleased() {
    }

}
