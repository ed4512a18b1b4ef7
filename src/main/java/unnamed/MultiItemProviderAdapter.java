/*
 * Lets a BaseQuickAdapter show several row layouts by handing each view type to a registered
 * BaseItemProvider, kept in a SparseArray keyed by type. resolveItemType picks a type for each
 * data position, onCreateDefViewHolder asks that type's provider to build the holder, and
 * convertItem or convertItemWithPayloads hands binding to the same provider. Item and child click
 * and long-click listeners are attached once per created holder and resolve the data item at tap
 * time. A provider must be added with addItemProvider before rows of its type are created, or
 * holder creation throws.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Iterator;
import java.util.List;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import androidx.annotation.NonNull;

public abstract class MultiItemProviderAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Delegate for the provider map; LazyThreadSafetyMode.NONE adds no locking, so the map should
     * be used from one thread only.
     */
    public final ValueHolder providers$delegate;

    /**
     * Returns the view type for position i of the given data list; every value it returns must
     * equal the getItemViewType of a registered provider.
     */
    public abstract int resolveItemType(@NonNull List<? extends T> list, int i);

    public MultiItemProviderAdapter() {
        this(null, 1, null);
    }

    public MultiItemProviderAdapter(@Nullable List<T> data) {
        // Layout id 0 goes to the base class because the providers create the row views in
        // onCreateDefViewHolder.
        super(0, data);
        this.providers$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, ProviderMapFactory.instance);
    }

    public MultiItemProviderAdapter(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i marks the list as defaulted, so the no-argument constructor's call with 1
        // ends up passing null.
        this((i & 1) != 0 ? null : list);
    }

    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Listeners are attached once per created holder rather than on each bind, so they read
        // the position and view type when the tap happens.
        bindItemListeners(viewHolder);
        bindChildListeners(viewHolder, viewType);
    }

    public void bindItemListeners(@NonNull BaseViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Provider item clicks are wired only while the adapter has no item click listener
        // of its own.
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 means the holder is no longer bound to a position, for example while it
                    // is being removed, so the tap is ignored.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == -1) {
                        return;
                    }
                    // Header rows shift adapter positions: adapter position 3 with one header maps
                    // to data index 2.
                    int position = adapterPosition - getHeaderLayoutCount();
                    int itemViewType = viewHolder.getItemViewType();
                    BaseItemProvider<T> provider = getProviderMap().get(itemViewType);
                    provider.onClick(viewHolder, view, getData().get(position), position);
                }
            });
        }
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == -1) {
                        // Returning false reports the long click as unhandled.
                        return false;
                    }
                    int position = adapterPosition - getHeaderLayoutCount();
                    int itemViewType = viewHolder.getItemViewType();
                    BaseItemProvider<T> provider = getProviderMap().get(itemViewType);
                    return provider.onLongClick(viewHolder, view, getData().get(position), position);
                }
            });
        }
    }

    public void bindChildListeners(@NonNull final BaseViewHolder viewHolder, int viewType) {
        BaseItemProvider<T> provider;
        BaseItemProvider<T> provider2;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Child views are wired only when the adapter has no item-child click listener and a provider
        // exists for this view type. Ids not found in the item view are skipped.
        if (getOnItemChildClickListener() == null && (provider2 = getProvider(viewType)) != null) {
            // This provider is captured when the holder is created, unlike the item listeners
            // above, which look it up again on every tap.
            Iterator<Integer> it2 = provider2.getChildClickViewIds().iterator();
            while (it2.hasNext()) {
                View view = viewHolder.itemView.findViewById(it2.next().intValue());
                if (view != null) {
                    if (!view.isClickable()) {
                        view.setClickable(true);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int adapterPosition = viewHolder.getAdapterPosition();
                            if (adapterPosition == -1) {
                                return;
                            }
                            int position = adapterPosition - getHeaderLayoutCount();
                            provider2.onChildClick(viewHolder, v, getData().get(position), position);
                        }
                    });
                }
            }
        }
        // Long-click ids come from getChildLongClickViewIds and follow the same rules as the click
        // ids above.
        if (getOnItemChildLongClickListener() == null && (provider = getProvider(viewType)) != null) {
            Iterator<Integer> it3 = provider.getChildLongClickViewIds().iterator();
            while (it3.hasNext()) {
                View view2 = viewHolder.itemView.findViewById(it3.next().intValue());
                if (view2 != null) {
                    if (!view2.isLongClickable()) {
                        view2.setLongClickable(true);
                    }
                    view2.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int adapterPosition = viewHolder.getAdapterPosition();
                            if (adapterPosition == -1) {
                                return false;
                            }
                            int position = adapterPosition - getHeaderLayoutCount();
                            return provider.onChildLongClick(viewHolder, v, getData().get(position), position);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void convertItem(@NonNull BaseViewHolder holder, T t) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BaseItemProvider<T> provider = getProvider(holder.getItemViewType());
        // Throws if no provider is registered for the holder's view type.
        Intrinsics.checkNotNull(provider);
        provider.convert(holder, t);
    }

    @Override
    public void convertItemWithPayloads(@NonNull BaseViewHolder holder, T t, @NonNull List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        BaseItemProvider<T> provider = getProvider(holder.getItemViewType());
        Intrinsics.checkNotNull(provider);
        provider.convertWithPayloads(holder, t, payloads);
    }

    @Override
    public int getDefItemViewType(int i) {
        return resolveItemType(getData(), i);
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // onAttached receives the parent's context before the provider creates the holder, and
        // onViewHolderCreated then lets it finish setup on the new holder.
        BaseItemProvider<T> provider = getProvider(viewType);
        if (provider != null) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            provider.onAttached(context);
            BaseViewHolder onCreateViewHolder = provider.onCreateViewHolder(parent, viewType);
            provider.onViewHolderCreated(onCreateViewHolder, viewType);
            return onCreateViewHolder;
        }
        throw new IllegalStateException(("ViewType: " + viewType + " no such provider found，please use addItemProvider() first!").toString());
    }

    @Override
    public void onViewAttached(@NonNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttached(holder);
        // Providers are notified after the base class; a type with no provider is skipped here and
        // in onViewDetached.
        BaseItemProvider<T> provider = getProvider(holder.getItemViewType());
        if (provider != null) {
            provider.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetached(@NonNull BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetached(holder);
        BaseItemProvider<T> provider = getProvider(holder.getItemViewType());
        if (provider != null) {
            provider.onViewDetachedFromWindow(holder);
        }
    }

    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        // The provider is linked back to this adapter before it is registered; a second provider
        // with the same view type replaces the first in the map.
        provider.setAdapter(this);
        getProviderMap().put(provider.getItemViewType(), provider);
    }

    @Nullable
    public BaseItemProvider<T> getProvider(int viewType) {
        // Null for an unregistered view type.
        return getProviderMap().get(viewType);
    }

    public final SparseArray<BaseItemProvider<T>> getProviderMap() {
        // Casts the delegate's value, which ProviderMapFactory creates as an empty SparseArray.
        return (SparseArray) this.providers$delegate.getValue();
    }
}
