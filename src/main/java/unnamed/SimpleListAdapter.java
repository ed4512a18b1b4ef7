/*
 * Single-layout list adapter that starts with an empty list. Its convert does nothing, so no view
 * content is set unless a subclass binds it.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import androidx.annotation.NonNull;

/**
 * 简单的单样式列表适配器，需要自己在onBindViewHolder中处理
 */
public class SimpleListAdapter<T> extends com.chad.library.adapter.base.BaseQuickAdapter<T, BaseViewHolder> {

    public SimpleListAdapter(int layoutId) {
        super(layoutId, new ArrayList());
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, T t) {

    }

}
