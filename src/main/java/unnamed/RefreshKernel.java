package unnamed;

/**
 * The refresh layout's side handed to a header or footer when it is attached (SmartRefreshLayout's
 * RefreshKernel); the stand-in layout lets a footer drive nothing through it.
 */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
