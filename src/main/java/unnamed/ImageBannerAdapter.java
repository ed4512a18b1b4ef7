/*
 * Subclasses supply only onBindView. createHolder makes each page a bare ImageView, and
 * bindViewHolder forwards straight to onBindView.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/** A banner of full-size, center-cropped images; onBindView loads each page's image. */
public abstract class ImageBannerAdapter<T> extends BannerAdapter<T, ImageViewHolder> {

    public ImageBannerAdapter(List<T> list) {
        super(list);
    }

    public abstract void onBindView(ImageViewHolder holder, T data, int position, int size);

    @Override
    public ImageViewHolder createHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT both ways makes each page fill the banner, and CENTER_CROP fills it without
        // distortion by cutting the overflow.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void bindViewHolder(ImageViewHolder holder, T item, int position, int size) {
        // position and size come through from BannerAdapter unchanged.
        onBindView(holder, item, position, size);
    }
}
