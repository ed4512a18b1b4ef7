/*
 * Base for BaseQuickAdapter lists whose items all share one layout. Subclasses name that layout in
 * getLayoutResId, and each default holder wraps a view inflated from it through ViewInflaterUtil.
 */
package unnamed;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.LayoutRes;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SingleLayoutAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public SingleLayoutAdapter() {
        // BRVAH's layout id is unused: onCreateDefViewHolder inflates getLayoutResId()
        super(0);
    }

    /**
     * Called again for every default view holder that is created.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    @NotNull
    public BaseViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ViewInflaterUtil.inflateItemView(parent, getLayoutResId()));
    }
}
