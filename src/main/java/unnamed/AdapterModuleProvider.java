/*
 * Declares how an object supplies the three optional modules of a BaseQuickAdapter: load-more,
 * drag, and up-fetch. The nested Factory builds each module directly around the adapter it is
 * given. Each Factory method checks the adapter for null and then returns a new module instance on
 * every call, so modules are never shared between adapters.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.BaseUpFetchModule;

public interface AdapterModuleProvider {

    /**
     * 提供加载模块
     */
    @NotNull
    BaseLoadMoreModule provideLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter);

    /**
     * 提供拖动模块
     */
    @NotNull
    BaseDraggableModule provideDraggableModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter);

    /**
     * 提供加载辅助模块
     */
    @NotNull
    BaseUpFetchModule provideLoadMoreHelper(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter);

    final class Factory {

        /**
         * Module初始化
         */
        @NotNull
        public static BaseDraggableModule createDraggableModule(@NotNull  AdapterModuleProvider adapterModuleProvider, @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            // The null check runs before construction, so a null adapter fails here with Kotlin's
            // parameter error rather than somewhere inside the module constructor.
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
            BaseDraggableModule draggableModule = new BaseDraggableModule(baseQuickAdapter);
            return draggableModule;
        }

        /**
         * Module初始化
         */
        @NotNull
        public static BaseLoadMoreModule createLoadMoreModule(@NotNull  AdapterModuleProvider adapterModuleProvider, @NotNull  BaseQuickAdapter<?, ?> baseQuickAdapter) {
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
            BaseLoadMoreModule loadMoreModule = new BaseLoadMoreModule(baseQuickAdapter);
            return loadMoreModule;
        }

        /**
         * Module初始化
         */
        @NotNull
        public static BaseUpFetchModule createLoadMoreHelper(@NotNull  AdapterModuleProvider adapterModuleProvider, @NotNull  BaseQuickAdapter<?, ?> baseQuickAdapter) {
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
            // Returns an up-fetch module, matching the return type of provideLoadMoreHelper, even
            // though the local variable is named loadMoreModule.
            BaseUpFetchModule loadMoreModule = new BaseUpFetchModule(baseQuickAdapter);
            return loadMoreModule;
        }
    }
}
