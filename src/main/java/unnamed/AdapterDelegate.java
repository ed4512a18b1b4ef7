/*
 * Contract for one view type in a delegated list adapter. A delegate claims items through
 * isForViewType, reports the view type it handles, and binds an item into an AdapterHolder. The
 * nested defaults class supplies the payload-binding fallback, which rebinds the whole item.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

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

    void bindViewHolder(@NotNull AdapterHolder note, T item, int position);

    void bindWithPayloads(@NotNull AdapterHolder note, T item, int position, @NotNull List<?> payloads);

    final class AdapterDelegateDefaults {
        /**
         * Never reads the payload list, so a partial update becomes a full bindViewHolder call. It
         * throws through Intrinsics when delegate, holder or payloads is null.
         */
        public static <T> void bindWithPayloads(@NotNull AdapterDelegate<T> delegate, @NotNull AdapterHolder holder, T item, int position, @NotNull List<?> payloads) {
            Intrinsics.checkNotNullParameter(delegate, "this");
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            delegate.bindViewHolder(holder, item, position);
        }
    }
}
