/*
 * Feeds a RecyclerView with items that expose an index and a name, and adds header rows through
 * the ItemAdapter header methods. A row's header id comes from its index, and the header view
 * shows that index text; each item row shows the name and reports taps to the click listener. The
 * list field is read directly on every count and bind, so a list swapped in through setCityData
 * only shows once the caller asks the RecyclerView to refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import hwc.app.build.databinding.ItemCityListHeaderBlackBinding;
import hwc.app.build.databinding.ItemCityListItemBlackBinding;

import java.util.List;
import androidx.annotation.NonNull;

public class CityListAdapter<T extends CityListAdapter.CityItem> extends RecyclerView.Adapter<BindingViewHolder2> implements ItemAdapter<BindingViewHolder2>  {
    public List<T> cityList;
    public OnCityClickListener clickListener;

    public CityListAdapter(final List<T> dataList, final OnCityClickListener<T> callback) {
        this.cityList = dataList;
        this.clickListener = callback;
    }

    @Override
    public BindingViewHolder2 onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(ItemCityListHeaderBlackBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    // Items are grouped under headers by the first character of their index
    @Override
    public long getHeaderId(int position) {
        final String cityId = cityList.get(position).getIndex();
        // The char widens to a long, so index "B" gives 66; an empty index throws
        // StringIndexOutOfBoundsException, so each index needs at least one character.
        return cityId.charAt(0);
    }

    @NonNull
    @Override
    public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final CityViewHolder holder = new CityViewHolder(ItemCityListItemBlackBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false));
        // The holder copies the adapter's listener when it is created, so a later change to
        // clickListener reaches only holders created afterwards.
        holder.setClickListener(clickListener);
        return holder;
    }

    public void setCityData(List<T> cityData) {
        this.cityList = cityData;
    }

    @Override
    public void onBindHeaderViewHolder(BindingViewHolder2 holder, int position) {
        // The header shows the full index string of the row at position, not just the first
        // character its id is taken from.
        holder.bind(cityList.get(position).getIndex(), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
        holder.bind(cityList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before data is supplied.
        return cityList == null ? 0 : cityList.size();
    }

    public class HeaderViewHolder extends BindingViewHolder2<String, ItemCityListHeaderBlackBinding> {
        public HeaderViewHolder(ItemCityListHeaderBlackBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {
            binding.tvPinYin.setText(data);
        }
    }

    public class CityViewHolder extends BindingViewHolder2<T, ItemCityListItemBlackBinding> {
        public OnCityClickListener clickListener;

        public CityViewHolder(ItemCityListItemBlackBinding viewBinding) {
            super(viewBinding);
        }

        public void setClickListener(OnCityClickListener callback) {
            this.clickListener = callback;
        }

        @Override
        public void bind(final T item, int position) {
            binding.tvCityName.setText(item.getName());
            // The listener is checked when the tap happens and a null one ignores the tap; the
            // captured item is whichever item was bound to this holder last.
            ViewExtraKt.setClickListener(binding.rlContainer, view ->
                    {if (clickListener != null) { clickListener.onItemClick(item); } });
        }
    }

    public interface OnCityClickListener<T> {
        void onItemClick(final T item);
    }

    public interface CityItem {
        String getIndex();
        String getName();
    }
}
