/*
 * Fills a reward dialog in two steps. The constructor sets up a vertical list backed by
 * LevelAdapter. populateViews later stores the listener, replaces the parsed levels and asks the
 * adapter to redraw. Each level row nests its own horizontal list, whose GoodsAdapter is built
 * from that level's goods at bind time. The levels list and the listener are fields read during
 * binds and clicks, so no rows show until populateViews runs.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import java.util.ArrayList;
import java.util.List;

import hwc.app.build.databinding.DialogGiftRankRewardBinding;
import hwc.app.build.databinding.ItemGiftRankRewardBinding;
import hwc.app.build.databinding.ItemGiftRankRewardGoodsBinding;

/**
 * The gift rank's level rewards (GiftRankHolder, ivRankReward): one row per level with its name, whether it was
 * received, and its goods (icon, name, count). The tree shows no format for UserGiftRankBean.rewardListGroup, so it is
 * read as a JSON array of RewardLevel (the row binding's fields) with Gson; text that is not such an array shows no
 * rows. Tapping a row tells the listener its position.
 */
public class RewardListDialog extends BaseBindingDialog3<DialogGiftRankRewardBinding> {

    public interface OnRewardSelectListener {
        void onSelect(int position);
    }

    /** One level's rewards. */
    public static class RewardLevel {
        public String levelName;
        public boolean received;
        public List<RewardGoods> goodsList;
    }

    /** One reward of a level. */
    public static class RewardGoods {
        public String goodsName;
        public String goodsIcon;
        public int goodsNum;
    }

    /**
     * Read by LevelAdapter's count and binds; only populateViews changes it.
     */
    private final List<RewardLevel> levels = new ArrayList<>();
    private OnRewardSelectListener listener;

    public RewardListDialog(@NonNull Context context) {
        super(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new LevelAdapter());
    }

    @Override
    public DialogGiftRankRewardBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogGiftRankRewardBinding.inflate(inflater, parent, false);
    }

    public void populateViews(String rewardListGroup, OnRewardSelectListener listener) {
        this.listener = listener;
        // Old levels are cleared first, so a second call replaces rather than appends, and null or
        // empty text leaves no rows.
        levels.clear();
        if (rewardListGroup != null && !rewardListGroup.isEmpty()) {
            levels.addAll(GsonUtils.fromJsonArray(rewardListGroup, RewardLevel.class));
        }
        // A full refresh is needed because the list may have changed size entirely.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private static final class LevelHolder extends RecyclerView.ViewHolder {
        final ItemGiftRankRewardBinding item;

        LevelHolder(ItemGiftRankRewardBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    private static final class GoodsHolder extends RecyclerView.ViewHolder {
        final ItemGiftRankRewardGoodsBinding item;

        GoodsHolder(ItemGiftRankRewardGoodsBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    private final class LevelAdapter extends RecyclerView.Adapter<LevelHolder> {
        @NonNull
        @Override
        public LevelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LevelHolder holder = new LevelHolder(ItemGiftRankRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // The goods layout manager is set once when the row is created; binds only swap the
            // adapter.
            holder.item.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull LevelHolder holder, int position) {
            RewardLevel level = levels.get(position);
            holder.item.tvLevelName.setText(level.levelName);
            // A received level shows the already-got text; other levels hide the state view, so a
            // recycled row drops it.
            if (level.received) {
                holder.item.tvGetState.setVisibility(View.VISIBLE);
                holder.item.tvGetState.setText(R.string.skwy_already_get);
            } else {
                holder.item.tvGetState.setVisibility(View.GONE);
            }
            // The last row hides its bottom line: with 4 levels only position 3 has none.
            holder.item.vBottomLine.setVisibility(position == levels.size() - 1 ? View.GONE : View.VISIBLE);
            // A fresh goods adapter on each bind points the nested list at this level's goods.
            holder.item.recyclerView.setAdapter(new GoodsAdapter(level.goodsList));
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after items move.
                    listener.onSelect(holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return levels.size();
        }
    }

    private static final class GoodsAdapter extends RecyclerView.Adapter<GoodsHolder> {
        private final List<RewardGoods> goods;

        GoodsAdapter(List<RewardGoods> goods) {
            // A level without goods gets an empty list, so its row shows no goods instead of
            // failing on a null count.
            this.goods = goods != null ? goods : new ArrayList<>();
        }

        @NonNull
        @Override
        public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GoodsHolder(ItemGiftRankRewardGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsHolder holder, int position) {
            RewardGoods g = goods.get(position);
            holder.item.tvGoodsName.setText(g.goodsName);
            // A count of 3 shows as x3.
            holder.item.tvGoodsNum.setText("x" + g.goodsNum);
            // The icon loads through Glide with the row's context.
            GlideImageUtils.loadGlideUrlImage(holder.itemView.getContext(), holder.item.ivGoodsIcon, g.goodsIcon);
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    }
}
