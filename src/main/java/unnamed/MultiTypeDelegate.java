/*
 * Maps adapter view types to layout resource ids in a SparseIntArray, filled in one of two modes
 * that cannot be mixed. addItemType pairs a chosen view type with a layout, while addItemTypes
 * uses each array index as the view type. getLayoutId then looks up the layout for the type that
 * getItemViewType returned.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * use to register different item type view
 */
public abstract class MultiTypeDelegate<T> {

    public SparseIntArray layoutIdMap;
    public boolean singleMode;
    public boolean arrayMode;

    /**
     * Gets the integer type corresponding to the data item.
     */
    public abstract int getItemViewType(@NotNull List<? extends T> data, int position);

    public MultiTypeDelegate() {
        // Passing mask 1 makes the delegate create its own empty map.
        this(null, 1, null);
    }

    @NotNull
    public final MultiTypeDelegate<T> addItemType(int viewType, @androidx.annotation.LayoutRes int layoutResId) {
        // The own flag is set before the other one is checked, so repeated calls in one mode pass,
        // but any call after the other mode throws and leaves this flag set.
        singleMode = true;
        checkMode(arrayMode);
        putLayoutId(viewType, layoutResId);
        return this;
    }

    @NotNull
    public final MultiTypeDelegate<T> addItemTypes(
            @androidx.annotation.LayoutRes @NotNull int... layoutResIds) {
        Intrinsics.checkNotNullParameter(layoutResIds, "layoutResIds");
        arrayMode = true;
        checkMode(singleMode);
        for (int i = 0, l = layoutResIds.length; i < l; i++) {
            // For example, addItemTypes(a, b) maps type 0 to a and type 1 to b.
            putLayoutId(i, layoutResIds[i]);
        }
        return this;
    }

    public final void checkMode(boolean isMode) {
        if (isMode) {
            throw new IllegalArgumentException("Don't mess two register mode");
        }
    }

    public final void putLayoutId(int viewType, @androidx.annotation.LayoutRes int layoutResId) {
        layoutIdMap.put(viewType, layoutResId);
    }

    public final int getLayoutId(int viewType) {
        // SparseIntArray.get returns 0 for a missing key, so 0 is read as unregistered.
        int layoutId = layoutIdMap.get(viewType);
        if (!(layoutId != 0)) {
            throw new IllegalArgumentException(("ViewType: " + viewType + " found layoutResId，please use registerItemType() first!").toString());
        }
        return layoutId;
    }

    public MultiTypeDelegate(@NotNull SparseIntArray layoutIdMap) {
        Intrinsics.checkNotNullParameter(layoutIdMap, "layoutIdMap");
        this.layoutIdMap = layoutIdMap;
    }

    // Bit 0 of the mask means no map was given, so a new one is created.
    public MultiTypeDelegate(SparseIntArray sparseIntArray, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new SparseIntArray() : sparseIntArray);
    }
}
