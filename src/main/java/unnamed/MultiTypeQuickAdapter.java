/*
 * Base list adapter that hands layout choice to a MultiTypeDelegate. The delegate maps each
 * position of the data list to a view type, and then maps that view type to the layout id used to
 * create the holder. setMultiTypeDelegate must run before the adapter asks for view types or
 * holders; otherwise both paths throw IllegalStateException. The superclass gets layout id 0
 * because the layouts come from the delegate.
 */
package unnamed;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MultiTypeQuickAdapter<T, VH extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, VH> {
   public MultiTypeDelegate<T> multiTypeDelegate;

   public MultiTypeQuickAdapter() {
      this(null, 1, null);
   }

   @Override
   public int getDefItemViewType(int position) {
      MultiTypeDelegate<T> delegate = this.getMultiTypeDelegate();
      if (delegate == null) {
         throw new IllegalStateException("Please use setMultiTypeDelegate first!");
      }
      return delegate.getItemViewType(this.getData(), position);
   }

   @Override
   @NotNull
   public VH onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      MultiTypeDelegate<T> delegate = this.getMultiTypeDelegate();
      if (delegate == null) {
         throw new IllegalStateException("Please use setMultiTypeDelegate first!");
      }
      return this.createBaseViewHolder(parent, delegate.getLayoutId(viewType));
   }

   @Nullable
   public final MultiTypeDelegate<T> getMultiTypeDelegate() {
      return this.multiTypeDelegate;
   }

   public final void setMultiTypeDelegate(@NotNull MultiTypeDelegate<T> multiTypeDelegate) {
      Intrinsics.checkNotNullParameter(multiTypeDelegate, "multiTypeDelegate");
      this.multiTypeDelegate = multiTypeDelegate;
   }

   public MultiTypeQuickAdapter(List data, int mask, DefaultConstructorMarker marker) {
      // When bit 0 of mask is set, the caller omitted data and null is passed on; the no-argument
      // constructor uses mask 1 for this.
      this((mask & 1) != 0 ? null : data);
   }

   public MultiTypeQuickAdapter(@Nullable List<T> data) {
      super(0, data);
   }
}
