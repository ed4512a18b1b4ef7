/*
 * Shows a ranking list in a RecyclerView using two row layouts, a header and a normal entry. Each
 * wrapper in items reports its own view type. onCreateViewHolder turns type 1 into a header holder
 * and any other type into an entry holder, and onBindViewHolder picks the bind call by checking
 * the holder's class. updateList replaces the whole list and redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.voiceroom.bean.resp.RankingListRespBeanWrapper;

import hwc.app.build.databinding.ItemRoomRankingListBinding;
import hwc.app.build.databinding.ItemRoomRankingListHeaderBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    public static final Companion COMPANION = new Companion(null);

    public static final int TYPE_HEADER = 1;

    public static final int TYPE_ITEM = 2;
    @NonNull
    public final ArrayList<RankingListRespBeanWrapper> items = new ArrayList<>();



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The data chooses the layout, so a wrapper reporting TYPE_HEADER (1) gets the header
        // layout wherever it sits in the list.
        return this.items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Entry holders also receive the adapter position; header holders get only the item.
        if(holder instanceof RankingHeaderViewHolder){
            ((RankingHeaderViewHolder)holder).bindHeader(this.items.get(position));
        }else if(holder instanceof RankingViewHolder){
            ((RankingViewHolder)holder).bindRanking(this.items.get(position),position);
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder viewHolder;
        // Only the literal 1 maps to the header; TYPE_ITEM (2) and any unexpected type fall
        // through to the entry layout.
        if (type == 1) {
            ItemRoomRankingListHeaderBinding binding = ItemRoomRankingListHeaderBinding
                    .inflate(LayoutInflater.from(viewGroup.getContext()),
                            viewGroup,false);
            viewHolder = new RankingHeaderViewHolder(binding);

        }  else {
            ItemRoomRankingListBinding binding = ItemRoomRankingListBinding
                    .inflate(LayoutInflater.from(viewGroup.getContext()),
                            viewGroup,false);
            viewHolder = new RankingViewHolder(binding);
        }
        return viewHolder;
    }

    public final void updateList(@NonNull List<RankingListRespBeanWrapper> l) {
        items.clear();
        items.addAll(l);
        // Notifies a full data change rather than per-item changes, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
