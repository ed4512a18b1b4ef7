package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks for moving one list row to another row's position and for removing a row.
 */
public interface ItemTouchCallback {

    /**
     * 数据交换
     *
     * @param source 拖动的条目
     */
    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    /**
     * 移除条目
     *
     * @param source 被移除的条目
     */
    void onItemDismiss(RecyclerView.ViewHolder source);
}
