package unnamed;

/**
 * Supplies the feature modules for an adapter. Implementations can return the default instances
 * built by Factory.
 */
public interface AdapterModuleProvider {

    /**
     * 提供加载模块
     */
    @NonNull2
    LoadMoreModule provideLoadMoreModule(@NonNull2 BaseItemAdapter<?, ?> baseQuickAdapter);

    /**
     * 提供拖动模块
     */
    @NonNull2
    DraggableModule provideDraggableModule(@NonNull2 BaseItemAdapter<?, ?> baseQuickAdapter);

    /**
     * 提供加载辅助模块
     */
    @NonNull2
    LoadMoreHelper provideLoadMoreHelper(@NonNull2 BaseItemAdapter<?, ?> baseQuickAdapter);

    /**
     * Default builders. Each call returns a new module bound to the given adapter.
     */
    final class Factory {

        /**
         * Module初始化
         */
        @NonNull2
        public static DraggableModule createDraggableModule(@NonNull2  AdapterModuleProvider adapterModuleProvider, @NonNull2 BaseItemAdapter<?, ?> baseQuickAdapter) {
            // A null adapter fails here, before any module is constructed.
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
            DraggableModule draggableModule = new DraggableModule(baseQuickAdapter);
            return draggableModule;
        }

        /**
         * Module初始化
         */
        @NonNull2
        public static LoadMoreModule createLoadMoreModule(@NonNull2  AdapterModuleProvider adapterModuleProvider, @NonNull2  BaseItemAdapter<?, ?> baseQuickAdapter) {
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
            LoadMoreModule loadMoreModule = new LoadMoreModule(baseQuickAdapter);
            return loadMoreModule;
        }

        /**
         * Module初始化
         */
        @NonNull2
        public static LoadMoreHelper createLoadMoreHelper(@NonNull2  AdapterModuleProvider adapterModuleProvider, @NonNull2  BaseItemAdapter<?, ?> baseQuickAdapter) {
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
            LoadMoreHelper loadMoreModule = new LoadMoreHelper(baseQuickAdapter);
            return loadMoreModule;
        }
    }
}
