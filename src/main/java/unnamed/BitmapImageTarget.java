/*
 * Glide target that shows each loaded Bitmap in its ImageView by passing it straight to
 * setImageBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 加载图片绘制到ImageView上
 */
public class BitmapImageTarget extends ImageViewTarget<Bitmap> {


    /**
     * Deprecated constructor that also forwards maskVisible to the ImageViewTarget superclass.
     */
    @Deprecated
    public BitmapImageTarget(ImageView view, boolean maskVisible) {
        super(view, maskVisible);
    }

    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap resource) {
        this.view.setImageBitmap(resource);
    }

}
