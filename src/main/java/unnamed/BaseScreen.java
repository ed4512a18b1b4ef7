package unnamed;

/**
 * Base class for screens.<br>
 * Uses a new {@link ViewTypeRegistry} if no registry is provided
 */
public abstract class BaseScreen extends BaseView implements ViewTypeRegistry.RegistryListener {

    public BaseScreen() {
        this(new ViewTypeRegistry());
    }

    public BaseScreen(ViewTypeRegistry viewTypeRegistry) {
        // The super call must come first, so the delegate is built without the registry passed in,
        // which is wired up only afterwards.
        super(new ViewDelegate<>(new ItemFactory()));

        viewTypeRegistry.registerListener(this);
        initRegistry(viewTypeRegistry);
    }

    /**
     * Creates one holder per requested view type, keyed by that type.
     */
    private static class ItemFactory implements SparseItemCache.Factory {
        @Override
        public SparseItemCache.ItemHolder create(int viewType) {
            return new ViewTypeRegistry.ItemViewHolder(viewType);
        }
    }
}
