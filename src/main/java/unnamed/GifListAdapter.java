/*
 * Shows a list of image rows backed by FriendIceTable entries and passes a tapped row's pic string
 * to an OnGifClickListener. Each row's image is loaded from HostUrlManager.compressImage(item.pic)
 * through GlideImageUtils. onCreateViewHolder always inflates a GifViewHolder, and
 * onBindViewHolder hands it the entry at that position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.db.table.FriendIceTable;

import hwc.app.build.databinding.ItemChatGifListBinding;

import java.util.List;

public class GifListAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

    /**
     * Stored by reference from the constructor, not copied; a null list is treated as empty by
     * getItemCount.
     */
    public List<FriendIceTable> items;

    public GifListAdapter(OnGifClickListener clickListener, List<FriendIceTable> list) {
        this.items = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GifViewHolder(ItemChatGifListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound.
        return items == null ? 0 : items.size();
    }

    /**
     * Non-static inner class, so the click handler reads the adapter's clickListener at tap time
     * rather than at bind time.
     */
    public class GifViewHolder extends BindingViewHolder2<FriendIceTable, ItemChatGifListBinding> {
        public GifViewHolder(ItemChatGifListBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(FriendIceTable item, int position) {
            GlideImageUtils.loadImageAuto(binding.ivGif, HostUrlManager.compressImage(item.pic));
            ViewExtraKt.setClickListener(binding.ivGif, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards only when a listener is set and pic splits on dots into more than
                    // one part: "a.gif" gives 2 and is forwarded, "abc" gives 1 and is ignored,
                    // and "abc." also gives 1 because split drops trailing empty strings.
                    if (clickListener != null && item.pic.split("\\.").length > 1) {
                        clickListener.onGifClick(item.pic);
                    }

                }
            });


        }
    }

    /**
     * Public and assigned by the constructor; setting it to null makes taps do nothing.
     */
    public OnGifClickListener clickListener;

    public interface OnGifClickListener {
        void onGifClick(String selectedName);
    }

    public String[] gifNames;

}
