/*
 * Backs a RecyclerView with one flat list of ThemeIconTypeBean rows of two kinds. Rows whose type
 * is 0 or null show a title and an arrow rotated by their select flag. Other rows show a name, a
 * width×height label and, when ThemeManager holds a String under the row's key, that image with a
 * close button. Tapping a type-0 row flips its select flag and calls itemClickListener, and the
 * modify button calls the same listener. The close button clears the stored value and rebinds the
 * row. setItems, removeByCategory and insertAfterName always refresh the whole list afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.theme.bean.ThemeConfigItemBean;
import com.callerex.skwy.theme.bean.ThemeIconTypeBean;

import hwc.app.build.databinding.ItemThemeIconBinding;
import hwc.app.build.databinding.ItemThemeIconTypeBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

/* compiled from: ThemeIconAdapter.kt */
@SourceDebugExtension("SMAP\nThemeIconAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThemeIconAdapter.kt\ncom/hwc/skwy/theme/adapter/ThemeIconAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,144:1\n1878#2,3:145\n774#2:148\n865#2,2:149\n1878#2,3:151\n*S KotlinDebug\n*F\n+ 1 ThemeIconAdapter.kt\ncom/hwc/skwy/theme/adapter/ThemeIconAdapter\n*L\n38#1:145,3\n50#1:148\n50#1:149,2\n57#1:151,3\n*E\n")
public final class ThemeIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItems returns this same list, so edits made through it need a notify call from the
     * caller.
     */
    @NotNull
    public final ArrayList<ThemeIconTypeBean> items = new ArrayList<>();
    /**
     * The default returns UnitObject.instance and does nothing. The header toggle and the modify
     * button both invoke it with the bound position and bean, so a listener must tell them apart
     * by the bean's type.
     */
    @NotNull
    public BinaryFunction<? super Integer, ? super ThemeIconTypeBean, UnitObject> itemClickListener = (position, item) -> onItemClickDefault(position, item);

    public static final UnitObject onItemClickDefault(int position, ThemeIconTypeBean themeIconTypeBean) {
        return UnitObject.instance;
    }

    /**
     * Holder for type-0 rows.
     */
    public final class ThemeTypeViewHolder extends BindingViewHolder2<ThemeIconTypeBean, ItemThemeIconTypeBinding> {

        public ThemeTypeViewHolder(@NotNull ItemThemeIconTypeBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(@Nullable final ThemeIconTypeBean themeIconTypeBean, final int position) {
            ItemThemeIconTypeBinding binding = this.binding;
            if (binding != null) {
                final ThemeIconAdapter themeIconAdapter = ThemeIconAdapter.this;
                binding.tvTitle.setText(themeIconTypeBean != null ? themeIconTypeBean.getName() : null);
                Boolean select = themeIconTypeBean != null ? themeIconTypeBean.getSelect() : null;
                Boolean bool = Boolean.TRUE;
                // The arrow is turned 180 degrees only when select is TRUE. A null or false flag
                // leaves it at 0.
                binding.image.setRotation(Intrinsics.areEqual(select, bool) ? 180.0f : 0.0f);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        // Passes the position captured at bind time, not the holder's current
                        // adapter position.
                        ThemeIconAdapter.ThemeTypeViewHolder.onTypeClick(themeIconTypeBean, themeIconAdapter, position, view);
                    }
                });
            }
        }

        /**
         * A null select counts as false, so the first tap sets it to TRUE. The adapter is not
         * notified here, so the arrow changes only when the row is bound again.
         */
        public static final void onTypeClick(ThemeIconTypeBean themeIconTypeBean, ThemeIconAdapter adapter, int position, View view) {
            boolean selected;
            if (themeIconTypeBean != null) {
                Boolean select = themeIconTypeBean.getSelect();
                if (select == null) {
                    selected = false;
                } else {
                    selected = select.booleanValue();
                }
                themeIconTypeBean.setSelect(Boolean.valueOf(!selected));
                adapter.getItemClickListener().invoke(Integer.valueOf(position), themeIconTypeBean);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        Integer type = this.items.get(position).getType();
        // A null type maps to 0 and therefore gets the type-0 holder in onCreateViewHolder.
        return type != null ? type.intValue() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup vg, int type) {
        BindingViewHolder2 themeTypeViewHolder;
        // Only 0 selects the type-0 layout; every other value gets the icon layout.
        if (type == 0) {
            ItemThemeIconTypeBinding binding = ItemThemeIconTypeBinding.inflate(LayoutInflater.from(vg.getContext()), vg, false);
            themeTypeViewHolder = new ThemeTypeViewHolder(binding);
        } else {
            ItemThemeIconBinding iconBinding = ItemThemeIconBinding.inflate(LayoutInflater.from(vg.getContext()), vg, false);
            themeTypeViewHolder = new ThemeIconViewHolder(iconBinding);
        }
        return themeTypeViewHolder;
    }

    /**
     * Holder for non-type-0 rows, showing one configurable icon.
     */
    public final class ThemeIconViewHolder extends BindingViewHolder2<ThemeIconTypeBean, ItemThemeIconBinding> {

        public ThemeIconViewHolder(@NotNull ItemThemeIconBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(@Nullable final ThemeIconTypeBean themeBean, final int position) {
            ItemThemeIconBinding binding = this.binding;
            if (binding != null) {
                final ThemeIconAdapter themeIconAdapter = ThemeIconAdapter.this;
                binding.tvTitle.setText(themeBean != null ? themeBean.getName() : null);
                TextView textView = binding.tvSize;
                StringBuilder sb = new StringBuilder();
                ThemeConfigItemBean iconType = themeBean != null ? themeBean.getIconType() : null;
                // StringBuilder writes a missing width or height as "null". Width 48 and height 48
                // give "48x48"; with no iconType the label is "nullxnull".
                sb.append(iconType != null ? iconType.getW() : null);
                sb.append('x');
                ThemeConfigItemBean iconType2 = themeBean != null ? themeBean.getIconType() : null;
                sb.append(iconType2 != null ? iconType2.getH() : null);
                textView.setText(sb.toString());
                // Both views are hidden first because holders are recycled. They are shown again
                // only when a String value is found below.
                binding.ivClose.setVisibility(View.GONE);
                binding.image.setVisibility(View.GONE);
                ThemeConfigItemBean keyIconType = themeBean != null ? themeBean.getIconType() : null;
                String key = keyIconType != null ? keyIconType.getKey() : null;
                if (key == null) {
                    key = "";
                }
                // A row without a key looks up the empty string.
                Object value = ThemeManager.instance.findValue(key);
                if (value != null && (value instanceof String)) {
                    binding.ivClose.setVisibility(View.VISIBLE);
                    binding.image.setVisibility(View.VISIBLE);
                    GlideImageUtils.loadImageAuto(binding.image, value);
                }
                binding.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        ThemeIconAdapter.ThemeIconViewHolder.onCloseClick(themeBean, themeIconAdapter, position, view);
                    }
                });
                binding.tvModify.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        ThemeIconAdapter.ThemeIconViewHolder.onModifyClick(themeBean, themeIconAdapter, position, view);
                    }
                });
            }
        }

        /**
         * Stores "" under the row's key in ThemeManager and rebinds the row, so image and close
         * visibility are worked out again from findValue.
         */
        public static final void onCloseClick(ThemeIconTypeBean themeIconTypeBean, ThemeIconAdapter adapter, int position, View view) {
            if (themeIconTypeBean != null) {
                ThemeManager themeManager = ThemeManager.instance;
                ThemeConfigItemBean iconType = themeIconTypeBean.getIconType();
                String key = iconType != null ? iconType.getKey() : null;
                if (key == null) {
                    key = "";
                }
                themeManager.setCustomValue(key, "");
                adapter.notifyItemChanged(position);
            }
        }

        /**
         * Does not change anything itself; the listener decides what modifying means.
         */
        public static final void onModifyClick(ThemeIconTypeBean themeIconTypeBean, ThemeIconAdapter adapter, int position, View view) {
            if (themeIconTypeBean != null) {
                adapter.getItemClickListener().invoke(Integer.valueOf(position), themeIconTypeBean);
            }
        }
    }

    @NotNull
    public final ArrayList<ThemeIconTypeBean> getItems() {
        return this.items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // A holder is only ever one of the two classes, so at most one bind call runs.
        if (holder instanceof ThemeIconViewHolder) {
            ((ThemeIconViewHolder) holder).bind(this.items.get(position), position);
        }
        if (holder instanceof ThemeTypeViewHolder) {
            ((ThemeTypeViewHolder) holder).bind(this.items.get(position), position);
        }
    }

    @NotNull
    public final BinaryFunction<Integer, ThemeIconTypeBean, UnitObject> getItemClickListener() {
        // The cast narrows the stored wildcard type to the exact parameter types.
        return (BinaryFunction<Integer, ThemeIconTypeBean, UnitObject>) this.itemClickListener;
    }

    public final void setItemClickListener(@NotNull BinaryFunction<? super Integer, ? super ThemeIconTypeBean, UnitObject> binaryFunction) {
        this.itemClickListener = binaryFunction;
    }

    public final void setItems(@NotNull List<ThemeIconTypeBean> list) {
        // Copies the given list's elements into the adapter's own list, then redraws every row.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final void removeByCategory(@Nullable String category) {
        // Type-0 rows are never removed. Other rows are removed when their iconType category
        // equals the argument, so a null argument removes rows that lack an iconType or category.
        Iterable source = this.items;
        Collection toRemove = new ArrayList();
        for (Object element : source) {
            ThemeIconTypeBean it = (ThemeIconTypeBean) element;
            Integer type = it.getType();
            if (type == null || type.intValue() != 0) {
                ThemeConfigItemBean iconType = it.getIconType();
                if (Intrinsics.areEqual(iconType != null ? iconType.getCategory() : null, category)) {
                    toRemove.add(element);
                }
            }
        }
        // Matches are collected first and removed afterwards, so the list is not changed while it
        // is being iterated.
        this.items.removeAll((List) toRemove);
        notifyDataSetChanged();
    }

    /**
     * Finds the last type-0 row that is selected and has the given name, then inserts the list
     * right after it. With items [header A (selected), icon, header B] and name A, the match is
     * index 0 and the new rows start at index 1.
     */
    public final void insertAfterName(@Nullable String name, @Nullable List<ThemeIconTypeBean> list) {
        int index = 0;
        Iterator<ThemeIconTypeBean> it = this.items.iterator();
        int foundIndex = -1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            // The index wraps to a negative value only after Integer.MAX_VALUE elements, and then
            // this throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ThemeIconTypeBean bean = (ThemeIconTypeBean) next;
            Integer type = bean.getType();
            if (type != null && type.intValue() == 0 && Intrinsics.areEqual(bean.getSelect(), Boolean.TRUE) && Intrinsics.areEqual(bean.getName(), name)) {
                foundIndex = index;
            }
            index = nextIndex;
        }
        // With no selected match or a null list, nothing is inserted, but the full refresh below
        // still runs.
        if (foundIndex != -1 && list != null) {
            this.items.addAll(foundIndex + 1, list);
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the last non-type-0 row whose iconType key equals the argument and redraws only that
     * row. The list itself is not changed, and nothing happens if no row matches.
     */
    public final void removeByKey(@Nullable String key) {
        int index = 0;
        Iterator<ThemeIconTypeBean> it = this.items.iterator();
        int foundIndex = -1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ThemeIconTypeBean bean = (ThemeIconTypeBean) next;
            Integer type = bean.getType();
            if (type != null && type.intValue() == 0) {
                index = nextIndex;
            } else {
                ThemeConfigItemBean iconType = bean.getIconType();
                if (Intrinsics.areEqual(iconType != null ? iconType.getKey() : null, key)) {
                    foundIndex = index;
                }
                index = nextIndex;
            }
        }
        if (foundIndex != -1) {
            notifyItemChanged(foundIndex);
        }
    }
}
