/*
 * RecyclerView holder whose item view is itself an ImageView, kept cast for binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fails with ClassCastException for any other view.
        imageView = (ImageView) itemView;
    }

}
