/*
 * Shows battle-pass preview images in a RecyclerView, one item per preview row. setPreviews
 * replaces the whole list and redraws every item. onBindViewHolder hands each row to a Holder,
 * which loads the row's goodsPic, passed through ImageUrlUtils.compressImage, into the item's
 * image view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.db.table.WarOrderPreviewTable;

import hwc.app.build.databinding.ItemWarOrderPurchaseImageBinding;

import java.util.ArrayList;
import java.util.List;

/** Pages of the battle-pass purchase preview: one goodsPic per WarOrderPreviewTable. */
public final class WarOrderPreviewAdapter extends RecyclerView.Adapter<WarOrderPreviewAdapter.Holder> {
    /**
     * Owned by the adapter; only setPreviews changes it.
     */
    private final List<WarOrderPreviewTable> previews = new ArrayList<>();

    public void setPreviews(List<WarOrderPreviewTable> list) {
        previews.clear();
        // The row references are copied, so later changes to the caller's list don't reach the
        // adapter. A null list throws here after the old rows were already cleared.
        previews.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return previews.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself.
        return new Holder(ItemWarOrderPurchaseImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(previews.get(position), position);
    }

    static final class Holder extends BindingViewHolder2<WarOrderPreviewTable, ItemWarOrderPurchaseImageBinding> {
        Holder(ItemWarOrderPurchaseImageBinding binding) {
            super(binding);
        }

        @Override
        public void bind(WarOrderPreviewTable data, int position) {
            // The position is not used; only goodsPic decides what the item shows.
            GlideImageUtils.loadImageAuto(binding.image, ImageUrlUtils.compressImage(data.goodsPic));
        }
    }
}
