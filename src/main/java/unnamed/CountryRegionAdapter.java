/*
 * Supplies rows of SelectCountryRegionBean to a RecyclerView and implements ItemAdapter's header
 * hooks, which group rows under a heading. setCountries fills the shared countries list and
 * redraws it. Each row is bound by an ItemViewHolder that shows the bean's getCn and getCode text.
 * getItemId turns the first character of each bean's pinyin index into a group id, and the header
 * methods show that index in a TitleViewHolder. A tap on a row goes through a throttled click
 * block to notifyItemClick, which hands the bean to the listener from setOnItemClickListener.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.login.bean.SelectCountryRegionBean;

import hwc.app.build.databinding.ItemCountryRegionBinding;
import hwc.app.build.databinding.TitleCountryRegionBinding;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CountryRegionAdapter extends RecyclerView.Adapter<BindingViewHolder2<SelectCountryRegionBean, ? extends BindingHolder>> implements ItemAdapter<BindingViewHolder2<SelectCountryRegionBean, ? extends BindingHolder>> {
    public final int titleViewType = 1111;
    public final int itemViewType = 2222;
    /**
     * Backing list for the count, row binding, group ids and header binding. setCountries replaces
     * its contents in place, so the final reference never changes.
     */
    public final List<SelectCountryRegionBean> countries = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called, and until then row taps reach no one.
     */
    public OnItemClickListener listener;


    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder2<SelectCountryRegionBean, ? extends BindingHolder> holder,
            int position) {
        // Positions index straight into countries, so the list must not change without a notify
        // call or a bound position may go out of range.
        SelectCountryRegionBean item = countries.get(position);
        holder.bind(item, position);
    }

    // 实现此方法以返回指定位置的分组ID
    @Override
    public long getItemId(int position) {
        // Returns -1 instead of throwing when a position is past the end, for example position 5
        // on a five-item list.
        if (countries.isEmpty() || position >= countries.size()) {
            Log.d("HeaderDebug", "Invalid position or empty list: " + position);
            return -1;
        }
        SelectCountryRegionBean item = countries.get(position);
        String pin = item.getPinYinIndex();
        if (pin == null) {
            Log.d("HeaderDebug", "pinYinIndex is null for " + item.getCn());
            return -1;
        }
        // -1 means the row has no group, either because of the star index or because the index is
        // empty. Otherwise the first char widens to a long, so index "A" gives 65 and all rows
        // starting with "A" share that id.
        if (Intrinsics.areEqual(pin, "☆") || pin.length(
        ) <= 0) {
            return -1;
        } else {
            // 使用拼音首字母作为分组ID
            return pin.charAt(0);
        }
    }

    // 绑定分组标题
    @Override
    public void onBindHeaderViewHolder(@Nullable BindingViewHolder2<SelectCountryRegionBean, ? extends BindingHolder> holder,
            int position) {
        BindingViewHolder2<SelectCountryRegionBean, ? extends BindingHolder> viewHolder = (BindingViewHolder2<SelectCountryRegionBean, ? extends BindingHolder>) holder;
        if (viewHolder != null) {
            // The header takes the pinyin index of the row at this position and shows it through
            // TitleViewHolder.bind.
            viewHolder.bind(countries.get(position), position);
        }
    }

    @Override
    public @NotNull BindingViewHolder2<SelectCountryRegionBean, ? extends BindingHolder> onCreateHeaderViewHolder(@NotNull ViewGroup parent) {
        // attachToRoot is false because the header host adds the returned view itself.
        TitleCountryRegionBinding binding = TitleCountryRegionBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new TitleViewHolder(binding);
    }

    @Override
    public @NotNull BindingViewHolder2<SelectCountryRegionBean, ? extends BindingHolder> onCreateViewHolder(@NotNull ViewGroup parent,
            int viewType) {
        // viewType is never read, so every list row uses the item layout and ItemViewHolder.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCountryRegionBinding binding = ItemCountryRegionBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(binding);
    }


    public CountryRegionAdapter() {

    }

    /**
     * A null list is ignored and the current rows stay. Any other list is copied in, and the whole
     * list is redrawn because no finer change is computed.
     */
    public final void setCountries(@Nullable List<SelectCountryRegionBean> items) {
        if (items != null) {
            countries.clear();
            countries.addAll(items);
            notifyDataSetChanged();
        }
    }

    public final void setOnItemClickListener(@NotNull OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(@NotNull SelectCountryRegionBean item);
    }

    public final class TitleViewHolder extends BindingViewHolder2<SelectCountryRegionBean, TitleCountryRegionBinding> {

        public TitleViewHolder(@NotNull TitleCountryRegionBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@Nullable SelectCountryRegionBean data, int position) {
            if (data != null) {
                // A star index shows blank and a null index shows "#". Any other index shows as it
                // is, so "B" shows "B".
                String name = Intrinsics.areEqual(data.getPinYinIndex(),
                        "☆") ? "" : (data.getPinYinIndex() != null ? data.getPinYinIndex() : "#");
                binding.tvName.setText(name);
            }
        }
    }

    public final class ItemViewHolder extends BindingViewHolder2<SelectCountryRegionBean, ItemCountryRegionBinding> {

        /**
         * Reads adapter.listener at the moment of the tap, so a listener set after binding still
         * gets clicks. Returns the unit singleton that the click block's lambda must give back.
         */
        public static final UnitObject notifyItemClick(CountryRegionAdapter adapter, SelectCountryRegionBean item, View it) {
            OnItemClickListener listener = adapter.listener;
            if (listener != null) {
                listener.onItemClick(item);
            }

            return UnitObject.instance;
        }

        @Override
        public void bind(@Nullable SelectCountryRegionBean data, int position) {
            if (data != null) {
                // Captures the outer adapter so the click lambda can reach its listener.
                CountryRegionAdapter adapter = CountryRegionAdapter.this;
                binding.tvName.setText(data.getCn());
                binding.tvCode.setText(data.getCode());
                // Sets the click block again on every bind, so a recycled view reports the bean it
                // shows now and not the one it showed before.
                ViewExtraKt.setThrottledClickBlock$default(binding.getRoot(),
                        0L, view -> notifyItemClick(adapter, data, (View) view), 1, null);
            }
        }

        public ItemViewHolder(@NotNull ItemCountryRegionBinding binding) {
            super(binding);
        }
    }
}
