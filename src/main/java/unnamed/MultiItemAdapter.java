/*
 * Displays a list of mixed item types in a RecyclerView by sending each item, according to its
 * exact runtime class, to a registered BaseItemBinder. registerItemBinder fills three shared maps:
 * class to view type, view type to binder, and optionally class to diff callback.
 * getDefItemViewType, onCreateDefViewHolder and the convert methods read those maps, so every
 * class in the data must be registered before the list is bound; otherwise the lookups throw
 * IllegalStateException. Click handling falls back to the binder only where no adapter-level
 * listener is set, and DiffCallbackDelegate routes list diffing to the per-class callbacks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmOverloads;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MultiItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public MultiItemAdapter(){
        // Delegates to the main constructor with a null initial data list.
        this(null);
    }

    /**
     * Holds the per-class diff callbacks, keyed by the exact class given at registration. They are
     * read only by DiffCallbackDelegate, and only when the old and new items have the same class.
     */
    public final HashMap<Class<?>, DiffUtil.ItemCallback<Object>> diffCallbacks = new HashMap<>();

    // Key 为条目对应的实体类，Value 为对应的 viewType
    public final HashMap<Class<?>, Integer> viewTypes = new HashMap<>();

    // Key 为 viewType，Value 为对应的 ItemBinder
    public final SparseArray<BaseItemBinder<Object, ?>> itemBinders = new SparseArray<>();

    public MultiItemAdapter(@Nullable List<Object> data) {
        // Layout id 0 is passed because onCreateDefViewHolder asks the binder to build each holder
        // instead of inflating a layout.
        super(0,data);

        // Installed once, in the constructor. The delegate reads diffCallbacks on every
        // comparison, so callbacks registered later still take part in diffing.
        setDiffCallbackDelegate(new DiffCallbackDelegate());
    }

    // 绑定条目及其子 view 的点击事件监听器
    @Override
    public void bindViewClickListener(@NotNull BaseViewHolder viewHolder, int viewType) {
        // The superclass handles adapter-level listeners first. The two calls below then attach
        // binder-level handlers, each of which is skipped when the matching adapter-level listener
        // exists.
        super.bindViewClickListener(viewHolder, viewType);
        bindItemViewListeners(viewHolder);
        bindChildViewListeners(viewHolder, viewType);
    }

    /**
     * 绑定 BaseViewHolder 子 view 的点击事件监听器
     *
     * @param viewHolder ViewHolder holder
     * @param viewType 对应的 viewType
     */

    public void bindChildViewListeners(@NotNull BaseViewHolder viewHolder, int viewType) {
        // 为子 view 绑定点击事件监听器
        if (getOnItemChildClickListener() == null) {
            // Throws IllegalStateException if viewType has no registered binder.
            final BaseItemBinder<Object, BaseViewHolder> binder = getItemBinder(viewType);
            // The ids come from the binder; an id with no matching view in this item layout is
            // skipped by the null check below.
            for (Integer childViewId : binder.getChildClickViewIds()) {
                View childView = viewHolder.itemView.findViewById(childViewId);
                if (childView != null) {
                    if (!childView.isClickable()) {
                        childView.setClickable(true);
                    }
                    childView.setOnClickListener(it -> {
                        // The position is read when the click happens, not captured at bind time,
                        // because the same holder is reused for other positions. NO_POSITION means
                        // the holder is no longer tied to a position, so the click is dropped.
                        final int position1 = viewHolder.getAdapterPosition();
                        if (position1 == RecyclerView.NO_POSITION) {
                            // this is a invalid position
                            return;
                        }
                        // Converts the adapter position to a data index by removing the headers.
                        // For example, adapter position 3 with one header view selects data item
                        // 2.
                        int dataPosition = position1 - getHeaderLayoutCount();
                        binder.onChildClick(viewHolder, it, getData().get(dataPosition), dataPosition);
                    });
                }
            }
        }

        // 为条目中的子 view 绑定长点击事件监听器
        if (getOnItemChildLongClickListener() == null) {
            final BaseItemBinder<Object, BaseViewHolder> binder = getItemBinder(viewType);
            for (Integer childViewId : binder.getChildLongClickViewIds()) {
                View childView = viewHolder.itemView.findViewById(childViewId);
                if (childView != null) {
                    if (!childView.isLongClickable()) {
                        childView.setLongClickable(true);
                    }
                    childView.setOnLongClickListener(view -> {
                        final int position1 = viewHolder.getAdapterPosition();
                        // As with clicks, an invalid position returns false, so the long click is
                        // not consumed.
                        if (position1 == RecyclerView.NO_POSITION) {
                            // this is a invalid position
                            return false;
                        }
                        int dataPosition = position1 - getHeaderLayoutCount();
                        // The binder's return value decides whether the long click is consumed.
                        return binder.onChildLongClick(viewHolder, view, getData().get(dataPosition), dataPosition);
                    });
                }
            }
        }
    }

    /**
     * 绑定 BaseViewHolder 条目 item view 的点击事件监听器
     *
     * @param viewHolder ViewHolder holder
     */
    public void bindItemViewListeners(@NotNull BaseViewHolder viewHolder) {
        // 为条目 item 绑定点击事件监听器
        if (getOnItemClickListener() == null) {
            // Installed only when no adapter-level item click listener is present at the time the
            // holder's listeners are bound.
            viewHolder.itemView.setOnClickListener(it -> {
                final int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    // this is a invalid position
                    return;
                }
                // The view type is read from the holder at click time, so the binder for the item
                // currently shown handles the click.
                int viewType = viewHolder.getItemViewType();
                int dataPosition = position - getHeaderLayoutCount();
                getItemBinder(viewType).onItemClick(viewHolder, it, getData().get(dataPosition), dataPosition);
            });
        }

        // 为条目 item 绑定长点击事件监听器
        if (getOnItemLongClickListener() == null) {
            // Uses the same lookup as the click handler; returning false on an invalid position
            // leaves the long click unconsumed.
            viewHolder.itemView.setOnLongClickListener(it -> {
                final int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    // this is a invalid position
                    return false;
                }
                int viewType = viewHolder.getItemViewType();
                int dataPosition = position - getHeaderLayoutCount();
                return getItemBinder(viewType).onItemLongClick(viewHolder, it, getData().get(dataPosition), dataPosition);
            });
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull Object item) {
        // Full bind: picks the binder by the holder's view type, which getDefItemViewType derived
        // from the item's class.
        this.getItemBinder(holder.getItemViewType()).convert(holder, item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull Object item, @NotNull List<?> payloads) {
        // Partial bind with payloads, such as those returned by
        // DiffCallbackDelegate.getChangePayload; the binder decides how to apply them.
        getItemBinder(holder.getItemViewType()).convertWithPayloads(holder, item, payloads);
    }

    @Override
    public int getDefItemViewType(int position) {
        // Looks up the item's exact runtime class, so an item whose class is only a subclass of a
        // registered class is not matched, and findViewType throws.
        Object item = getData().get(position);
        return findViewType(item.getClass());
    }

    @NotNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        BaseItemBinder<Object, BaseViewHolder> binder = getItemBinder(viewType);
        // The binder is told about the RecyclerView each time a holder of its type is created, not
        // just once.
        binder.onAttachedToRecyclerView(getRecyclerView());
        return binder.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(@NotNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Uses the null-returning lookup so that recycle and detach callbacks for a view type
        // without a binder are ignored instead of throwing.
        BaseItemBinder<Object, BaseViewHolder> binder = getItemBinderOrNull(holder.getItemViewType());
        if (binder != null) {
            binder.onViewRecycled(holder);
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NotNull BaseViewHolder holder) {
        final BaseItemBinder<Object, BaseViewHolder> binder = getItemBinderOrNull(holder.getItemViewType());
        if (binder != null) {
            return binder.onFailedToRecycleView(holder);
        }
        // With no binder this returns false, which RecyclerView takes as a refusal to recycle the
        // view.
        return false;
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BaseItemBinder<Object, BaseViewHolder> binder = getItemBinderOrNull(holder.getItemViewType());
        if (binder != null) {
            binder.onViewDetachedFromWindow(holder);
        }
    }

    @NotNull
    public final <T> MultiItemAdapter addItemBinder2(@NotNull BaseItemBinder<T, ?> baseItemBinder,
                                                     @Nullable DiffUtil.ItemCallback<T> diffCallback) {
        return registerItemBinder(Object.class, baseItemBinder, diffCallback);
    }

    @JvmOverloads
    @NotNull
    public final <T> MultiItemAdapter addItemBinderForClass(@NotNull Class<? extends T> clazz,
                                                            @NotNull BaseItemBinder<T, ?> binder) {
        // Registers without a diff callback; any callback stored earlier for the same class stays
        // in diffCallbacks.
        return registerItemBinder(clazz,binder,null);
    }

    /**
     * 添加 BaseItemBinder 的方法
     *
     * @param <T> 实体类的类型
     * @param clazz 条目对应的实体类
     * @param baseItemBinder 对应条目的 BaseItemBinder
     * @param diffCallback 数据对比器，非必要参数
     */
    @JvmOverloads
    @SuppressWarnings("unchecked")
    @NotNull
    public final <T> MultiItemAdapter registerItemBinder(@NotNull Class<? extends T> clazz,
                                                         @NotNull BaseItemBinder<T, ?> baseItemBinder,
                                                         @Nullable DiffUtil.ItemCallback<T> diffCallback) {
        final Integer existingViewType = viewTypes.get(clazz);
        // A class registered before keeps its view type, so registering it again replaces its
        // binder under the same number. A new class gets the next number, starting at 1. For
        // example, registering A then B gives A = 1 and B = 2, and registering A again still gives
        // 1.
        final int viewType = existingViewType != null ? existingViewType : viewTypes.size() + 1;
        viewTypes.put(clazz, viewType);
        // SparseArray.append adds or overwrites the binder for this view type. The cast drops T so
        // that binders for different item types share one array.
        itemBinders.append(viewType, (BaseItemBinder<Object,?>)baseItemBinder);
        // Gives the binder a reference to this adapter as part of registration.
        baseItemBinder.onAttachedAdapter(this);

        // 如果有数据对比器，就加入 diffCallbacks
        if (diffCallback != null) {
            diffCallbacks.put(clazz, (DiffUtil.ItemCallback<Object>)diffCallback);
        }
        return this;
    }

    /**
     * 获取对应 viewType 的 BaseItemBinder
     *
     * @param viewType 显示的 view 的类型
     * @return 对应的 BaseItemBinder
     */

    @SuppressWarnings("unchecked")
    @NotNull
    public BaseItemBinder<Object, BaseViewHolder> getItemBinder(int viewType) {
        // Unchecked cast: the stored binder's holder type is assumed to be BaseViewHolder.
        final BaseItemBinder<Object, BaseViewHolder> targetBinder = (BaseItemBinder<Object, BaseViewHolder>) itemBinders.get(viewType);
        if (targetBinder == null) {
            throw new IllegalStateException("getItemBinder: viewType '"+viewType+"' no such Binder found，please use addItemBinder() first!");
        }
        return targetBinder;
    }
    /**
     * 获取对应 viewType 的 BaseItemBinder，如果不存在则返回 null
     *
     * @param viewType 显示的 view 的类型
     * @return 对应的 BaseItemBinder
     */
    @Nullable
    public BaseItemBinder<Object, BaseViewHolder> getItemBinderOrNull(int viewType){
        final BaseItemBinder<Object, BaseViewHolder> targetBinder = (BaseItemBinder<Object, BaseViewHolder>) itemBinders.get(viewType);
        // The instanceof test is false for null, so a missing view type yields null rather than an
        // exception.
        return targetBinder instanceof BaseItemBinder ? targetBinder :  null;
    }

    /**
     * 所有的数据对比器的代理
     */
    public final class DiffCallbackDelegate extends DiffUtil.ItemCallback<Object>{

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
            // Per-class callbacks are consulted only when both items have the same class; the map
            // is keyed by the old item's class.
            if(Objects.equals(oldItem.getClass(),newItem.getClass())){
                final DiffUtil.ItemCallback<Object> diffCallback = diffCallbacks.get(oldItem.getClass());
                if (diffCallback != null) {
                    return diffCallback.areContentsTheSame(oldItem, newItem);
                }
            }
            // Defaults to true, so without a registered callback an item matched by
            // areItemsTheSame is not rebound for content changes.
            return true;
        }

        @Override
        public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
            if(Objects.equals(oldItem.getClass(),newItem.getClass())){
                final DiffUtil.ItemCallback<Object> diffCallback = diffCallbacks.get(oldItem.getClass());
                if (diffCallback != null) {
                    return diffCallback.areItemsTheSame(oldItem, newItem);
                }
            }
            // Without a callback, identity falls back to equals, so two unequal items are treated
            // as different items.
            return Objects.equals(oldItem,newItem);
        }

        @Override

        @Nullable
        public Object getChangePayload(@NotNull Object oldItem, @NotNull Object newItem) {
            if(Objects.equals(oldItem.getClass(),newItem.getClass())){
                final DiffUtil.ItemCallback<Object> differ = diffCallbacks.get(oldItem.getClass());
                if (differ != null) {
                    return differ.getChangePayload(oldItem, newItem);
                }
            }
            // No payload is produced unless both items share a class with a registered callback.
            return null;
        }
    }

    public final int findViewType(@NotNull Class<?> clazz) {
        // Throws when the class was never registered, and names the class in the message.
        final Integer viewType = viewTypes.get(clazz);
        if(viewType == null){
            throw new IllegalStateException("findViewType: ViewType: "+clazz+" Not Find!");
        }
        return viewType;
    }

    /**
     * Default-argument entry point for registerItemBinder. Bit value 4 in i marks the diff
     * callback as omitted: i = 4 registers with null, while i = 0 passes diffCallback through. A
     * non-null obj is rejected.
     */
    public static /* synthetic */ MultiItemAdapter addItemBinderForClassDefaults(MultiItemAdapter review, Class cls, BaseItemBinder binder, DiffUtil.ItemCallback diffCallback, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addItemBinder");
        } else {
            return review.registerItemBinder(cls, binder, (i & 4) != 0 ? null : diffCallback);
        }
    }

    /**
     * Follows the same pattern for addItemBinder2, where bit value 2 in i marks the diff callback
     * as omitted.
     */
    public static /* synthetic */ MultiItemAdapter addItemBinder2Defaults(MultiItemAdapter review, BaseItemBinder baseItemBinder, DiffUtil.ItemCallback diffCallback, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addItemBinder");
        } else {
            return review.addItemBinder2(baseItemBinder, (i & 2) != 0 ? null : diffCallback);
        }
    }
}
