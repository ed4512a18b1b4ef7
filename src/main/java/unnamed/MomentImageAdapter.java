/*
 * Keeps a list of image URLs and builds each row in code as a fixed-size ImageView, loading its
 * URL through GlideImageUtils on bind.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Square thumbnails of a moment's pictures, one ImageView per URL. */
public class MomentImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> images = new ArrayList<>();

    /** A null list shows nothing. */
    public void setImages(List<String> images) {
        // The given list is kept as is, not copied, and notifyDataSetChanged redraws every row.
        this.images = images != null ? images : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each thumbnail is 56dp square with a 4dp start margin. CENTER_CROP fills the square
        // without distortion.
        int size = ScreenUtils.dp2px(56f);
        ImageView imageView = new ImageView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMarginStart(ScreenUtils.dp2px(4f));
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GlideImageUtils.loadImageAuto((ImageView) holder.itemView, images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
