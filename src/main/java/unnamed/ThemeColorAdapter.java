/*
 * Shows theme colour settings in a RecyclerView as two kinds of row: items with type 0 or null are
 * category headers, and all others are colour rows. Both holders show the title, the raw colour
 * text from ThemeManager and a swatch of that colour. They send taps to one shared callback as an
 * action code plus item and position. A header tap also flips the item's select flag. The caller
 * can then insert colour rows below a selected header or remove a category's colour rows; both
 * edits change the shared items list and then refresh the whole list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.theme.bean.ThemeColor;
import com.callerex.skwy.utils.ShapeBuilder;

import hwc.app.build.databinding.ItemThemeColorBinding;
import hwc.app.build.databinding.ItemThemeColorCategoryBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nThemeColorAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThemeColorAdapter.kt\ncom/hwc/skwy/theme/adapter/ThemeColorAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,135:1\n1878#2,3:136\n774#2:139\n865#2,2:140\n*S KotlinDebug\n*F\n+ 1 ThemeColorAdapter.kt\ncom/hwc/skwy/theme/adapter/ThemeColorAdapter\n*L\n39#1:136,3\n51#1:139\n51#1:140,2\n*E\n")
public final class ThemeColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with an action code, the row's item (possibly null) and the adapter position captured
     * at bind time.
     */
    @NotNull
    public final TriFunction<Integer, ThemeColor, Integer, UnitObject> callback;

    /**
     * Backing list for all rows; getItems hands out this same list, so changes made through it
     * show only after a notify call.
     */
    @NotNull
    public final ArrayList<ThemeColor> items;

    public final class CategoryViewHolder extends BindingViewHolder2<ThemeColor, ItemThemeColorCategoryBinding> {
        public CategoryViewHolder(@NotNull ItemThemeColorCategoryBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Action codes sent by the holders: tvModify sends 0, tvReset sends 2, flColor sends 1,
         * and a header's root view sends 3.
         */
        public static final void bind$lambda$2$lambda$0(ThemeColorAdapter themeColorAdapter, ThemeColor themeColor, int position, View view) {
            themeColorAdapter.getCallback().apply(0, themeColor, position);
        }

        public static final void bind$lambda$2$lambda$1(ThemeColorAdapter themeColorAdapter, ThemeColor themeColor, int position, View view) {
            themeColorAdapter.getCallback().apply(2, themeColor, position);
        }

        public static final void bind$lambda$2$lambda$3(ThemeColorAdapter themeColorAdapter, ThemeColor themeColor, int position, View view) {
            themeColorAdapter.getCallback().apply(1, themeColor, position);
        }

        /**
         * A null select counts as false, so the first tap on a fresh header sets it to TRUE. The
         * flag is flipped before the callback runs, so the callback sees the new state. A tap on a
         * null item is ignored.
         */
        public static final void bind$lambda$2$lambda$4(ThemeColor themeColor, ThemeColorAdapter themeColorAdapter, int position, View view) {
            if (themeColor != null) {
                Boolean select = themeColor.getSelect();
                themeColor.setSelect(Boolean.valueOf(!(select != null ? select.booleanValue() : false)));
                themeColorAdapter.getCallback().apply(3, themeColor, position);
            }
        }

        @Override // unnamed.BindingViewHolder2
        public void bind(@Nullable ThemeColor item, final int position) {
            final ThemeColor themeColor;
            ItemThemeColorCategoryBinding viewBinding = binding;
            // Without a binding nothing is bound, and any listeners set earlier stay attached.
            if (viewBinding != null) {
                final ThemeColorAdapter themeColorAdapter = ThemeColorAdapter.this;

                viewBinding.tvTitle.setText(item != null ? item.getTitle() : null);

                TextView textView = viewBinding.tvColor;
                ThemeManager themeManager = ThemeManager.instance;
                // A null item or key falls back to an empty key for ThemeManager.
                String key = item == null || item.getKey() == null ? "" : item.getKey();
                textView.setText(themeManager.getRawColor(key));

                viewBinding.tvReset.getPaint().setFlags(8);
                // setFlags replaces the whole flag set, so anti-aliasing has to be switched back
                // on after it, not before.
                viewBinding.tvReset.getPaint().setAntiAlias(true);

                ShapeBuilder builder = ShapeBuilder.create();
                // The swatch uses the same raw colour shown as text, framed by a thin stroke with
                // rounded corners.
                key = item == null || item.getKey() == null ? "" : item.getKey();
                builder.setSolidColor(themeManager.getRawColor(key))
                        .setStroke(1.0f, R.color.skwy_c_80ffffff)
                        .setRadiusSize(2.0f)
                        .buildDrawable(viewBinding.vColor);

                // The arrow image turns 180 degrees only when select is exactly TRUE; null or
                // FALSE leave it at 0.
                viewBinding.image.setRotation((item == null ? false : Intrinsics.areEqual(item.getSelect(), Boolean.TRUE)) ? 180.0f : 0.0f);

                themeColor = item;
                // Listeners are reassigned on every bind, so a recycled holder reports its new
                // item and position rather than those of an earlier row.
                viewBinding.tvModify.setOnClickListener(view -> bind$lambda$2$lambda$0(themeColorAdapter, themeColor, position, view));
                viewBinding.tvReset.setOnClickListener(view -> bind$lambda$2$lambda$1(themeColorAdapter, themeColor, position, view));
                viewBinding.flColor.setOnClickListener(view -> bind$lambda$2$lambda$3(themeColorAdapter, themeColor, position, view));
                viewBinding.getRoot().setOnClickListener(view -> bind$lambda$2$lambda$4(themeColor,themeColorAdapter, position, view));
            }
        }
    }

    /**
     * Colour rows bind like headers but have no arrow and no root click, so they never toggle
     * select or send code 3.
     */
    public final class ColorViewHolder extends BindingViewHolder2<ThemeColor, ItemThemeColorBinding> {
        public ColorViewHolder(@NotNull ItemThemeColorBinding viewBinding) {
            super(viewBinding);
        }

        public static final void bind$lambda$3$lambda$0(ThemeColorAdapter themeColorAdapter, ThemeColor themeColor, int position, View view) {
            themeColorAdapter.getCallback().apply(0, themeColor, position);
        }

        public static final void bind$lambda$3$lambda$1(ThemeColorAdapter themeColorAdapter, ThemeColor themeColor, int position, View view) {
            themeColorAdapter.getCallback().apply(2, themeColor, position);
        }

        public static final void bind$lambda$3$lambda$2(ThemeColorAdapter themeColorAdapter, ThemeColor themeColor, int position, View view) {
            themeColorAdapter.getCallback().apply(1, themeColor, position);
        }

        @Override // unnamed.BindingViewHolder2
        public void bind(@Nullable ThemeColor item, final int position) {
            ItemThemeColorBinding viewBinding = binding;
            if (viewBinding != null) {
                final ThemeColorAdapter themeColorAdapter = ThemeColorAdapter.this;

                viewBinding.tvTitle.setText(item != null ? item.getTitle() : null);

                TextView textView = viewBinding.tvColor;
                ThemeManager themeManager = ThemeManager.instance;
                String key = item == null || item.getKey() == null ? "" : item.getKey();
                textView.setText(themeManager.getRawColor(key));

                viewBinding.tvReset.getPaint().setFlags(8);
                viewBinding.tvReset.getPaint().setAntiAlias(true);

                ShapeBuilder builder = ShapeBuilder.create();
                key = item == null || item.getKey() == null ? "" : item.getKey();
                builder.setSolidColor(themeManager.getRawColor(key))
                        .setStroke(1.0f, R.color.skwy_c_80ffffff)
                        .setRadiusSize(2.0f)
                        .buildDrawable(viewBinding.vColor);

                final ThemeColor themeColor = item;
                viewBinding.tvModify.setOnClickListener(view -> bind$lambda$3$lambda$0(themeColorAdapter, themeColor, position, view));
                viewBinding.tvReset.setOnClickListener(view -> bind$lambda$3$lambda$1(themeColorAdapter, themeColor, position, view));
                viewBinding.flColor.setOnClickListener(view -> bind$lambda$3$lambda$2(themeColorAdapter, themeColor, position, view));
            }
        }
    }

    public ThemeColorAdapter(@NotNull TriFunction<? super Integer, ? super ThemeColor, ? super Integer, UnitObject> triFunction) {
        // The wildcard-typed function is stored under exact types through a cast; the holders only
        // call it with Integer, ThemeColor and Integer arguments, which fit those bounds.
        this.callback = (TriFunction<Integer, ThemeColor, Integer, UnitObject>) triFunction;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // A null type maps to 0, so untyped items are drawn as category headers.
        Integer type = this.items.get(position).getType();

        return type != null ? type.intValue() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        // A holder is of one class or the other, so at most one of these two checks binds it.
        if (holder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) holder).bind(this.items.get(position), position);
        }
        if (holder instanceof ColorViewHolder) {
            ((ColorViewHolder) holder).bind(this.items.get(position), position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // Only 0 builds a header; every other type, such as 1 or 5, gets a colour row.
        if(viewType == 0) {
            ItemThemeColorCategoryBinding binding = ItemThemeColorCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            CategoryViewHolder categoryViewHolder = new CategoryViewHolder(binding);
            return categoryViewHolder;

        } else {
            ItemThemeColorBinding binding = ItemThemeColorBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            ColorViewHolder colorViewHolder = new ColorViewHolder(binding);
            return colorViewHolder;
        }
    }

    @NotNull
    public final TriFunction<Integer, ThemeColor, Integer, UnitObject> getCallback() {
        return this.callback;
    }

    @NotNull
    public final ArrayList<ThemeColor> getItems() {
        return this.items;
    }

    public final void setItems(@NotNull List<ThemeColor> list) {
        // Clears and refills the same list instance without any notify call, so the caller must
        // refresh the view afterwards.
        this.items.clear();
        this.items.addAll(list);
    }

    // Inserts the given items right after the last selected category header of the given category.
    public final void insertAfterSelectedCategory(@Nullable String category, @Nullable List<ThemeColor> items) {
        // The scan keeps overwriting position, so the last match wins. With matching selected
        // headers at indices 0 and 3, position ends as 3 and the new rows go in from index 4.
        Iterator<ThemeColor> iterator = this.items.iterator();
        int index = 0;
        int position = -1;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index only turns negative after int overflow, and this guard turns that case into an
            // exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ThemeColor item = (ThemeColor) next;
            Integer type = item.getType();
            // areEqual treats two nulls as equal, so a null category matches headers whose
            // category is also null.
            if (type != null && type.intValue() == 0 && Intrinsics.areEqual(item.getSelect(), Boolean.TRUE)
                    && Intrinsics.areEqual(item.getCategory(), category)) {
                position = index;
            }
            index = nextIndex;
        }
        // With no match or a null list nothing is inserted, but the adapter is still notified.
        if (position != -1 && items != null) {
            this.items.addAll(position + 1, items);
        }
        notifyDataSetChanged();
    }

    public final void removeItemsByCategory(@Nullable String category) {
        // Matching rows are collected first and then removed with removeAll, so the list is not
        // changed while it is being iterated. Only rows whose type is exactly 0 are kept. Rows
        // with a null type are removed here, even though getItemViewType draws them as headers.
        Iterable iterable = this.items;
        Collection arrayList = new ArrayList();
        for (Object element : iterable) {
            ThemeColor it = (ThemeColor) element;
            Integer type = it.getType();
            if ((type == null || type.intValue() != 0) && Intrinsics.areEqual(it.getCategory(), category)) {
                arrayList.add(element);
            }
        }
        this.items.removeAll(arrayList);
        notifyDataSetChanged();
    }
}
