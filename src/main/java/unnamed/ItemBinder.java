package unnamed;

import android.view.ViewGroup;

/**
 * Defines the interface for binding data to views.
 * 定义用于将数据绑定到视图的接口。
 *
 * @param <T> The type of data to bind.
 * @param <R> The type of ViewHolder to use.
 */
public interface ItemBinder<T, R> {

  /**
   * Binds the given item to the view holder.
   * 将给定项目绑定到view holder。
   */
  void bindViewHolder(R holder, T item, int position, int holderType);

  /**
   * Creates a new ViewHolder for the given view type.
   * 为给定视图类型创建一个新的视图持有者。
   */
  R createHolder(ViewGroup parent, int viewType);
}
