package unnamed;

import java.util.List;

public interface AdapterDelegate<T> {

    /**
     * 检查是否为目标委托
     *
     * @param item     数据类
     * @param position 数据 position
     *
     * @return true=是
     */
    boolean isForViewType(T item, int position);

    /**
     * 返回 itemView type
     *
     * @return int
     */
    int getItemViewType();

    void bindViewHolder(@NonNull2 AdapterHolder note, T item, int position);

    void bindWithPayloads(@NonNull2 AdapterHolder note, T item, int position, @NonNull2 List<?> payloads);

    /**
     * Default payload binding checks the delegate, holder and payloads for null. It then ignores
     * the payloads and does a full bindViewHolder. The item may be null.
     */
    final class AdapterDelegateDefaults {
        public static <T> void bindWithPayloads(@NonNull2 AdapterDelegate<T> delegate, @NonNull2 AdapterHolder holder, T item, int position, @NonNull2 List<?> payloads) {
            Intrinsics.checkNotNullParameter(delegate, "this");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            delegate.bindViewHolder(holder, item, position);
        }
    }
}
