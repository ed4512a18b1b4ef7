/*
 * Feeds a nine-cell image grid: getCount sets how many cells the grid shows, and getView fills
 * each cell. getView reuses the recycled view when it is an ImageView, center-crops it and loads
 * the compressed form of getItem's url, with a default picture as placeholder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.view.NineGridViewNew;

import java.util.List;

/**
 * The images of a post in NineGridViewNew (compressed urls); the callers' image options are kept
 * but the load goes through GlideImageUtils.
 */
public class NineGridImageAdapter implements NineGridViewNew.Adapter2<String> {
    private final List<String> urls;
    private final Context context;
    public final Object requestOptions;
    public final Object transitionOptions;

    public NineGridImageAdapter(List<String> urls, Context context, Object requestOptions, Object transitionOptions) {
        this.urls = urls;
        this.context = context;
        this.requestOptions = requestOptions;
        this.transitionOptions = transitionOptions;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero images.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public View getView(int position, View view) {
        // Any recycled view that is not an ImageView is replaced by a new ImageView.
        ImageView imageView = view instanceof ImageView ? (ImageView) view : new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideImageUtils.loadObjectImageWithContext(context, imageView, HostUrlManager.compressImage(getItem(position)), R.mipmap.ic_default_send_pic);
        return imageView;
    }

    @Override
    public String getItem(int position) {
        // Position must be within 0 to getCount() - 1, or the list throws.
        return urls.get(position);
    }
}
