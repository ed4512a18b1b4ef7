package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Supplies the feature modules for an adapter. Implementations can return the default instances
 * built by Factory.
 */
public interface AdapterModuleProvider {

    /**
     * 提供加载模块
     */
    @NotNull
    LoadMoreModule provideLoadMoreModule(@NotNull BaseItemAdapter<?, ?> baseQuickAdapter);

    /**
     * 提供拖动模块
     */
    @NotNull
    DraggableModule provideDraggableModule(@NotNull BaseItemAdapter<?, ?> baseQuickAdapter);

    /**
     * 提供加载辅助模块
     */
    @NotNull
    LoadMoreHelper provideLoadMoreHelper(@NotNull BaseItemAdapter<?, ?> baseQuickAdapter);

    /**
     * Default builders. Each call returns a new module bound to the given adapter.
     */
    final class Factory {

        /**
         * Module初始化
         */
        @NotNull
        public static DraggableModule createDraggableModule(@NotNull  AdapterModuleProvider adapterModuleProvider, @NotNull BaseItemAdapter<?, ?> baseQuickAdapter) {
            // A null adapter fails here, before any module is constructed.
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
            DraggableModule draggableModule = new DraggableModule(baseQuickAdapter);
            return draggableModule;
        }

        /**
         * Module初始化
         */
        @NotNull
        public static LoadMoreModule createLoadMoreModule(@NotNull  AdapterModuleProvider adapterModuleProvider, @NotNull  BaseItemAdapter<?, ?> baseQuickAdapter) {
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
            LoadMoreModule loadMoreModule = new LoadMoreModule(baseQuickAdapter);
            return loadMoreModule;
        }

        /**
         * Module初始化
         */
        @NotNull
        public static LoadMoreHelper createLoadMoreHelper(@NotNull  AdapterModuleProvider adapterModuleProvider, @NotNull  BaseItemAdapter<?, ?> baseQuickAdapter) {
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
            LoadMoreHelper loadMoreModule = new LoadMoreHelper(baseQuickAdapter);
            return loadMoreModule;
        }
    }
}
